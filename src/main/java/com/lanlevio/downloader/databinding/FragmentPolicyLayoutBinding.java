/*
 * Gives typed access to the views of the fragment_policy_layout layout, mainly its WebView, and
 * holds a PolicyViewModel variable. The static inflate and bind overloads resolve the concrete
 * binding through the library using that layout id. The variable is written through the abstract
 * setViewModel and read back with getViewModel.
 */
package com.lanlevio.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.downloader.R;
import com.lanlevio.downloader.ui.policy.PolicyViewModel;

public abstract class FragmentPolicyLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor to the WebView found during view mapping; callers load content
   * into it directly.
   */
  @NonNull
  public final WebView webView;

  /**
   * Bindable layout variable; the subclass setter writes it and getViewModel exposes it, returning
   * null until something is set.
   */
  @Bindable
  protected PolicyViewModel mViewModel;

  protected FragmentPolicyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable PolicyViewModel viewModel);

  @Nullable
  public PolicyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, which is null unless the app has registered
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and attaches it to root only when attachToRoot is true, returning the
    // binding for the inflated root.
    return ViewDataBinding.<FragmentPolicyLayoutBinding>inflateInternal(inflater, R.layout.fragment_policy_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view to a container itself.
    return ViewDataBinding.<FragmentPolicyLayoutBinding>inflateInternal(inflater, R.layout.fragment_policy_layout, null, false, component);
  }

  public static FragmentPolicyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPolicyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_policy_layout.
    return (FragmentPolicyLayoutBinding)bind(component, view, R.layout.fragment_policy_layout);
  }
}
