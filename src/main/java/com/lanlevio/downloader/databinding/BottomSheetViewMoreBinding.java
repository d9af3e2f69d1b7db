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
 * Holds the four text actions of bottom_sheet_view_more. Each field is final and assigned once, in
 * the constructor.
 */
public abstract class BottomSheetViewMoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvCopyLink;

  @NonNull
  public final AppCompatTextView tvPlayNow;

  @NonNull
  public final AppCompatTextView tvRename;

  @NonNull
  public final AppCompatTextView tvRepost;

  /**
   * All four views share one type, so the argument order alone decides which view lands in which
   * field. Reordering compiles without error.
   */
  protected BottomSheetViewMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvCopyLink, AppCompatTextView tvPlayNow, AppCompatTextView tvRename,
      AppCompatTextView tvRepost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCopyLink = tvCopyLink;
    this.tvPlayNow = tvPlayNow;
    this.tvRename = tvRename;
    this.tvRepost = tvRepost;
  }

  @NonNull
  public static BottomSheetViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Customers should pass a DataBindingComponent instance that is generated
   * from the Data Binding annotation processor. If no DataBindingComponent is needed, DataBindingUtil.getDefaultComponent() can be passed in.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_view_more, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false. Otherwise the inflated view is added to
    // root.
    return ViewDataBinding.<BottomSheetViewMoreBinding>inflateInternal(inflater, R.layout.bottom_sheet_view_more, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Customers should pass a DataBindingComponent instance that is generated
   * from the Data Binding annotation processor. If no DataBindingComponent is needed, DataBindingUtil.getDefaultComponent() can be passed in.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_view_more, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetViewMoreBinding>inflateInternal(inflater, R.layout.bottom_sheet_view_more, null, false, component);
  }

  public static BottomSheetViewMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Customers should pass a DataBindingComponent instance that is generated
   * from the Data Binding annotation processor. If no DataBindingComponent is needed, DataBindingUtil.getDefaultComponent() can be passed in.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BottomSheetViewMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of bottom_sheet_view_more. A binding of another type fails at the
    // cast.
    return (BottomSheetViewMoreBinding)bind(component, view, R.layout.bottom_sheet_view_more);
  }
}
