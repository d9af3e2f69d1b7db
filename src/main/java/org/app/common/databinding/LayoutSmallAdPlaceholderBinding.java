/*
 * Binds the layout_small_ad_placeholder layout, exposing its ConstraintLayout root and five
 * required child views: four text views and an icon. inflate builds the view tree detached and
 * hands it to bind. bind looks up each child by id and fails as a whole if any one is absent, so a
 * constructed binding holds no null views.
 */
package org.app.common.databinding;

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

import org.app.common.R;

public final class LayoutSmallAdPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView placeHoldersBody;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmallAdPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, so parent must be non-null when it is
    // true.
    View root = inflater.inflate(R.layout.layout_small_ad_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmallAdPlaceholderBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id of the first one not found.
    int id;
    // Lookups run in the order below and stop at the first absent view; only the return at the end
    // of this block yields a binding.
    missingId: {
      id = R.id.placeHoldersBody;
      TextView placeHoldersBody = ViewBindings.findChildViewById(rootView, id);
      if (placeHoldersBody == null) {
        break missingId;
      }

      id = R.id.placeHoldersCtaButton;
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

      // The root must be a ConstraintLayout; any other root type throws ClassCastException, even
      // after all five children were found.
      return new LayoutSmallAdPlaceholderBinding((ConstraintLayout) rootView, placeHoldersBody,
          placeHoldersCtaButton, placeHoldersIcon, placeHoldersPreloadTextView, placeHoldersTitle);
    }
    // getResourceName turns the numeric id into a readable name of the form
    // package:id/placeHoldersTitle for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
