/*
 * Declares the typed binding shared by the portrait and landscape activity_video_play layouts. It
 * holds the video view, an optional image view, an optional included action-bar binding and the
 * bindable view model. Subclasses supply setViewModel and decide which optional parts exist. The
 * static factories inflate or bind the layout through ViewDataBinding, using the default component
 * unless one is given.
 */
package com.lanlevio.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.downloader.R;
import com.lanlevio.downloader.ui.videoplay.VideoPlayViewModel;

/**
 * Binding for activity_video_play and its landscape variant. The landscape layout holds only the
 * video, so imageView and playingVideoAppBar are null there.
 */
public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  @Nullable
  public final ImageView imageView;

  @Nullable
  public final LayoutAppActionBarBinding playingVideoAppBar;

  @NonNull
  public final VideoView videoView;

  /**
   * Written only by the subclasses' setViewModel and read back by getViewModel.
   */
  @Bindable
  protected VideoPlayViewModel mViewModel;

  protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LayoutAppActionBarBinding playingVideoAppBar, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.playingVideoAppBar = playingVideoAppBar;
    // Stored as given, including null for the parts a layout variant leaves out.
    this.videoView = videoView;
  }

  /**
   * Each layout variant implements this to store the model for its own binding pass.
   */
  public abstract void setViewModel(@Nullable VideoPlayViewModel viewModel);

  @Nullable
  public VideoPlayViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is neither attached nor given container layout
    // parameters.
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, null, false, component);
  }

  public static ActivityVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoPlayBinding)bind(component, view, R.layout.activity_video_play);
  }
}
