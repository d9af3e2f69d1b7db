/*
 * Fills the last intro page from an IntroModel: two images, two description texts and two included
 * item_row bindings, the first numbered 1 and the second numbered 2. setData stores the model,
 * sets flag 0x1 and requests a rebind, while invalidateAll sets flag 0x2 and also invalidates both
 * includes. executeBindings reads and clears the flags under the lock, copies model values into
 * the views and includes for whichever flags are set, and then runs each include's own pass. The
 * lifecycle owner and the pending-binding check are forwarded to both includes.
 */
package com.lanlevio.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlevio.downloader.R;

import org.app.data.model.IntroModel;

public class FragmentIntroTwitterBindingImpl extends FragmentIntroTwitterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root, four plain views in slots 1 to 4, and two includes. setIncludes
        // declares that view 0 contains two item_row layouts stored in slots 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"item_row", "item_row"},
            new int[] {5, 6},
            new int[] {R.layout.item_row,
                R.layout.item_row});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.lanlevio.downloader.databinding.ItemRowBinding mboundView02;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.lanlevio.downloader.databinding.ItemRowBinding mboundView5;

    public FragmentIntroTwitterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentIntroTwitterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This field holds slot 6, which is the second include and is numbered 2 in
        // executeBindings.
        this.mboundView02 = (com.lanlevio.downloader.databinding.ItemRowBinding) bindings[6];
        // setContainedBinding registers the include with this binding as its container.
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Slot 5 is the first include, numbered 1.
        this.mboundView5 = (com.lanlevio.downloader.databinding.ItemRowBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the constant values. Because executeBindings tests the model block
                // with 0x3, this setting also makes the model values be read again.
                mDirtyFlags = 0x2L;
        }
        // The includes are invalidated as well, so their own bindings are redone in the next pass.
        mboundView5.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending work for this binding.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the data variable; any other id is rejected with false.
        if (2 == variableId) {
            setData((IntroModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable IntroModel Data) {
        // The field is written before the flag is set, so the pass scheduled by requestRebind
        // reads the new model.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on property id 2, the same id that setVariable routes to setData.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model itself is not observed (zero local fields), so changes inside an IntroModel
        // appear only after setData or invalidateAll.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes receive the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read into a local once, so a single pass works from a single model even if
        // setData runs meanwhile.
        IntroModel data = mData;
        java.lang.String dataSubDes = null;
        java.lang.String dataMainDes = null;
        int dataMainImg = 0;
        int dataTitleIcon = 0;
        java.lang.String dataSubtitle = null;
        int dataSubtitleIcon = 0;
        java.lang.String dataTitle = null;
        int dataSubImg = 0;

        // Runs for either flag. Example: right after construction the flags are 0x2, and 0x2 & 0x3
        // is non-zero, so the model is read; a later setData leaves 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model every local keeps its default: null text and resource id 0.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.subtitleIcon
                    dataSubtitleIcon = data.getSubtitleIcon();
                    // read data.mainDes
                    dataMainDes = data.getMainDes();
                    // read data.subtitle
                    dataSubtitle = data.getSubtitle();
                    // read data.titleIcon
                    dataTitleIcon = data.getTitleIcon();
                    // read data.subDes
                    dataSubDes = data.getSubDes();
                    // read data.subImg
                    dataSubImg = data.getSubImg();
                    // read data.mainImg
                    dataMainImg = data.getMainImg();
                }
        }
        // Runs only after invalidateAll. The row numbers are constants, so a setData on its own
        // (flags 0x1, and 0x1 & 0x2 is 0) leaves them alone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView5.setTextNumber("1");
            this.mboundView02.setTextNumber("2");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The first row takes the title and titleIcon; the second takes the subtitle and
            // subtitleIcon.
            this.mboundView5.setBg(dataTitleIcon);
            this.mboundView5.setItemTitle(dataTitle);
            this.mboundView02.setBg(dataSubtitleIcon);
            this.mboundView02.setItemTitle(dataSubtitle);
            this.mboundView1.setImageResource(dataMainImg);
            this.mboundView2.setImageResource(dataSubImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataMainDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataSubDes);
        }
        // Runs after the setters above, so each include applies the values it was just given in
        // this same pass.
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView02);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
