/*
 * Fills a language row from a LanguageModel: the flag image resource, the language name, and a
 * check or uncheck icon chosen by isSelected. setData stores the model, sets bit 0x1 and schedules
 * a rebind. executeBindings copies and clears the bits under the lock, reads the three model
 * fields once and writes all three views together. The constructor clears the view tags and calls
 * invalidateAll, so the first pass runs with whatever data is present, including none.
 */
package com.lanlevio.downloader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.downloader.R;

public class ItemLanguageBindingImpl extends ItemLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the flag at 1, the title at 2 and the selection image at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.flagImage.setTag(null);
        this.languageTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass bit and is set only here.
                mDirtyFlags = 0x2L;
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
        // Variable id 2 is the row's data; other ids return false.
        if (2 == variableId) {
            setData((org.app.data.model.LanguageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable org.app.data.model.LanguageModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.app.data.model.LanguageModel data = mData;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableRightImageContextDataIsSelectedDrawableIcLanguageCheckDrawableIcLanguageUncheck = null;
        int dataFlags = 0;
        java.lang.String dataLanguage = null;
        boolean dataIsSelected = false;

        // 0x3 matches either a new model or a full pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the flag id at 0, the language at null and isSelected at
                // false, so the row shows the unchecked icon.
                if (data != null) {
                    // read data.flags
                    dataFlags = data.getFlags();
                    // read data.language
                    dataLanguage = data.getLanguage();
                    // read data.isSelected
                    dataIsSelected = data.isSelected();
                }
            // Bits 0x8 and 0x4 record which isSelected branch was taken; they go only into the
            // local copy, and nothing later in this method reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // The icon is resolved with the selection image's own context; for example,
                // isSelected true picks ic_language_check and false picks ic_language_uncheck.
                androidxAppcompatContentResResourcesGetDrawableRightImageContextDataIsSelectedDrawableIcLanguageCheckDrawableIcLanguageUncheck = androidx.appcompat.content.res.AppCompatResources.getDrawable(rightImage.getContext(), dataIsSelected ? R.drawable.ic_language_check : R.drawable.ic_language_uncheck);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // getFlags is used directly as a drawable resource id, so the model must hold a valid
            // id, or 0 when there is no data.
            this.flagImage.setImageResource(dataFlags);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageTitle, dataLanguage);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rightImage, androidxAppcompatContentResResourcesGetDrawableRightImageContextDataIsSelectedDrawableIcLanguageCheckDrawableIcLanguageUncheck);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.isSelected false
        flag 3 (0x8L): data.isSelected true
    flag mapping end*/
}
