/*
 * Binds the four views of layout_notification_small to typed fields through plain view binding,
 * with a RelativeLayout as root. The inflate overloads build the tree and pass its root to bind.
 * bind looks up each required child in turn and builds the binding only if none is missing;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package com.lanlevio.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.downloader.R;

public final class LayoutNotificationSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView notiCardView;

  @NonNull
  public final ImageView notiRightImage;

  @NonNull
  public final TextView notiSubtitle;

  @NonNull
  public final TextView notiTitle;

  private LayoutNotificationSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView notiCardView, @NonNull ImageView notiRightImage,
      @NonNull TextView notiSubtitle, @NonNull TextView notiTitle) {
    this.rootView = rootView;
    this.notiCardView = notiCardView;
    this.notiRightImage = notiRightImage;
    this.notiSubtitle = notiSubtitle;
    this.notiTitle = notiTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is neither attached nor given layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here would make inflate return parent rather than the layout root, so attachment
    // is done separately below.
    View root = inflater.inflate(R.layout.layout_notification_small, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationSmallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.noti_card_view;
      ImageView notiCardView = ViewBindings.findChildViewById(rootView, id);
      if (notiCardView == null) {
        break missingId;
      }

      id = R.id.noti_right_image;
      ImageView notiRightImage = ViewBindings.findChildViewById(rootView, id);
      if (notiRightImage == null) {
        break missingId;
      }

      id = R.id.noti_subtitle;
      TextView notiSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (notiSubtitle == null) {
        break missingId;
      }

      id = R.id.noti_title;
      TextView notiTitle = ViewBindings.findChildViewById(rootView, id);
      if (notiTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new LayoutNotificationSmallBinding((RelativeLayout) rootView, notiCardView,
          notiRightImage, notiSubtitle, notiTitle);
    }
    // Converts the integer id, such as R.id.noti_subtitle, into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
