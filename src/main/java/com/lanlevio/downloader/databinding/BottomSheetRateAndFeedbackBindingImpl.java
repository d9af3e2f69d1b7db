/*
 * Wires the rate-and-feedback bottom sheet layout to its typed view fields. The public constructor
 * has mapBindings walk the inflated view tree into a 12-slot array, and the private constructor
 * casts those slots into the base class fields. No variables or observed fields exist, so
 * setVariable stores nothing and returns true, onFieldChange returns false, and executeBindings
 * only clears mDirtyFlags. mDirtyFlags is read and written while holding this instance's lock, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.lanlevio.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.downloader.R;

public class BottomSheetRateAndFeedbackBindingImpl extends BottomSheetRateAndFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is given its slot in the bindings array; slot 0 holds the root view, so these
        // puts fill slots 1 to 11. For example, R.id.btnOk lands in slot 11, which the private
        // constructor passes first to the superclass as btnOk.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.imageEmoji, 2);
        sViewsWithIds.put(R.id.rdgRating, 3);
        sViewsWithIds.put(R.id.rdbStar1, 4);
        sViewsWithIds.put(R.id.rdbStar2, 5);
        sViewsWithIds.put(R.id.rdbStar3, 6);
        sViewsWithIds.put(R.id.rdbStar4, 7);
        sViewsWithIds.put(R.id.rdbStar5, 8);
        sViewsWithIds.put(R.id.tvFeedbackTitle, 9);
        sViewsWithIds.put(R.id.tvRateLabel, 10);
        sViewsWithIds.put(R.id.btnOk, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetRateAndFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root plus the eleven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BottomSheetRateAndFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of local observable fields, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit set here; any nonzero value keeps hasPendingBindings true
                // until executeBindings resets the flags to 0.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending from construction; invalidateAll
     * in the constructor then narrows it to 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
