/*
 * Gives typed access to the four views of toolbar_white, two image views and two text views,
 * through the data binding library. The class is abstract, so instances come only from its static
 * inflate and bind factories, which pass R.layout.toolbar_white to ViewDataBinding. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones.
 */
package com.lanlevio.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.downloader.R;

public abstract class ToolbarWhiteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAction;

  protected ToolbarWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ImageView ivAction, TextView toolbarTitle, TextView tvAction) {
    // The base class records the root and binding component before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.ivAction = ivAction;
    this.toolbarTitle = toolbarTitle;
    this.tvAction = tvAction;
  }

  @NonNull
  public static ToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and, when attachToRoot is true, becomes the parent of the
    // toolbar.
    return ViewDataBinding.<ToolbarWhiteBinding>inflateInternal(inflater, R.layout.toolbar_white, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is detached and the caller must add it to a hierarchy.
    return ViewDataBinding.<ToolbarWhiteBinding>inflateInternal(inflater, R.layout.toolbar_white, null, false, component);
  }

  public static ToolbarWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from toolbar_white; the cast narrows the general result to
    // this type.
    return (ToolbarWhiteBinding)bind(component, view, R.layout.toolbar_white);
  }
}
