/*
 * Binding class for the item_video_download layout: it holds eight of the row's views as public
 * final fields and two bindable variables, the VideoModel shown in the row and the ItemListener
 * that gets its clicks. The setters are abstract, so writing a variable and rebinding the views is
 * left to the concrete subclass, while the getters only return the stored fields. The static
 * inflate and bind methods all resolve the same layout resource and differ only in the parent, in
 * attaching and in the binding component they pass on.
 */
package com.lanlevio.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.downloader.R;
import com.lanlevio.downloader.ui.adapter.VideoDownloadAdapter;
import com.google.android.material.imageview.ShapeableImageView;

import org.app.data.local.room.models.VideoModel;

public abstract class ItemVideoDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView downloadedVideoThumb;

  @NonNull
  public final AppCompatImageView imageViewDownload;

  @NonNull
  public final AppCompatTextView percent;

  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final AppCompatTextView retryBtn;

  @NonNull
  public final AppCompatTextView shareBtn;

  @NonNull
  public final LinearLayoutCompat textViewSizeApp;

  @NonNull
  public final AppCompatTextView textViewTitleApp;

  /**
   * The row's current model, which the subclass reads when it binds views and again when a click
   * arrives; it may be null.
   */
  @Bindable
  protected VideoModel mVideoResponse;

  /**
   * Click target for the row; a null listener means clicks are dropped.
   */
  @Bindable
  protected VideoDownloadAdapter.ItemListener mListener;

  /**
   * The view references are fixed here for the life of the binding; _localFieldCount tells the
   * base class how many observable fields the subclass watches.
   */
  protected ItemVideoDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView downloadedVideoThumb, AppCompatImageView imageViewDownload,
      AppCompatTextView percent, ContentLoadingProgressBar progress, AppCompatTextView retryBtn,
      AppCompatTextView shareBtn, LinearLayoutCompat textViewSizeApp,
      AppCompatTextView textViewTitleApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadedVideoThumb = downloadedVideoThumb;
    this.imageViewDownload = imageViewDownload;
    this.percent = percent;
    this.progress = progress;
    this.retryBtn = retryBtn;
    this.shareBtn = shareBtn;
    this.textViewSizeApp = textViewSizeApp;
    this.textViewTitleApp = textViewTitleApp;
  }

  public abstract void setVideoResponse(@Nullable VideoModel videoResponse);

  @Nullable
  public VideoModel getVideoResponse() {
    return mVideoResponse;
  }

  public abstract void setListener(@Nullable VideoDownloadAdapter.ItemListener listener);

  @Nullable
  public VideoDownloadAdapter.ItemListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemVideoDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_video_download under the given parent and returns its binding,
    // attaching the view to that parent only when attachToRoot is true.
    return ViewDataBinding.<ItemVideoDownloadBinding>inflateInternal(inflater, R.layout.item_video_download, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller must add the root
    // view to a container.
    return ViewDataBinding.<ItemVideoDownloadBinding>inflateInternal(inflater, R.layout.item_video_download, null, false, component);
  }

  public static ItemVideoDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already holds this layout; the result is cast to this type, because the
    // layout id decides which implementation is built.
    return (ItemVideoDownloadBinding)bind(component, view, R.layout.item_video_download);
  }
}
