/*
 * Wires the browser fragment layout to its typed view fields and holds an optional
 * BrowserViewModel. mapBindings fills 6 slots: slot 0 is the root LinearLayout, slot 1 the shimmer
 * container, slot 2 an included ad placeholder view, and slots 3 to 5 come from sViewsWithIds.
 * setViewModel only stores the model, and executeBindings does nothing but clear mDirtyFlags.
 */
package com.lanlevio.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.downloader.R;

public class FragmentBrowserBindingImpl extends FragmentBrowserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.browserSmallAds, 3);
        sViewsWithIds.put(R.id.supportDownloadRv, 4);
        // Slots 0 to 2 have no entry here; the private constructor reads them as the root, the
        // shimmer container and the placeholder.
        sViewsWithIds.put(R.id.webView, 5);
    }
    @Nullable
    private final com.lanlevio.downloader.databinding.LayoutSmallAdPlaceholderBinding mboundView1;

    public FragmentBrowserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBrowserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.lanlevio.downloader.ui.browser.view.BrowserWebView) bindings[5]
            );
        this.browserContent.setTag(null);
        this.browserShimmerContainer.setTag(null);
        // Slot 2 can be null if the placeholder view was not found, in which case mboundView1
        // stays null instead of being wrapped by LayoutSmallAdPlaceholderBinding.bind.
        this.mboundView1 = bindings[2] != null ? com.lanlevio.downloader.databinding.LayoutSmallAdPlaceholderBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // setViewModel never touches mDirtyFlags, so assigning a model by itself leaves no
                // new pending binding.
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
        // Only variable id 15 is accepted, and its value is cast to BrowserViewModel, so an object
        // of another type throws ClassCastException. Any other id returns false.
        if (15 == variableId) {
            setViewModel((com.lanlevio.downloader.ui.browser.BrowserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlevio.downloader.ui.browser.BrowserViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
     * Starts with every bit set, so hasPendingBindings is true from construction until
     * executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
