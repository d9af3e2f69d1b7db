/*
 * Exposes typed references to the ten id-bearing views of the bsdf_download_selection layout, with
 * static factories that either inflate that layout or wrap an already-inflated view. Each inflate
 * overload routes to ViewDataBinding.inflateInternal with the layout id and a binding component,
 * which defaults to DataBindingUtil.getDefaultComponent(). bind goes through ViewDataBinding.bind,
 * which asks the registered mappers to build the concrete BsdfDownloadSelectionBindingImpl. The
 * view fields are final and set once in the constructor, so they stay fixed for the binding's
 * life.
 */
package org.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.app.common.R;
import org.app.common.recyclerview.MyCustomRecyclerView;
import org.app.common.widget.ToolBar;

public abstract class BsdfDownloadSelectionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final View bottomSheetDivider;

  @NonNull
  public final View bsDivider;

  @NonNull
  public final ImageView proUpgradeIcon;

  @NonNull
  public final TextView proUpgradeSubtitle;

  @NonNull
  public final TextView proUpgradeTitle;

  @NonNull
  public final MyCustomRecyclerView rvDownload;

  @NonNull
  public final CardView smallBanner;

  @NonNull
  public final ToolBar toolbar;

  @NonNull
  public final TextView txtAdsWarning;

  /**
   * The subclass passes the views in already resolved; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected BsdfDownloadSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adsContainer, View bottomSheetDivider, View bsDivider, ImageView proUpgradeIcon,
      TextView proUpgradeSubtitle, TextView proUpgradeTitle, MyCustomRecyclerView rvDownload,
      CardView smallBanner, ToolBar toolbar, TextView txtAdsWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsContainer = adsContainer;
    this.bottomSheetDivider = bottomSheetDivider;
    this.bsDivider = bsDivider;
    this.proUpgradeIcon = proUpgradeIcon;
    this.proUpgradeSubtitle = proUpgradeSubtitle;
    this.proUpgradeTitle = proUpgradeTitle;
    this.rvDownload = rvDownload;
    this.smallBanner = smallBanner;
    this.toolbar = toolbar;
    this.txtAdsWarning = txtAdsWarning;
  }

  @NonNull
  public static BsdfDownloadSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload but with the default component, so the result is attached
    // to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BsdfDownloadSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BsdfDownloadSelectionBinding>inflateInternal(inflater, R.layout.bsdf_download_selection, root, attachToRoot, component);
  }

  @NonNull
  public static BsdfDownloadSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BsdfDownloadSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so no layout params from a container are applied
    // to the root.
    return ViewDataBinding.<BsdfDownloadSelectionBinding>inflateInternal(inflater, R.layout.bsdf_download_selection, null, false, component);
  }

  public static BsdfDownloadSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BsdfDownloadSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper for this layout builds BsdfDownloadSelectionBindingImpl;
    // if the view's tag does not match the layout, that mapper throws instead.
    return (BsdfDownloadSelectionBinding)bind(component, view, R.layout.bsdf_download_selection);
  }
}
