package com.lanlevio.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.downloader.R;

/**
 * Holds the views of bottom_sheet_rate_and_feedback. The five star CheckBoxes are separate fields
 * next to their container rdgRating, and nothing in this class links them into a single choice.
 */
public abstract class BottomSheetRateAndFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnOk;

  @NonNull
  public final AppCompatImageView imageEmoji;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final CheckBox rdbStar1;

  @NonNull
  public final CheckBox rdbStar2;

  @NonNull
  public final CheckBox rdbStar3;

  @NonNull
  public final CheckBox rdbStar4;

  @NonNull
  public final CheckBox rdbStar5;

  @NonNull
  public final LinearLayoutCompat rdgRating;

  @NonNull
  public final AppCompatTextView tvFeedbackTitle;

  @NonNull
  public final AppCompatTextView tvRateLabel;

  /**
   * The subclass fills these arguments from fixed slots of its bindings array, so their order is
   * part of the contract. Most are AppCompatTextView, AppCompatImageView or CheckBox, so a swap
   * still compiles and wires the wrong view.
   */
  protected BottomSheetRateAndFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnOk, AppCompatImageView imageEmoji,
      AppCompatImageView ivClose, CheckBox rdbStar1, CheckBox rdbStar2, CheckBox rdbStar3,
      CheckBox rdbStar4, CheckBox rdbStar5, LinearLayoutCompat rdgRating,
      AppCompatTextView tvFeedbackTitle, AppCompatTextView tvRateLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.imageEmoji = imageEmoji;
    this.ivClose = ivClose;
    this.rdbStar1 = rdbStar1;
    this.rdbStar2 = rdbStar2;
    this.rdbStar3 = rdbStar3;
    this.rdbStar4 = rdbStar4;
    this.rdbStar5 = rdbStar5;
    this.rdgRating = rdgRating;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvRateLabel = tvRateLabel;
  }

  @NonNull
  public static BottomSheetRateAndFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Customers should pass a DataBindingComponent instance that is generated
   * from the Data Binding annotation processor. If no DataBindingComponent is needed, DataBindingUtil.getDefaultComponent() can be passed in.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_rate_and_feedback, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetRateAndFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<BottomSheetRateAndFeedbackBinding>inflateInternal(inflater, R.layout.bottom_sheet_rate_and_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetRateAndFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Customers should pass a DataBindingComponent instance that is generated
   * from the Data Binding annotation processor. If no DataBindingComponent is needed, DataBindingUtil.getDefaultComponent() can be passed in.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_rate_and_feedback, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetRateAndFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRateAndFeedbackBinding>inflateInternal(inflater, R.layout.bottom_sheet_rate_and_feedback, null, false, component);
  }

  public static BottomSheetRateAndFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Customers should pass a DataBindingComponent instance that is generated
   * from the Data Binding annotation processor. If no DataBindingComponent is needed, DataBindingUtil.getDefaultComponent() can be passed in.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BottomSheetRateAndFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of bottom_sheet_rate_and_feedback. Any other binding type fails at
    // the cast.
    return (BottomSheetRateAndFeedbackBinding)bind(component, view, R.layout.bottom_sheet_rate_and_feedback);
  }
}
