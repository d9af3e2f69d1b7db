package com.lanlevio.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.downloader.R;
import com.lanlevio.downloader.ui.link.customer.TextViewCustomer;

/**
 * Holds the views of the bottom_sheet_how_to_download layout so callers reach them without view
 * lookups. Each view field is final and assigned once, in the constructor.
 */
public abstract class BottomSheetHowToDownloadBinding extends ViewDataBinding {
  @NonNull
  public final View bsDivider;

  @NonNull
  public final AppCompatTextView howToDownload;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final TextViewCustomer txtGuide;

  /**
   * The view arguments must come in the same order as the fields they fill. Two arguments of the
   * same type can be swapped and still compile, but the wrong view would then be wired.
   */
  protected BottomSheetHowToDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bsDivider, AppCompatTextView howToDownload, ImageView icClose,
      TextViewCustomer txtGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bsDivider = bsDivider;
    this.howToDownload = howToDownload;
    this.icClose = icClose;
    this.txtGuide = txtGuide;
  }

  @NonNull
  public static BottomSheetHowToDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Customers should pass a DataBindingComponent instance that is generated
   * from the Data Binding annotation processor. If no DataBindingComponent is needed, DataBindingUtil.getDefaultComponent() can be passed in.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_how_to_download, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetHowToDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetHowToDownloadBinding>inflateInternal(inflater, R.layout.bottom_sheet_how_to_download, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetHowToDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Customers should pass a DataBindingComponent instance that is generated
   * from the Data Binding annotation processor. If no DataBindingComponent is needed, DataBindingUtil.getDefaultComponent() can be passed in.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_how_to_download, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetHowToDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetHowToDownloadBinding>inflateInternal(inflater, R.layout.bottom_sheet_how_to_download, null, false, component);
  }

  public static BottomSheetHowToDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Customers should pass a DataBindingComponent instance that is generated
   * from the Data Binding annotation processor. If no DataBindingComponent is needed, DataBindingUtil.getDefaultComponent() can be passed in.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BottomSheetHowToDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of bottom_sheet_how_to_download. The result is cast to this type,
    // so a binding for another layout throws ClassCastException here.
    return (BottomSheetHowToDownloadBinding)bind(component, view, R.layout.bottom_sheet_how_to_download);
  }
}
