/*
 * Abstract binding for the item_purchase_product layout: it holds the four text views of a product
 * row, the two bindable variables mData and mListener, and static factories that either inflate
 * the layout or bind a view that already exists. Subclasses implement setData and setListener so
 * that setting a variable schedules the matching view updates.
 */
package com.lanlevio.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.downloader.R;

public abstract class ItemPurchaseProductBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.lanlevio.downloader.ui.purchase.PurchaseAdapter.SelectProductListener mListener;

    @Bindable
    protected com.lanlevio.downloader.data.model.ProductModel mData;

    protected ItemPurchaseProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView productPriceTitle
        , android.widget.TextView productSubtitle
        , android.widget.TextView productTime
        , android.widget.TextView productTitle) {
        // The views arrive already located, so this constructor only hands the field count to
        // ViewDataBinding and stores them.
        super(_bindingComponent, _root, _localFieldCount);
        this.productPriceTitle = productPriceTitle;
        this.productSubtitle = productSubtitle;
        this.productTime = productTime;
        this.productTitle = productTitle;
    }
    // variable getters

    @Nullable
    public com.lanlevio.downloader.data.model.ProductModel getData() {
        return mData;
    }

    @Nullable
    public com.lanlevio.downloader.ui.purchase.PurchaseAdapter.SelectProductListener getListener() {
        return mListener;
    }

    public abstract void setData(@Nullable com.lanlevio.downloader.data.model.ProductModel Data);
    public abstract void setListener(@Nullable com.lanlevio.downloader.ui.purchase.PurchaseAdapter.SelectProductListener Listener);

    @NonNull
    public static ItemPurchaseProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; when attachToRoot is false the returned view
        // is not added to root, which then only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPurchaseProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindings) {
        // inflateInternal inflates R.layout.item_purchase_product and returns the binding made for
        // it, which is why the cast to this type holds.
        return (ItemPurchaseProductBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_purchase_product, root, attachToRoot, bindings);
    }

    @NonNull
    public static ItemPurchaseProductBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPurchaseProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindings) {
        // Passes a null parent and attachToRoot false, so the row is inflated standalone.
        return (ItemPurchaseProductBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_purchase_product, null, false, bindings);
    }

    @NonNull
    public static ItemPurchaseProductBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPurchaseProductBinding bind(@NonNull View view, @Nullable Object bindings) {
        // Binds a view already inflated from item_purchase_product instead of inflating a new one.
        return (ItemPurchaseProductBinding)bind(bindings, view, R.layout.item_purchase_product);
    }



    @NonNull
    public final android.widget.TextView productPriceTitle;
    @NonNull
    public final android.widget.TextView productSubtitle;
    @NonNull
    public final android.widget.TextView productTime;
    @NonNull
    public final android.widget.TextView productTitle;
}
