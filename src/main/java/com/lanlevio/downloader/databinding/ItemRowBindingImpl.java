/*
 * Binds a row of a number badge and a title: the title string goes into a private text view, the
 * number string into the number view, and the bg value sets that view's background through
 * setBackgroundImage. Each setter sets its own dirty bit, and executeBindings updates only the
 * views whose own bit or the full-refresh bit is set.
 */
package com.lanlevio.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRowBindingImpl extends ItemRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * The title view at slot 2, kept here because the base class exposes only the container and
     * number views.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        // Three slots: 0 the LinearLayout container, 1 the number view, 2 the title view, all
        // found by tag since sViewsWithIds is null.
        this(bindings, root, mapBindings(bindings, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRowBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingComponents) {
        super(bindings, root, 0
            , (android.widget.LinearLayout) bindingComponents[0]
            , (android.widget.TextView) bindingComponents[1]
            );
        this.itemRowContainer.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindingComponents[2];
        this.mboundView2.setTag(null);
        this.number.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts with only the full-refresh bit 0x8, which is in all three masks of
                // executeBindings, so the first pass writes every view.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false so the caller knows the variable was ignored; a value of the
        // wrong type fails its cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setBg((Integer) variable);
        }
        else if (11 == variableId) {
            setTextNumber((String) variable);
        }
        else if (6 == variableId) {
            setItemTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBg(@Nullable Integer Bg) {
        this.mBg = Bg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setTextNumber(@Nullable String TextNumber) {
        this.mTextNumber = TextNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setItemTitle(@Nullable String ItemTitle) {
        this.mItemTitle = ItemTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a setter that runs during this
            // pass keep its bit for the next one.
            mDirtyFlags = 0;
        }
        java.lang.Integer bg = mBg;
        java.lang.String textNumber = mTextNumber;
        java.lang.String itemTitle = mItemTitle;
        int bgJavaLangObjectNull = 0;

        // Mask 0x9 is bg or full refresh, and safeUnbox avoids a NullPointerException when bg is
        // unset. Example: setBg(null) gives flags 0x1, 0x1 & 0x9 is nonzero, and
        // setBackgroundImage receives 0.
        if ((dirtyFlags & 0x9L) != 0) {



                // read bg == null ? 0 : bg
                bgJavaLangObjectNull = (androidx.databinding.ViewDataBinding.safeUnbox(bg));
        }
        // Mask 0xc is itemTitle or full refresh. Example: setItemTitle alone gives 0x4, so only
        // this branch runs, as 0x4 & 0x9 and 0x4 & 0xa are both zero.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            org.app.common.binding.ViewBindingAdapterKt.setBackgroundImage(this.number, bgJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Mask 0xa is textNumber or full refresh; the string goes straight to
            // TextView.setText.
            this.number.setText(textNumber);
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
        flag 0 (0x1L): bg
        flag 1 (0x2L): textNumber
        flag 2 (0x4L): itemTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
