/*
 * Abstract binding for the native-ad row, whose only referenced view is the FrameLayout
 * itemAdContainer; it declares no bindable variables. The inflate overloads inflate
 * R.layout.item_native_ads through inflateInternal, with or without a parent, and bind wraps a
 * view that already exists. Overloads called without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanlevio.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.downloader.R;

public abstract class ItemNativeAdsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout itemAdContainer;

  protected ItemNativeAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout itemAdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // The container is final and set once, so callers can keep the reference for the life of the
    // binding.
    this.itemAdContainer = itemAdContainer;
  }

  @NonNull
  public static ItemNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNativeAdsBinding>inflateInternal(inflater, R.layout.item_native_ads,
      root, attachToRoot, component);
  }

  @NonNull
  public static ItemNativeAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the returned root.
    return ViewDataBinding.<ItemNativeAdsBinding>inflateInternal(inflater, R.layout.item_native_ads,
      null, false, component);
  }

  public static ItemNativeAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNativeAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_native_ads.
    return (ItemNativeAdsBinding)bind(component, view, R.layout.item_native_ads);
  }
}
