/*
 * Gives typed access to the views of the fragment_more_app_layout layout and holds a
 * MoreAppViewModel variable for it. Every static inflate and bind overload ends in a library call
 * keyed by that layout id, and that call returns the concrete subclass. Callers then use
 * recyclerViewOtherApp directly and hand the view model over through setViewModel.
 */
package com.lanlevio.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.downloader.R;
import com.lanlevio.downloader.ui.moreapp.MoreAppViewModel;

public abstract class FragmentMoreAppLayoutBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view that the concrete subclass located, so it does
   * not change for the life of the binding.
   */
  @NonNull
  public final RecyclerView recyclerViewOtherApp;

  /**
   * Marked bindable so the library treats it as a layout variable; getViewModel reads it and the
   * subclass's setViewModel writes it.
   */
  @Bindable
  protected MoreAppViewModel mViewModel;

  protected FragmentMoreAppLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewOtherApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewOtherApp = recyclerViewOtherApp;
  }

  public abstract void setViewModel(@Nullable MoreAppViewModel viewModel);

  @Nullable
  public MoreAppViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMoreAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component, which stays null unless the app has installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding of the inflated root view.
    return ViewDataBinding.<FragmentMoreAppLayoutBinding>inflateInternal(inflater, R.layout.fragment_more_app_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreAppLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root carries no parent layout params and the caller
    // must add it to a container itself.
    return ViewDataBinding.<FragmentMoreAppLayoutBinding>inflateInternal(inflater, R.layout.fragment_more_app_layout, null, false, component);
  }

  public static FragmentMoreAppLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreAppLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only if that view came from
    // fragment_more_app_layout.
    return (FragmentMoreAppLayoutBinding)bind(component, view, R.layout.fragment_more_app_layout);
  }
}
