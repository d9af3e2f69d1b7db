/*
 * Binds one row of a download-selection list: a link's thumbnail drawable and size text, a title
 * string, and a divider that is hidden on the last item. Each of the three setters stores its
 * value, sets its own dirty bit, notifies its property id and requests a rebind. executeBindings
 * later copies and clears the bits under the lock and updates only the views whose inputs changed.
 * The constructor depends on mapBindings filling the view array before the super constructor
 * receives the views, and its closing invalidateAll forces one full first pass.
 */
package com.lanlevio.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlevio.downloader.R;

import org.app.common.binding.ViewBindingAdapterKt;

public class ItemDownloadSelectionBindingImpl extends ItemDownloadSelectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions get fixed slots 5, 6 and 7 in the bindings array, so
        // the array size of 8 passed to mapBindings must stay above the highest index, 7.
        sViewsWithIds.put(R.id.constraint_content, 5);
        sViewsWithIds.put(R.id.ln_text, 6);
        sViewsWithIds.put(R.id.img_download, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemDownloadSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDownloadSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Clearing each tag removes the markers that mapBindings used to locate the bound views,
        // so they can hold other tags later.
        this.imgQuality.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDownloadType.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for no variable and is set only here; every guard mask in
                // executeBindings (0x9, 0xa, 0xc) includes it, so a full invalidation reruns every
                // binding.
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
        boolean variableSet = true;
        // The ids are matched as plain ints; an id matching none of them leaves the value unstored
        // and returns false.
        if (5 == variableId) {
            setIsLastItem((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setLink((com.lanlevio.downloader.data.model.LinkModel) variable);
        }
        else if (12 == variableId) {
            setTitleFormat((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLastItem(@Nullable java.lang.Boolean IsLastItem) {
        this.mIsLastItem = IsLastItem;
        synchronized(this) {
            // OR-ing the bit under the same lock that executeBindings uses to swap the flags keeps
            // a concurrent pass from losing the bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setLink(@Nullable com.lanlevio.downloader.data.model.LinkModel Link) {
        this.mLink = Link;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setTitleFormat(@Nullable java.lang.String TitleFormat) {
        this.mTitleFormat = TitleFormat;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so a setter that runs after
            // this point sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLastItem = mIsLastItem;
        com.lanlevio.downloader.data.model.LinkModel link = mLink;
        java.lang.String titleFormat = mTitleFormat;
        java.lang.String linkSize = null;
        boolean ViewBindingAdapterKtSetVisibleViewDividerBooleanFalseViewDividerVISIBLEViewDividerGONEIsLastItem = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLastItem = false;
        int linkThumbDrawable = 0;

        // 0x9 combines the isLastItem bit 0x1 with the invalidate bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox maps a null Boolean to false, so a row with no isLastItem value shows its
            // divider.
            androidxDatabindingViewDataBindingSafeUnboxIsLastItem = androidx.databinding.ViewDataBinding.safeUnbox(isLastItem);


                // The divider is visible only when this is not the last row; for example,
                // isLastItem true gives false, and setVisible then hides the divider.
                ViewBindingAdapterKtSetVisibleViewDividerBooleanFalseViewDividerVISIBLEViewDividerGONEIsLastItem = !androidxDatabindingViewDataBindingSafeUnboxIsLastItem;
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // A null link leaves the thumbnail id at 0 and the size at null, and these
                // defaults are still written to the views below.
                if (link != null) {
                    // read link.thumbDrawable
                    linkThumbDrawable = link.getThumbDrawable();
                    // read link.size
                    linkSize = link.getSize();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.imgQuality.setImageResource(linkThumbDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, linkSize);
        }
        // 0xc combines the titleFormat bit 0x4 with the invalidate bit 0x8, so the title is
        // rewritten only when its own value changed or on a full pass.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownloadType, titleFormat);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            ViewBindingAdapterKt.setVisible(this.viewDivider, ViewBindingAdapterKtSetVisibleViewDividerBooleanFalseViewDividerVISIBLEViewDividerGONEIsLastItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLastItem
        flag 1 (0x2L): link
        flag 2 (0x4L): titleFormat
        flag 3 (0x8L): null
    flag mapping end*/
}
