/*
 * Binds the five views of layout_small_ad_placeholder to typed fields using plain view binding,
 * rooted in a ConstraintLayout. The inflate overloads create the tree and pass its root to bind.
 * bind checks the five ids in a fixed order and constructs the binding only after every lookup
 * succeeds, so all fields of an instance are non-null.
 */
package com.lanlevio.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.downloader.R;

public final class LayoutSmallAdPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView placeHoldersBody;

  /**
   * Typed as TextView, not Button, so the lookup accepts any TextView under this id.
   */
  @NonNull
  public final TextView placeHoldersCtaButton;

  @NonNull
  public final ImageView placeHoldersIcon;

  @NonNull
  public final TextView placeHoldersPreloadTextView;

  @NonNull
  public final TextView placeHoldersTitle;

  private LayoutSmallAdPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView placeHoldersBody, @NonNull TextView placeHoldersCtaButton,
      @NonNull ImageView placeHoldersIcon, @NonNull TextView placeHoldersPreloadTextView,
      @NonNull TextView placeHoldersTitle) {
    this.rootView = rootView;
    this.placeHoldersBody = placeHoldersBody;
    this.placeHoldersCtaButton = placeHoldersCtaButton;
    this.placeHoldersIcon = placeHoldersIcon;
    this.placeHoldersPreloadTextView = placeHoldersPreloadTextView;
    this.placeHoldersTitle = placeHoldersTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmallAdPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the tree is not attached and gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmallAdPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so inflate returns the new root rather than parent; parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_small_ad_placeholder, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmallAdPlaceholderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.placeHoldersBody;
      TextView placeHoldersBody = ViewBindings.findChildViewById(rootView, id);
      if (placeHoldersBody == null) {
        break missingId;
      }

      id = R.id.placeHoldersCtaButton;
      // The lookup result is cast to the declared type on assignment, so a view of an unrelated
      // type under this id throws ClassCastException rather than breaking out.
      TextView placeHoldersCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (placeHoldersCtaButton == null) {
        break missingId;
      }

      id = R.id.placeHoldersIcon;
      ImageView placeHoldersIcon = ViewBindings.findChildViewById(rootView, id);
      if (placeHoldersIcon == null) {
        break missingId;
      }

      id = R.id.placeHoldersPreloadTextView;
      TextView placeHoldersPreloadTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeHoldersPreloadTextView == null) {
        break missingId;
      }

      id = R.id.placeHoldersTitle;
      TextView placeHoldersTitle = ViewBindings.findChildViewById(rootView, id);
      if (placeHoldersTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutSmallAdPlaceholderBinding((ConstraintLayout) rootView, placeHoldersBody,
          placeHoldersCtaButton, placeHoldersIcon, placeHoldersPreloadTextView, placeHoldersTitle);
    }
    // Turns the integer id into its resource name, e.g. "com.lanlevio.downloader:id/placeHoldersTitle",
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only placeHoldersPreloadTextView is missing, the first three lookups succeed,
    // the break leaves id at R.id.placeHoldersPreloadTextView, and the title lookup never runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
