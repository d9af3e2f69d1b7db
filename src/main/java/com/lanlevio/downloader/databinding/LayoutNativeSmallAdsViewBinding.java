/*
 * Gives typed access to the five views of layout_native_small_ads_view through the data binding
 * library rather than plain view binding. The class is abstract, so instances come only from its
 * static factories. The inflate overloads pass the layout id to ViewDataBinding.inflateInternal,
 * and the bind overloads pass it to ViewDataBinding.bind for a view that already exists. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take one, so both routes end in the same library call.
 */
package com.lanlevio.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.downloader.R;

public abstract class LayoutNativeSmallAdsViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView nativeAdsBody;

  @NonNull
  public final Button nativeAdsCtaButton;

  @NonNull
  public final ImageView nativeAdsIcon;

  @NonNull
  public final TextView nativeAdsPreloadTextView;

  @NonNull
  public final TextView nativeAdsTitle;

  protected LayoutNativeSmallAdsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nativeAdsBody, Button nativeAdsCtaButton, ImageView nativeAdsIcon,
      TextView nativeAdsPreloadTextView, TextView nativeAdsTitle) {
    // The base class must record the root and binding component first; after that, the view fields
    // stay fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAdsBody = nativeAdsBody;
    this.nativeAdsCtaButton = nativeAdsCtaButton;
    this.nativeAdsIcon = nativeAdsIcon;
    this.nativeAdsPreloadTextView = nativeAdsPreloadTextView;
    this.nativeAdsTitle = nativeAdsTitle;
  }

  @NonNull
  public static LayoutNativeSmallAdsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view and, when attachToRoot is true,
    // becomes its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNativeSmallAdsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNativeSmallAdsViewBinding>inflateInternal(inflater, R.layout.layout_native_small_ads_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNativeSmallAdsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNativeSmallAdsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is neither attached nor given layout parameters from a
    // parent.
    return ViewDataBinding.<LayoutNativeSmallAdsViewBinding>inflateInternal(inflater, R.layout.layout_native_small_ads_view, null, false, component);
  }

  public static LayoutNativeSmallAdsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNativeSmallAdsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be laid out from layout_native_small_ads_view; the cast narrows the
    // library's general binding result to this type.
    return (LayoutNativeSmallAdsViewBinding)bind(component, view, R.layout.layout_native_small_ads_view);
  }
}
