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
 * Holds the two buttons of dialog_browse_login_confirm. Both fields are final and assigned once,
 * in the constructor.
 */
public abstract class DialogBrowseLoginConfirmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView loginCancelBtn;

  @NonNull
  public final AppCompatTextView loginConfirmBtn;

  /**
   * Cancel comes before confirm. Both arguments have the same type, so swapping them compiles and
   * silently exchanges the buttons.
   */
  protected DialogBrowseLoginConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView loginCancelBtn, AppCompatTextView loginConfirmBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginCancelBtn = loginCancelBtn;
    this.loginConfirmBtn = loginConfirmBtn;
  }

  @NonNull
  public static DialogBrowseLoginConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Customers should pass a DataBindingComponent instance that is generated
   * from the Data Binding annotation processor. If no DataBindingComponent is needed, DataBindingUtil.getDefaultComponent() can be passed in.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_browse_login_confirm, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogBrowseLoginConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. A null root is valid only
    // with attachToRoot false.
    return ViewDataBinding.<DialogBrowseLoginConfirmBinding>inflateInternal(inflater, R.layout.dialog_browse_login_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBrowseLoginConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller adds the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Customers should pass a DataBindingComponent instance that is generated
   * from the Data Binding annotation processor. If no DataBindingComponent is needed, DataBindingUtil.getDefaultComponent() can be passed in.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_browse_login_confirm, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogBrowseLoginConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBrowseLoginConfirmBinding>inflateInternal(inflater, R.layout.dialog_browse_login_confirm, null, false, component);
  }

  public static DialogBrowseLoginConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Customers should pass a DataBindingComponent instance that is generated
   * from the Data Binding annotation processor. If no DataBindingComponent is needed, DataBindingUtil.getDefaultComponent() can be passed in.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogBrowseLoginConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of dialog_browse_login_confirm. Any other binding type fails at
    // the cast.
    return (DialogBrowseLoginConfirmBinding)bind(component, view, R.layout.dialog_browse_login_confirm);
  }
}
