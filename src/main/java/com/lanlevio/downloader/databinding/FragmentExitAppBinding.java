/*
 * Declares the typed handle for the fragment_exit_app layout and exposes its two FrameLayout
 * containers as fields that the constructor sets once. The static inflate and bind methods create
 * or attach to that layout and return this type. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones. Only the subclass's setViewModel
 * writes mViewModel, and getViewModel reads it back.
 */
package com.lanlevio.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.downloader.R;
import com.lanlevio.downloader.ui.exitapp.ExitAppViewModel;

public abstract class FragmentExitAppBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout exitAppNativeBig;

  @NonNull
  public final FrameLayout exitAppNativeSmall;

  @Bindable
  protected ExitAppViewModel mViewModel;

  /**
   * The two containers come in as already-located views, and the base class reserves
   * _localFieldCount observable slots.
   */
  protected FragmentExitAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout exitAppNativeBig, FrameLayout exitAppNativeSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitAppNativeBig = exitAppNativeBig;
    this.exitAppNativeSmall = exitAppNativeSmall;
  }

  public abstract void setViewModel(@Nullable ExitAppViewModel viewModel);

  @Nullable
  public ExitAppViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, LayoutInflater also adds the inflated view to root; when it is
    // false, root supplies only layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExitAppBinding>inflateInternal(inflater, R.layout.fragment_exit_app, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout root is inflated without parent-derived layout params and
    // is not attached.
    return ViewDataBinding.<FragmentExitAppBinding>inflateInternal(inflater, R.layout.fragment_exit_app, null, false, component);
  }

  public static FragmentExitAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExitAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, which holds only for a view inflated from
    // fragment_exit_app.
    return (FragmentExitAppBinding)bind(component, view, R.layout.fragment_exit_app);
  }
}
