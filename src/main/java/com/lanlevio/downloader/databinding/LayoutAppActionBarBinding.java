/*
 * Binding class for the layout_app_action_bar layout: it exposes the AppBarLayout and its
 * MaterialToolbar as public fields and declares no bindable variables. The static inflate and bind
 * methods resolve that layout and hand back the binding the data binding library builds for it,
 * differing only in the parent, in attaching and in the component used.
 */
package com.lanlevio.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.downloader.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class LayoutAppActionBarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores the two view references given by the subclass; they do not change after construction.
   */
  protected LayoutAppActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static LayoutAppActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_app_action_bar under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<LayoutAppActionBarBinding>inflateInternal(inflater, R.layout.layout_app_action_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAppActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated bar has no parent and is not attached; the caller must add the root view to a
    // container.
    return ViewDataBinding.<LayoutAppActionBarBinding>inflateInternal(inflater, R.layout.layout_app_action_bar, null, false, component);
  }

  public static LayoutAppActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds this layout; the layout id selects which binding is built,
    // and the result is cast to this type.
    return (LayoutAppActionBarBinding)bind(component, view, R.layout.layout_app_action_bar);
  }
}
