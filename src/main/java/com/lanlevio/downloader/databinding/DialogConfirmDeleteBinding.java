package com.lanlevio.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.downloader.R;

/**
 * Holds the cancel and confirm buttons of dialog_confirm_delete, each assigned once, in the
 * constructor.
 */
public abstract class DialogConfirmDeleteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnConfirm;

  /**
   * Both buttons share one type, so the order cancel then confirm is only enforced by position. A
   * swap would attach the delete action to the wrong button.
   */
  protected DialogConfirmDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCancel, AppCompatTextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static DialogConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Customers should pass a DataBindingComponent instance that is generated
   * from the Data Binding annotation processor. If no DataBindingComponent is needed, DataBindingUtil.getDefaultComponent() can be passed in.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_confirm_delete, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false.
    return ViewDataBinding.<DialogConfirmDeleteBinding>inflateInternal(inflater, R.layout.dialog_confirm_delete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching. The returned root must be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Customers should pass a DataBindingComponent instance that is generated
   * from the Data Binding annotation processor. If no DataBindingComponent is needed, DataBindingUtil.getDefaultComponent() can be passed in.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_confirm_delete, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmDeleteBinding>inflateInternal(inflater, R.layout.dialog_confirm_delete, null, false, component);
  }

  public static DialogConfirmDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Customers should pass a DataBindingComponent instance that is generated
   * from the Data Binding annotation processor. If no DataBindingComponent is needed, DataBindingUtil.getDefaultComponent() can be passed in.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogConfirmDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_confirm_delete. Any other binding type fails at the
    // cast.
    return (DialogConfirmDeleteBinding)bind(component, view, R.layout.dialog_confirm_delete);
  }
}
