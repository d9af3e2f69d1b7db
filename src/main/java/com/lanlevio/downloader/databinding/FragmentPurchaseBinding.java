/*
 * Gives typed access to the views of the fragment_purchase layout and holds a PurchaseViewModel
 * variable. It exposes four views: the list of offers, the two content panels and a divider. The
 * static inflate and bind overloads all resolve the concrete binding for that layout id through
 * the library. Callers set the model with setViewModel, and the subclass then updates the views
 * from it.
 */
package com.lanlevio.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.downloader.R;
import com.lanlevio.downloader.ui.purchase.PurchaseViewModel;

public abstract class FragmentPurchaseBinding extends ViewDataBinding {
  /**
   * Plain View used as a divider; it is set once from the mapped view tree.
   */
  @NonNull
  public final View divider3;

  /**
   * List view whose adapter the caller supplies; the binding itself never fills it.
   */
  @NonNull
  public final RecyclerView purchaseRv;

  /**
   * Panel found by id; the binding only exposes it.
   */
  @NonNull
  public final LinearLayout purchasedContent;

  /**
   * Panel that also hosts the three included item_row rows and the three texts bound to the view
   * model.
   */
  @NonNull
  public final LinearLayout purchasingContent;

  /**
   * Bindable variable; the subclass setter writes it and also marks it dirty, and it stays null
   * until set.
   */
  @Bindable
  protected PurchaseViewModel mViewModel;

  protected FragmentPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider3, RecyclerView purchaseRv, LinearLayout purchasedContent,
      LinearLayout purchasingContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider3 = divider3;
    this.purchaseRv = purchaseRv;
    this.purchasedContent = purchasedContent;
    this.purchasingContent = purchasingContent;
  }

  public abstract void setViewModel(@Nullable PurchaseViewModel viewModel);

  @Nullable
  public PurchaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_purchase and attaches it to root only if attachToRoot is true.
    return ViewDataBinding.<FragmentPurchaseBinding>inflateInternal(inflater, R.layout.fragment_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentPurchaseBinding>inflateInternal(inflater, R.layout.fragment_purchase, null, false, component);
  }

  public static FragmentPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_purchase.
    return (FragmentPurchaseBinding)bind(component, view, R.layout.fragment_purchase);
  }
}
