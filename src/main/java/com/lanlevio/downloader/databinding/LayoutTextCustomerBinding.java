/*
 * Binds the two text views of layout_text_customer to typed fields through plain view binding,
 * with a LinearLayoutCompat root. inflate builds the tree and passes it to bind, which looks up
 * number and then title and throws a NullPointerException naming the first one missing.
 */
package com.lanlevio.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.downloader.R;

public final class LayoutTextCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final AppCompatTextView title;

  private LayoutTextCustomerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView number, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.number = number;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the return value is the layout root, then attaches it below only when
    // asked; a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_text_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextCustomerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.number;
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new LayoutTextCustomerBinding((LinearLayoutCompat) rootView, number, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing title makes the message end with the resource name of R.id.title
    // rather than its integer value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
