/*
 * Declares the typed handle for the fragment_insert_link layout. It exposes twenty views of mixed
 * types as final fields, among them a WebView, a RecyclerView, two progress bars and a
 * TextViewCustomer. The constructor sets them once from views already located in the inflated
 * hierarchy. The static inflate and bind methods create or attach to the layout, and the overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones. Only the
 * subclass's setViewModel writes mViewModel, and getViewModel reads it back.
 */
package com.lanlevio.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.downloader.R;
import com.lanlevio.downloader.ui.link.InsertLinkViewModel;
import com.lanlevio.downloader.ui.link.customer.TextViewCustomer;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentInsertLinkBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final ShapeableImageView cardView;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final ProgressBar downloadProgressBtn;

  @NonNull
  public final ConstraintLayout downloadingVideoCard;

  /**
   * Declared as AppCompatTextView, so only TextView methods are reachable through this field; a
   * call specific to an editable subclass would need a cast.
   */
  @NonNull
  public final AppCompatTextView edtLink;

  @NonNull
  public final FrameLayout homeBigAds;

  @NonNull
  public final ShimmerFrameLayout homeShimmerContainer;

  @NonNull
  public final WebView homeWebView;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final LinearLayoutCompat llDownload;

  @NonNull
  public final AppCompatTextView paste;

  @NonNull
  public final AppCompatTextView percent;

  /**
   * ContentLoadingProgressBar's show() and hide() apply a minimum delay before showing and a
   * minimum time on screen, unlike the plain ProgressBar held in downloadProgressBtn.
   */
  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final RecyclerView supportDownloadRv;

  @NonNull
  public final LinearLayoutCompat textViewSizeApp;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView txtDownload;

  @NonNull
  public final TextViewCustomer txtGuide;

  @Bindable
  protected InsertLinkViewModel mViewModel;

  /**
   * The arguments must arrive in exactly this order. Six are AppCompatTextView, and two each are
   * FrameLayout and LinearLayoutCompat, so swapping two arguments of the same type still compiles
   * but attaches a view to the wrong field.
   */
  protected FragmentInsertLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardLayout, ShapeableImageView cardView, ImageView clearBtn,
      ProgressBar downloadProgressBtn, ConstraintLayout downloadingVideoCard,
      AppCompatTextView edtLink, FrameLayout homeBigAds, ShimmerFrameLayout homeShimmerContainer,
      WebView homeWebView, AppCompatTextView label, FrameLayout layoutAds,
      LinearLayoutCompat llDownload, AppCompatTextView paste, AppCompatTextView percent,
      ContentLoadingProgressBar progress, RecyclerView supportDownloadRv,
      LinearLayoutCompat textViewSizeApp, AppCompatTextView tvError, AppCompatTextView txtDownload,
      TextViewCustomer txtGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.cardView = cardView;
    this.clearBtn = clearBtn;
    this.downloadProgressBtn = downloadProgressBtn;
    this.downloadingVideoCard = downloadingVideoCard;
    this.edtLink = edtLink;
    this.homeBigAds = homeBigAds;
    this.homeShimmerContainer = homeShimmerContainer;
    this.homeWebView = homeWebView;
    this.label = label;
    this.layoutAds = layoutAds;
    this.llDownload = llDownload;
    this.paste = paste;
    this.percent = percent;
    this.progress = progress;
    this.supportDownloadRv = supportDownloadRv;
    this.textViewSizeApp = textViewSizeApp;
    this.tvError = tvError;
    this.txtDownload = txtDownload;
    this.txtGuide = txtGuide;
  }

  /**
   * The concrete binding class implements this; getViewModel returns whatever that implementation
   * stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable InsertLinkViewModel viewModel);

  @Nullable
  public InsertLinkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInsertLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has LayoutInflater's meaning: when true, root also receives the inflated view
    // as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsertLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInsertLinkBinding>inflateInternal(inflater, R.layout.fragment_insert_link, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInsertLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsertLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new view stands alone and receives no layout
    // params from a container.
    return ViewDataBinding.<FragmentInsertLinkBinding>inflateInternal(inflater, R.layout.fragment_insert_link, null, false, component);
  }

  public static FragmentInsertLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsertLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // bind works on an existing view, and the cast holds only if that view came from
    // fragment_insert_link.
    return (FragmentInsertLinkBinding)bind(component, view, R.layout.fragment_insert_link);
  }
}
