package com.lanlevio.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.downloader.R;
import com.lanlevio.downloader.ui.browser.BrowserViewModel;
import com.lanlevio.downloader.ui.browser.view.BrowserWebView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the views of fragment_browser plus a BrowserViewModel slot. The view model is not a
 * constructor argument, so it stays null until setViewModel is called.
 */
public abstract class FragmentBrowserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout browserContent;

  @NonNull
  public final ShimmerFrameLayout browserShimmerContainer;

  @NonNull
  public final FrameLayout browserSmallAds;

  @NonNull
  public final RecyclerView supportDownloadRv;

  @NonNull
  public final BrowserWebView webView;

  /**
   * Written only through setViewModel in the subclass. getViewModel reads it without any lock.
   */
  @Bindable
  protected BrowserViewModel mViewModel;

  /**
   * browserContent is the root slot in the subclass. The other views follow in a fixed order that
   * the subclass relies on.
   */
  protected FragmentBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout browserContent, ShimmerFrameLayout browserShimmerContainer,
      FrameLayout browserSmallAds, RecyclerView supportDownloadRv, BrowserWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browserContent = browserContent;
    this.browserShimmerContainer = browserShimmerContainer;
    this.browserSmallAds = browserSmallAds;
    this.supportDownloadRv = supportDownloadRv;
    this.webView = webView;
  }

  /**
   * setVariable routes the view model here. The value may be null.
   */
  public abstract void setViewModel(@Nullable BrowserViewModel viewModel);

  @Nullable
  public BrowserViewModel getViewModel() {
    // Returns null before any setViewModel call, or after setViewModel is given null.
    return mViewModel;
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Customers should pass a DataBindingComponent instance that is generated
   * from the Data Binding annotation processor. If no DataBindingComponent is needed, DataBindingUtil.getDefaultComponent() can be passed in.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_browser, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBrowserBinding>inflateInternal(inflater, R.layout.fragment_browser, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Customers should pass a DataBindingComponent instance that is generated
   * from the Data Binding annotation processor. If no DataBindingComponent is needed, DataBindingUtil.getDefaultComponent() can be passed in.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_browser, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBrowserBinding>inflateInternal(inflater, R.layout.fragment_browser, null, false, component);
  }

  public static FragmentBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Customers should pass a DataBindingComponent instance that is generated
   * from the Data Binding annotation processor. If no DataBindingComponent is needed, DataBindingUtil.getDefaultComponent() can be passed in.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_browser. Any other binding type fails at the cast.
    return (FragmentBrowserBinding)bind(component, view, R.layout.fragment_browser);
  }
}
