/*
 * Gives typed access to the four AppCompat views of layout_result through the data binding
 * library. Being abstract, it is obtained only through the static inflate and bind factories,
 * which pass R.layout.layout_result to ViewDataBinding's inflateInternal or bind. Overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take one explicitly.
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

public abstract class LayoutResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView des;

  @NonNull
  public final AppCompatImageView iconResult;

  @NonNull
  public final AppCompatTextView noticeMsg;

  @NonNull
  public final AppCompatTextView title;

  protected LayoutResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView des, AppCompatImageView iconResult, AppCompatTextView noticeMsg,
      AppCompatTextView title) {
    // The base class records the root and binding component before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.des = des;
    this.iconResult = iconResult;
    this.noticeMsg = noticeMsg;
    this.title = title;
  }

  @NonNull
  public static LayoutResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated tree.
    return ViewDataBinding.<LayoutResultBinding>inflateInternal(inflater, R.layout.layout_result, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root to a view hierarchy.
    return ViewDataBinding.<LayoutResultBinding>inflateInternal(inflater, R.layout.layout_result, null, false, component);
  }

  public static LayoutResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from layout_result; the cast narrows the library's general
    // result to this type.
    return (LayoutResultBinding)bind(component, view, R.layout.layout_result);
  }
}
