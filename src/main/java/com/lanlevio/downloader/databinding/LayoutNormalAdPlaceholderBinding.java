/*
 * Binds the views of layout_normal_ad_placeholder to typed fields using plain view binding. Both
 * inflate overloads create the view tree and hand its root to bind. bind looks up the five
 * required children one at a time and calls the private constructor only when all of them were
 * found. Every instance therefore holds non-null references to the root ConstraintLayout and each
 * bound child.
 */
package com.lanlevio.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.downloader.R;

public final class LayoutNormalAdPlaceholderBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView normalPHBody;

  @NonNull
  public final ImageView normalPHIcon;

  @NonNull
  public final FrameLayout normalPHMediaContent;

  @NonNull
  public final TextView normalPHPreloadTv;

  @NonNull
  public final TextView normalPHTitle;

  private LayoutNormalAdPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView normalPHBody, @NonNull ImageView normalPHIcon,
      @NonNull FrameLayout normalPHMediaContent, @NonNull TextView normalPHPreloadTv,
      @NonNull TextView normalPHTitle) {
    this.rootView = rootView;
    this.normalPHBody = normalPHBody;
    this.normalPHIcon = normalPHIcon;
    this.normalPHMediaContent = normalPHMediaContent;
    this.normalPHPreloadTv = normalPHPreloadTv;
    this.normalPHTitle = normalPHTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNormalAdPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so it is not attached and gets no layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormalAdPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, because inflating with attachment would
    // return parent instead of the new root; parent is still given so the root receives matching
    // layout parameters.
    View root = inflater.inflate(R.layout.layout_normal_ad_placeholder, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormalAdPlaceholderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.normalPHBody;
      TextView normalPHBody = ViewBindings.findChildViewById(rootView, id);
      if (normalPHBody == null) {
        break missingId;
      }

      id = R.id.normalPHIcon;
      ImageView normalPHIcon = ViewBindings.findChildViewById(rootView, id);
      if (normalPHIcon == null) {
        break missingId;
      }

      id = R.id.normalPHMediaContent;
      FrameLayout normalPHMediaContent = ViewBindings.findChildViewById(rootView, id);
      if (normalPHMediaContent == null) {
        break missingId;
      }

      id = R.id.normalPHPreloadTv;
      TextView normalPHPreloadTv = ViewBindings.findChildViewById(rootView, id);
      if (normalPHPreloadTv == null) {
        break missingId;
      }

      id = R.id.normalPHTitle;
      TextView normalPHTitle = ViewBindings.findChildViewById(rootView, id);
      if (normalPHTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutNormalAdPlaceholderBinding((ConstraintLayout) rootView, normalPHBody,
          normalPHIcon, normalPHMediaContent, normalPHPreloadTv, normalPHTitle);
    }
    // The message uses the full resource name, such as "com.lanlevio.downloader:id/normalPHTitle", not
    // the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if normalPHIcon is absent, id still holds R.id.normalPHIcon at the break, so the
    // message names that view and the three later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
