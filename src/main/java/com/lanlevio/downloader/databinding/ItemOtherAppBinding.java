/*
 * Abstract binding for a row that describes another app with its image, title, style text, size
 * text and a download icon. It holds four bindable values: placeholder and error drawable ids, the
 * OtherAppModel and an ItemOtherAppListener. Their setters are left to a subclass, while the
 * getters return the stored fields. The inflate overloads inflate R.layout.item_other_app through
 * inflateInternal, and bind wraps an existing view; overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanlevio.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.downloader.R;
import com.lanlevio.downloader.data.model.OtherAppModel;
import com.lanlevio.downloader.ui.adapter.OtherAppAdapter;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemOtherAppBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewDownload;

  @NonNull
  public final ShapeableImageView imageViewOtherApp;

  @NonNull
  public final AppCompatTextView textViewSizeApp;

  @NonNull
  public final AppCompatTextView textViewStyleApp;

  @NonNull
  public final AppCompatTextView textViewTitleApp;

  /**
   * Boxed Integer, so it can be null, and the getter returns it unchanged.
   */
  @Bindable
  protected Integer mPlaceHolder;

  @Bindable
  protected Integer mErrorHolder;

  /**
   * Set only through the subclass's setOtherApp, so it stays null until a model is assigned.
   */
  @Bindable
  protected OtherAppModel mOtherApp;

  /**
   * The listener can be null; getListener returns whatever was last set.
   */
  @Bindable
  protected OtherAppAdapter.ItemOtherAppListener mListener;

  /**
   * All five views are final and assigned once here, in the order the subclass passes them.
   */
  protected ItemOtherAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewDownload, ShapeableImageView imageViewOtherApp,
      AppCompatTextView textViewSizeApp, AppCompatTextView textViewStyleApp,
      AppCompatTextView textViewTitleApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewDownload = imageViewDownload;
    this.imageViewOtherApp = imageViewOtherApp;
    this.textViewSizeApp = textViewSizeApp;
    this.textViewStyleApp = textViewStyleApp;
    this.textViewTitleApp = textViewTitleApp;
  }

  public abstract void setPlaceHolder(@Nullable Integer placeHolder);

  @Nullable
  public Integer getPlaceHolder() {
    return mPlaceHolder;
  }

  public abstract void setErrorHolder(@Nullable Integer errorHolder);

  @Nullable
  public Integer getErrorHolder() {
    return mErrorHolder;
  }

  public abstract void setOtherApp(@Nullable OtherAppModel otherApp);

  @Nullable
  public OtherAppModel getOtherApp() {
    return mOtherApp;
  }

  public abstract void setListener(@Nullable OtherAppAdapter.ItemOtherAppListener listener);

  @Nullable
  public OtherAppAdapter.ItemOtherAppListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemOtherAppBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherAppBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters, and the row is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemOtherAppBinding>inflateInternal(inflater, R.layout.item_other_app,
      root, attachToRoot, component);
  }

  @NonNull
  public static ItemOtherAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root itself.
    return ViewDataBinding.<ItemOtherAppBinding>inflateInternal(inflater, R.layout.item_other_app,
      null, false, component);
  }

  public static ItemOtherAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOtherAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_other_app.
    return (ItemOtherAppBinding)bind(component, view, R.layout.item_other_app);
  }
}
