/*
 * Gives typed access to the views of one item_download_selection row and declares three bindable
 * variables for it: a LinkModel, a title format string and a flag for whether the row is the last
 * one. Concrete subclasses implement the three setters, and the getters return whatever was last
 * stored, or null before then. As in the other bindings, the static inflate and bind overloads
 * resolve the concrete class through the library by the layout id.
 */
package com.lanlevio.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.downloader.R;
import com.lanlevio.downloader.data.model.LinkModel;

public abstract class ItemDownloadSelectionBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the mapped view tree.
   */
  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgQuality;

  @NonNull
  public final LinearLayout lnText;

  @NonNull
  public final TextView tvDownloadType;

  /**
   * Divider view exposed alongside the row's text and images.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Boxed Boolean, so it can be null as well as true or false; any code that reads it must handle
   * all three.
   */
  @Bindable
  protected Boolean mIsLastItem;

  /**
   * The link shown by the row; null until setLink is called.
   */
  @Bindable
  protected LinkModel mLink;

  /**
   * Format string kept beside the link; it is null until setTitleFormat is called.
   */
  @Bindable
  protected String mTitleFormat;

  protected ItemDownloadSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintContent, ImageView imgDownload,
      ImageView imgQuality, LinearLayout lnText, TextView tvDownloadType, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintContent = constraintContent;
    this.imgDownload = imgDownload;
    this.imgQuality = imgQuality;
    this.lnText = lnText;
    this.tvDownloadType = tvDownloadType;
    this.viewDivider = viewDivider;
  }

  /**
   * Subclasses decide how the flag reaches the views; this class only declares the setter.
   */
  public abstract void setIsLastItem(@Nullable Boolean isLastItem);

  @Nullable
  public Boolean getIsLastItem() {
    return mIsLastItem;
  }

  /**
   * Writes mTitleFormat through the subclass, and getTitleFormat returns it unchanged.
   */
  public abstract void setTitleFormat(@Nullable String titleFormat);

  @Nullable
  public String getTitleFormat() {
    return mTitleFormat;
  }

  /**
   * The subclass stores the model in mLink, which getLink returns.
   */
  public abstract void setLink(@Nullable LinkModel link);

  @Nullable
  public LinkModel getLink() {
    return mLink;
  }

  @NonNull
  public static ItemDownloadSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless the app has registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownloadSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row and attaches it to root only if attachToRoot is true; list adapters usually
    // pass false and let the list attach it.
    return ViewDataBinding.<ItemDownloadSelectionBinding>inflateInternal(inflater, R.layout.item_download_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDownloadSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownloadSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so layout params from a parent are not applied to the row.
    return ViewDataBinding.<ItemDownloadSelectionBinding>inflateInternal(inflater, R.layout.item_download_selection, null, false, component);
  }

  public static ItemDownloadSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDownloadSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from item_download_selection.
    return (ItemDownloadSelectionBinding)bind(component, view, R.layout.item_download_selection);
  }
}
