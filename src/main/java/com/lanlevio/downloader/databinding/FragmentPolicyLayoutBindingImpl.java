/*
 * Concrete binding for fragment_policy_layout that locates the root LinearLayout and the WebView
 * once, in the constructor. Pending work is tracked by one dirty bit. The layout has no
 * expressions, so a rebind pass only clears that bit, and the view model is stored without
 * triggering anything.
 */
package com.lanlevio.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.downloader.R;

public class FragmentPolicyLayoutBindingImpl extends FragmentPolicyLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The WebView takes slot 1 of the bindings array; slot 0 holds the root.
        sViewsWithIds.put(R.id.webView, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits start set, so the binding reads as pending until the constructor's invalidateAll
     * replaces them with the single full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentPolicyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: index 0 for the root and index 1 for the WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPolicyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is ever registered and onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and is the only flag used here.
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
        // Id 15 goes to the view model; any other id makes the method return false.
        if (15 == variableId) {
            setViewModel((com.lanlevio.downloader.ui.policy.PolicyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlevio.downloader.ui.policy.PolicyViewModel ViewModel) {
        // Assigns the field only; no flag or rebind follows because executeBindings reads nothing
        // from the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire pass, so hasPendingBindings is false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
