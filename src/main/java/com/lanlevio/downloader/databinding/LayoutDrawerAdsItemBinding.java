/*
 * Plain view binding for the layout_drawer_ads_item layout, with no data variables or dirty flags.
 * The root FrameLayout is exposed both as getRoot and as settingAdView, and bind looks up the
 * shimmer container among its descendants by id. The inflate methods always go through bind, so a
 * layout without that container fails with a NullPointerException that names the missing id.
 */
package com.lanlevio.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.downloader.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LayoutDrawerAdsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout settingAdView;

  @NonNull
  public final ShimmerFrameLayout smallAdShimmerContainer;

  private LayoutDrawerAdsItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout settingAdView, @NonNull ShimmerFrameLayout smallAdShimmerContainer) {
    this.rootView = rootView;
    this.settingAdView = settingAdView;
    this.smallAdShimmerContainer = smallAdShimmerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawerAdsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawerAdsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to the parent afterwards, so bind receives the
    // layout's own root; with attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_drawer_ads_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawerAdsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // settingAdView is the root itself, so the cast fails with ClassCastException if the root is
      // not a FrameLayout.
      FrameLayout settingAdView = (FrameLayout) rootView;

      id = R.id.smallAdShimmerContainer;
      // findChildViewById searches the root's descendants for the id and returns null when it is
      // absent.
      ShimmerFrameLayout smallAdShimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (smallAdShimmerContainer == null) {
        // The labeled break skips the constructor and reaches the shared error path, with id still
        // holding the id that was not found.
        break missingId;
      }

      return new LayoutDrawerAdsItemBinding((FrameLayout) rootView, settingAdView,
          smallAdShimmerContainer);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message tells
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
