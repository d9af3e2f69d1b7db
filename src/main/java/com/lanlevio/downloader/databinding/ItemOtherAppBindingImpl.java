/*
 * Binds one row of the other-app list: an OtherAppModel's name, icon, size and category are pushed
 * into four views, and a click on the root layout is reported to an ItemOtherAppListener. Each
 * setter that triggers a rebind stores its variable, sets its bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. The click path never goes through executeBindings: the callback reads mOtherApp
 * and mListener at click time, so it reports the model current when the user taps.
 */
package com.lanlevio.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.downloader.R;

/**
 * Acts as the target of its own click callback, so mCallback11 routes taps back into
 * _internalCallbackOnClick.
 */
public class ItemOtherAppBindingImpl extends ItemOtherAppBinding implements com.lanlevio.downloader.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view_download, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ItemOtherAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        // The 6 is the size of the bindingComponents array, matching slots 0 to 5 cast in the
        // private constructor.
        this(bindings, root, mapBindings(bindings, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOtherAppBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingComponents) {
        super(bindings, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindingComponents[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindingComponents[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindingComponents[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindingComponents[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindingComponents[2]
            );
        // Clearing the tags after mapping removes the binding markers mapBindings used to find
        // these views.
        this.imageViewOtherApp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[0];
        this.mboundView0.setTag(null);
        this.textViewSizeApp.setTag(null);
        this.textViewStyleApp.setTag(null);
        this.textViewTitleApp.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback11 = new com.lanlevio.downloader.generated.callback.OnClickListener(this, 1);
        // The first executeBindings then fills every view, with null values if no model has been
        // set yet, and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value with just the
                // 0x10 bit, which every mask in executeBindings includes.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction and after any dirtying setter until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was ignored; a value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (9 == variableId) {
            setOtherApp((com.lanlevio.downloader.data.model.OtherAppModel) variable);
        }
        else if (3 == variableId) {
            setErrorHolder((Integer) variable);
        }
        else if (10 == variableId) {
            setPlaceHolder((Integer) variable);
        }
        else if (8 == variableId) {
            setListener((com.lanlevio.downloader.ui.adapter.OtherAppAdapter.ItemOtherAppListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOtherApp(@Nullable com.lanlevio.downloader.data.model.OtherAppModel OtherApp) {
        this.mOtherApp = OtherApp;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread the four model fields; it does not reattach the
            // click listener, which only the 0x10 bit does.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setErrorHolder(@Nullable Integer ErrorHolder) {
        this.mErrorHolder = ErrorHolder;
    }
    public void setPlaceHolder(@Nullable Integer PlaceHolder) {
        this.mPlaceHolder = PlaceHolder;
    }
    public void setListener(@Nullable com.lanlevio.downloader.ui.adapter.OtherAppAdapter.ItemOtherAppListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one synchronized block means a setter that runs
            // during this pass sets its bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlevio.downloader.data.model.OtherAppModel otherApp = mOtherApp;
        com.lanlevio.downloader.ui.adapter.OtherAppAdapter.ItemOtherAppListener listener = mListener;
        java.lang.String otherAppName = null;
        java.lang.String otherAppIcon = null;
        java.lang.String otherAppSize = null;
        java.lang.String otherAppCategoryName = null;

        // Mask 0x11 is otherApp or the full refresh. Example: after the first pass a setOtherApp
        // call leaves flags at 0x1; 0x1 & 0x11 is nonzero so the texts and icon are rebound, while
        // 0x1 & 0x10 is zero so the listener is left as it was.
        if ((dirtyFlags & 0x11L) != 0) {
                // With a null model all four strings stay null and are still passed to the views
                // below.
                if (otherApp != null) {
                    // read otherApp.name
                    otherAppName = otherApp.getName();
                    // read otherApp.icon
                    otherAppIcon = otherApp.getIcon();
                    // read otherApp.size
                    otherAppSize = otherApp.getSize();
                    // read otherApp.categoryName
                    otherAppCategoryName = otherApp.getCategoryName();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
                org.app.common.binding.ImageViewBindingKt.setImage(this.imageViewOtherApp, otherAppIcon, false);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSizeApp, otherAppSize);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewStyleApp, otherAppCategoryName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitleApp, otherAppName);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // mCallback11 is fixed for the binding's life and reads the listener at click time, so
            // it is attached only on a full refresh and setListener needs no view update.
            org.app.common.binding.ViewBindingAdapterKt.setOnSingleClickListener(this.mboundView0, mCallback11);
        }
    }
    /**
     * sourceId is not checked because mCallback11, created with id 1, is the only callback. With
     * no listener set the tap is dropped; otherApp may be null and is passed on as it is.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // otherApp
        com.lanlevio.downloader.data.model.OtherAppModel otherApp = mOtherApp;
        // listener
        com.lanlevio.downloader.ui.adapter.OtherAppAdapter.ItemOtherAppListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onOpenStore(otherApp);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the super constructor got a local field count of
        // 0, so no field change ever triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): otherApp
        flag 1 (0x2L): errorHolder
        flag 2 (0x4L): placeHolder
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
    flag mapping end*/
}
