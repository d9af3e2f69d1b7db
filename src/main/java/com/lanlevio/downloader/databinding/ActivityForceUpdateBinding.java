/*
 * Typed access to the four views of the activity_force_update layout, plus static ways to obtain
 * it. Every inflate overload ends in inflateInternal with that layout id, differing only in
 * parent, attach flag and binding component. The overloads without a component pass the default
 * one, and bind wraps a view that is already inflated. A concrete subclass supplies the view
 * references through the protected constructor.
 */
package com.lanlevio.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.downloader.R;

/**
 * Binding for activity_force_update: an image, a title, a message and the update button.
 */
public abstract class ActivityForceUpdateBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once by the constructor, so they all refer to the views of
   * one inflated layout.
   */
  @NonNull
  public final AppCompatImageView forceUpdateImage;

  @NonNull
  public final AppCompatTextView forceUpdateMessage;

  @NonNull
  public final AppCompatTextView forceUpdateTitle;

  @NonNull
  public final AppCompatTextView updateBtn;

  /**
   * Argument order matters: message comes before title here, and the subclass passes bindings[3]
   * then bindings[2] to match.
   */
  protected ActivityForceUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView forceUpdateImage, AppCompatTextView forceUpdateMessage,
      AppCompatTextView forceUpdateTitle, AppCompatTextView updateBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forceUpdateImage = forceUpdateImage;
    this.forceUpdateMessage = forceUpdateMessage;
    this.forceUpdateTitle = forceUpdateTitle;
    this.updateBtn = updateBtn;
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForceUpdateBinding>inflateInternal(inflater, R.layout.activity_force_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated unattached and its layout params are not resolved
    // against any container.
    return ViewDataBinding.<ActivityForceUpdateBinding>inflateInternal(inflater, R.layout.activity_force_update, null, false, component);
  }

  public static ActivityForceUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForceUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_force_update.
    return (ActivityForceUpdateBinding)bind(component, view, R.layout.activity_force_update);
  }
}
