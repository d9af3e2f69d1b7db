/*
 * Declares the typed binding for the bottom_sheet_exit layout, exposing its banner container and
 * two buttons as non-null fields set once in the constructor. Static factories inflate the layout
 * or bind an existing view. When no component is passed, they forward to the deprecated overloads
 * with DataBindingUtil's default component, and ViewDataBinding does the mapping.
 */
package com.lanlevio.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.downloader.R;

/**
 * Binding for bottom_sheet_exit: the banner container and the cancel and confirm buttons.
 */
public abstract class BottomSheetExitBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final AppCompatTextView cancelBtn;

  @NonNull
  public final AppCompatTextView confirmBtn;

  protected BottomSheetExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adsContainer, AppCompatTextView cancelBtn, AppCompatTextView confirmBtn) {
    // The local field count goes to the base class unchanged; subclasses pass the views they found
    // in the order container, cancel, confirm.
    super(_bindingComponent, _root, _localFieldCount);
    this.adsContainer = adsContainer;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
  }

  @NonNull
  public static BottomSheetExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated sheet is added to root; with false, root only
    // sizes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetExitBinding>inflateInternal(inflater, R.layout.bottom_sheet_exit, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetExitBinding>inflateInternal(inflater, R.layout.bottom_sheet_exit, null, false, component);
  }

  public static BottomSheetExitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetExitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from bottom_sheet_exit, since the base bind is keyed by that layout id
    // before the cast.
    return (BottomSheetExitBinding)bind(component, view, R.layout.bottom_sheet_exit);
  }
}
