/*
 * Declares the binding type for the intro pager layout and exposes its tab indicator, ViewPager2
 * and next button as final fields that the constructor sets once. The static inflate and bind
 * methods are the entry points. The short overloads supply DataBindingUtil's default component and
 * forward to the deprecated overloads, which call inflateInternal or bind with
 * R.layout.fragment_intro_pager and cast the result to this type.
 */
package com.lanlevio.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanlevio.downloader.R;

/**
 * Binding for fragment_intro_pager: the page pager, its dot indicator and the next button.
 */
public abstract class FragmentIntroPagerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout introIndicator;

  @NonNull
  public final ViewPager2 introPager;

  @NonNull
  public final AppCompatTextView nextBtn;

  /**
   * _localFieldCount is passed through to ViewDataBinding; the subclass in this document passes 0
   * because it observes nothing.
   */
  protected FragmentIntroPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout introIndicator, ViewPager2 introPager, AppCompatTextView nextBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introIndicator = introIndicator;
    this.introPager = introPager;
    this.nextBtn = nextBtn;
  }

  @NonNull
  public static FragmentIntroPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIntroPagerBinding>inflateInternal(inflater, R.layout.fragment_intro_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntroPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentIntroPagerBinding>inflateInternal(inflater, R.layout.fragment_intro_pager, null, false, component);
  }

  public static FragmentIntroPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntroPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_intro_pager, because bind looks up the
    // binding by that layout id.
    return (FragmentIntroPagerBinding)bind(component, view, R.layout.fragment_intro_pager);
  }
}
