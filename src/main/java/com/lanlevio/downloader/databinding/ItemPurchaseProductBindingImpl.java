/*
 * Binds one purchasable product card: a ProductModel's title, price, subtitle and time go into
 * four text views, and taps on the inner layout or on any of the four texts all report the current
 * product to a SelectProductListener. Five click callbacks with ids 1 to 5 are created once in the
 * constructor and attached on a full refresh; each routes back into _internalCallbackOnClick,
 * which reads mData and mListener at tap time. setData and setListener record dirty bits and
 * request a rebind, and executeBindings updates only the parts whose bits are set.
 */
package com.lanlevio.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPurchaseProductBindingImpl extends ItemPurchaseProductBinding implements com.lanlevio.downloader.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is found by id alone; every bound view is located through its tag by
        // mapBindings.
        sViewsWithIds = null;
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Each callback serves one view: 1 the inner layout, 2 the title, 3 the price, 4 the subtitle,
     * 5 the time; which one fires makes no difference since every id calls onProductClicked the
     * same way.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemPurchaseProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        // Six slots: 0 the card, 1 the inner layout, and 2 to 5 the text views cast below.
        this(bindings, root, mapBindings(bindings, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPurchaseProductBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Arguments follow the base constructor's order, not slot order: price is slot 3, subtitle
        // 4, time 5 and title 2.
        super(bindings, root, 0
            , (android.widget.TextView) bindingComponents[3]
            , (android.widget.TextView) bindingComponents[4]
            , (android.widget.TextView) bindingComponents[5]
            , (android.widget.TextView) bindingComponents[2]
            );
        // The card root and inner layout are kept here because the base class exposes only the
        // four text views.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindingComponents[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[1];
        this.mboundView1.setTag(null);
        this.productPriceTitle.setTag(null);
        this.productSubtitle.setTag(null);
        this.productTime.setTag(null);
        this.productTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.lanlevio.downloader.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.lanlevio.downloader.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.lanlevio.downloader.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.lanlevio.downloader.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lanlevio.downloader.generated.callback.OnClickListener(this, 2);
        // Starts with only the full-refresh bit 0x4, so the first pass attaches all five click
        // listeners and writes the product texts, null if no product has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller learns the layout has no such variable; a value
        // of the wrong type fails its cast.
        boolean variableSet = true;
        if (8 == variableId) {
            setListener((com.lanlevio.downloader.ui.purchase.PurchaseAdapter.SelectProductListener) variable);
        }
        else if (2 == variableId) {
            setData((com.lanlevio.downloader.data.model.ProductModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.lanlevio.downloader.ui.purchase.PurchaseAdapter.SelectProductListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 falls in no mask of executeBindings, so a new listener rebinds nothing; the
            // callbacks still use it because they read mListener when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setData(@Nullable com.lanlevio.downloader.data.model.ProductModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 falls within mask 0x6, so the next pass rewrites the four texts but leaves
            // the click listeners alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a setter that runs during this
            // pass keep its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlevio.downloader.ui.purchase.PurchaseAdapter.SelectProductListener listener = mListener;
        com.lanlevio.downloader.data.model.ProductModel data = mData;
        java.lang.String dataTitle = null;
        java.lang.String dataTime = null;
        java.lang.String dataSubtitle = null;
        java.lang.String dataPrice = null;

        // Mask 0x6 is data or full refresh. Example: setData after the first pass leaves flags at
        // 0x2; 0x2 & 0x6 is nonzero so the texts update, while 0x2 & 0x4 is zero so the listeners
        // are not reattached.
        if ((dirtyFlags & 0x6L) != 0) {
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.time
                    dataTime = data.getTime();
                    // read data.subtitle
                    dataSubtitle = data.getSubtitle();
                    // read data.price
                    dataPrice = data.getPrice();
                }
        }
        // The five callbacks never change, so attaching them on a full refresh is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            org.app.common.binding.ViewBindingAdapterKt.setOnSingleClickListener(this.mboundView1, mCallback1);
            org.app.common.binding.ViewBindingAdapterKt.setOnSingleClickListener(this.productPriceTitle, mCallback3);
            org.app.common.binding.ViewBindingAdapterKt.setOnSingleClickListener(this.productSubtitle, mCallback4);
            org.app.common.binding.ViewBindingAdapterKt.setOnSingleClickListener(this.productTime, mCallback5);
            org.app.common.binding.ViewBindingAdapterKt.setOnSingleClickListener(this.productTitle, mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With no data all four values stay null and are still passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPriceTitle, dataPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productSubtitle, dataSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTime, dataTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTitle, dataTitle);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case does the same: it reads mData and mListener at tap time, skips the call when
        // there is no listener, and otherwise passes the data, which may be null, to
        // onProductClicked. An id outside 1 to 5 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // data
                com.lanlevio.downloader.data.model.ProductModel data = mData;
                // listener
                com.lanlevio.downloader.ui.purchase.PurchaseAdapter.SelectProductListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onProductClicked(data);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data
                com.lanlevio.downloader.data.model.ProductModel data = mData;
                // listener
                com.lanlevio.downloader.ui.purchase.PurchaseAdapter.SelectProductListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onProductClicked(data);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // data
                com.lanlevio.downloader.data.model.ProductModel data = mData;
                // listener
                com.lanlevio.downloader.ui.purchase.PurchaseAdapter.SelectProductListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onProductClicked(data);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // data
                com.lanlevio.downloader.data.model.ProductModel data = mData;
                // listener
                com.lanlevio.downloader.ui.purchase.PurchaseAdapter.SelectProductListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onProductClicked(data);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // data
                com.lanlevio.downloader.data.model.ProductModel data = mData;
                // listener
                com.lanlevio.downloader.ui.purchase.PurchaseAdapter.SelectProductListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onProductClicked(data);
                }
                break;
            }
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, the local field count being 0, so field changes
        // never cause a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
