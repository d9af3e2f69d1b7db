/*
 * Declares the typed handle for the fragment_home_pager layout and holds its ViewPager2 and
 * TabLayout as fields that the constructor fills once. It declares no bindable variable, so an
 * instance only exposes those views. The static inflate and bind methods create or attach to the
 * layout, and the overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones.
 */
package com.lanlevio.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lanlevio.downloader.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentHomePagerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 homePager;

  @NonNull
  public final TabLayout homeTab;

  /**
   * Stores the pager and tab views exactly as given; _localFieldCount goes to the base class to
   * size its observable slots.
   */
  protected FragmentHomePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 homePager, TabLayout homeTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homePager = homePager;
    this.homeTab = homeTab;
  }

  @NonNull
  public static FragmentHomePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight to the layout inflation, so a true attachToRoot
    // also adds the new view to root.
    return ViewDataBinding.<FragmentHomePagerBinding>inflateInternal(inflater, R.layout.fragment_home_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached and with no parent, so the layout root gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentHomePagerBinding>inflateInternal(inflater, R.layout.fragment_home_pager, null, false, component);
  }

  public static FragmentHomePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_home_pager.
    return (FragmentHomePagerBinding)bind(component, view, R.layout.fragment_home_pager);
  }
}
