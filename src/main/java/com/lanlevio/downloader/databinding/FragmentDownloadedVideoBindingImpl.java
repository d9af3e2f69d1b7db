/*
 * Keeps two views in step with the view model's isNoData LiveData: a true value shows the
 * empty-state text and hides the video list, and any other value does the reverse. Changes are
 * recorded as bits in mDirtyFlags, set by setViewModel, by the LiveData observer through
 * onFieldChange, or by invalidateAll. Each call to requestRebind leads to executeBindings, which
 * takes and clears the bits under the lock, re-reads the value and applies both visibilities. The
 * constructor maps the inflated views into an index array, fills the fields and forces one full
 * pass.
 */
package com.lanlevio.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.downloader.R;

public class FragmentDownloadedVideoBindingImpl extends FragmentDownloadedVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag; each value is the view's slot in the
        // bindings array, and the private constructor casts slots 3 and 4 to CardView and
        // FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardLayout, 3);
        sViewsWithIds.put(R.id.layoutSmallAds, 4);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    /**
     * Each bit marks one input that needs re-evaluation, as mapped below; the all-ones start value
     * is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isNoData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): branches of the viewModel.isNoData visibility expressions
    flag mapping end*/
    @SuppressWarnings("unchecked")
    public FragmentDownloadedVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: slot 0 is the root, 1 tvEmpty, 2 recyclerVideos, 3
        // cardLayout and 4 layoutSmallAds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadedVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which executeBindings uses for the isNoData
        // LiveData.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tags that mapBindings used to find these views; setRootTag then ties this
        // binding to root.
        this.rootLayout.setTag(null);
        this.recyclerVideos.setTag(null);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "null" bit in the mapping. It falls inside the 0x7 mask in
                // executeBindings, so the next pass re-reads everything even when no view model is
                // set.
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
        boolean variableSet = true;
        // 15 is the id this class uses for the viewModel variable, the same id passed to
        // notifyPropertyChanged. Any other id returns false so the caller knows the value was not
        // taken, and a value of the wrong type fails the cast with ClassCastException.
        if (15 == variableId) {
            setViewModel((com.lanlevio.downloader.ui.download.DownloadedVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlevio.downloader.ui.download.DownloadedVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the viewModel bit. notifyPropertyChanged informs listeners on this
            // binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNoData((org.app.common.utils.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNoData(org.app.common.utils.SingleLiveEvent<java.lang.Boolean> ViewModelIsNoData, int fieldId) {
        // fieldId 0 reports a change of the observed value itself. Marking 0x1 and returning true
        // makes the base class schedule a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives during the
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataGetValueViewVISIBLEViewGONE = 0;
        com.lanlevio.downloader.ui.download.DownloadedVideoViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataGetValueViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelIsNoDataGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataGetValue1 = false;
        org.app.common.utils.SingleLiveEvent<java.lang.Boolean> viewModelIsNoData = null;

        // Any of the three input bits (0x1 isNoData, 0x2 viewModel, 0x4 full refresh) re-reads the
        // whole chain, because both views depend on the same value.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.isNoData
                viewModelIsNoData = viewModel.isNoData();
            }
            // Runs on every pass, keeping slot 0 pointed at the current view model's LiveData. Its
            // later value changes come back through onFieldChange with localFieldId 0, and
            // LiveData is observed only once a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, viewModelIsNoData);


            if (viewModelIsNoData != null) {
                // read viewModel.isNoData().getValue()
                viewModelIsNoDataGetValue = viewModelIsNoData.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoData().getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNoDataGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataGetValue ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataGetValue ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataGetValueViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNoDataGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataGetValue1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a null view model, or a LiveData that holds null or false, unboxes to
            // false, which gives recyclerVideos VISIBLE and tvEmpty GONE. A value of true gives
            // recyclerVideos GONE and tvEmpty VISIBLE.
            this.recyclerVideos.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataGetValueViewGONEViewVISIBLE);
            this.tvEmpty.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataGetValueViewVISIBLEViewGONE);
        }
    }
}
