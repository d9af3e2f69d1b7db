/*
 * Declares the typed handle for the fragment_downloaded_video layout. The constructor sets its
 * four view fields once, and the static inflate and bind methods create or attach to that layout
 * and return an instance of this type. Overloads without a component argument delegate to the
 * deprecated ones, passing DataBindingUtil's default component. The view model lives in
 * mViewModel: the subclass must implement the setter, while getViewModel only reads the field.
 */
package com.lanlevio.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.downloader.R;
import com.lanlevio.downloader.ui.download.DownloadedVideoViewModel;

public abstract class FragmentDownloadedVideoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final FrameLayout layoutSmallAds;

  @NonNull
  public final RecyclerView recyclerVideos;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @Bindable
  protected DownloadedVideoViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. The view arguments
   * arrive already located in the inflated hierarchy and are stored as given.
   */
  protected FragmentDownloadedVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardLayout, FrameLayout layoutSmallAds, RecyclerView recyclerVideos,
      AppCompatTextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.layoutSmallAds = layoutSmallAds;
    this.recyclerVideos = recyclerVideos;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setViewModel(@Nullable DownloadedVideoViewModel viewModel);

  @Nullable
  public DownloadedVideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDownloadedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has LayoutInflater's meaning: when true, the inflated view is added to root as
    // well as being returned inside the binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadedVideoBinding>inflateInternal(inflater, R.layout.fragment_downloaded_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the layout root gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentDownloadedVideoBinding>inflateInternal(inflater, R.layout.fragment_downloaded_video, null, false, component);
  }

  public static FragmentDownloadedVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownloadedVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_downloaded_video, since that
    // layout id is what gets passed in.
    return (FragmentDownloadedVideoBinding)bind(component, view, R.layout.fragment_downloaded_video);
  }
}
