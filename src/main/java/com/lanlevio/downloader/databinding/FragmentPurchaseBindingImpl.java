/*
 * Binds fragment_purchase to a PurchaseViewModel. It fills three TextViews from LiveData-style
 * text fields, styles three included item_row rows with the model's tick icon, and gives those
 * rows fixed titles. A bit mask in mDirtyFlags records what has changed: 0x1, 0x2 and 0x4 each
 * mark one observed text field, 0x8 marks a new view model and 0x10 marks a full invalidation.
 * executeBindings recomputes only the parts whose mask meets the recorded bits. Invalidation,
 * pending checks and lifecycle owner are each passed on to the included row bindings so that they
 * stay in step with this one.
 */
package com.lanlevio.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.downloader.R;

public class FragmentPurchaseBindingImpl extends FragmentPurchaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in the bindings array; slots 5 to 7 will hold the bindings of the three
        // included rows.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The three item_row includes sit inside the view in slot 1, which is purchasingContent,
        // and are stored at slots 5, 6 and 7.
        sIncludes.setIncludes(1, 
            new String[] {"item_row", "item_row", "item_row"},
            new int[] {5, 6, 7},
            new int[] {com.lanlevio.downloader.R.layout.item_row,
                com.lanlevio.downloader.R.layout.item_row,
                com.lanlevio.downloader.R.layout.item_row});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 10 are views found by id; slots 0 to 4 are the root, purchasingContent and
        // the three text views.
        sViewsWithIds.put(R.id.purchaseRv, 8);
        sViewsWithIds.put(R.id.purchasedContent, 9);
        sViewsWithIds.put(R.id.divider3, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final com.lanlevio.downloader.databinding.ItemRowBinding mboundView1;
    @Nullable
    private final com.lanlevio.downloader.databinding.ItemRowBinding mboundView11;
    @Nullable
    private final com.lanlevio.downloader.databinding.ItemRowBinding mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Starts all-ones so the binding is pending before the constructor's invalidateAll sets it to
     * 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields give three LiveData registration slots (0, 1, 2), one for each
        // observed text.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lanlevio.downloader.databinding.ItemRowBinding) bindings[5];
        // Registers each included binding as a child so that the library runs its work together
        // with this one.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.lanlevio.downloader.databinding.ItemRowBinding) bindings[6];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.lanlevio.downloader.databinding.ItemRowBinding) bindings[7];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Clears the tag on the views that were found through their tags during mapping.
        this.purchasingContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Invalidation cascades, so the included rows also rebuild on the next pass.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The pending check is true if this binding or any of the included rows still has work
        // queued.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the view model's id here; any other id returns false.
        if (15 == variableId) {
            setViewModel((com.lanlevio.downloader.ui.purchase.PurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlevio.downloader.ui.purchase.PurchaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x8, which every mask in executeBindings includes, so a new model refreshes
            // all the model-driven views.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of property 15 before scheduling the rebind.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included rows get the same owner so that their LiveData observers follow the same
        // lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number matches the first argument of updateLiveDataRegistration, so slot 0 is
        // dueDateText, 1 is nextPaymentText and 2 is paymentRenewText.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDueDateText((org.app.common.utils.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNextPaymentText((org.app.common.utils.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPaymentRenewText((org.app.common.utils.SingleLiveEvent<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDueDateText(org.app.common.utils.SingleLiveEvent<java.lang.String> ViewModelDueDateText, int fieldId) {
        // LiveData changes arrive with field id 0; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextPaymentText(org.app.common.utils.SingleLiveEvent<java.lang.String> ViewModelNextPaymentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentRenewText(org.app.common.utils.SingleLiveEvent<java.lang.String> ViewModelPaymentRenewText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and resets them under the lock, so a change that arrives during the pass
        // sets fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDueDateTextGetValue = null;
        java.lang.String viewModelNextPaymentTextGetValue = null;
        java.lang.String viewModelPaymentRenewTextGetValue = null;
        org.app.common.utils.SingleLiveEvent<java.lang.String> viewModelDueDateText = null;
        com.lanlevio.downloader.ui.purchase.PurchaseViewModel viewModel = mViewModel;
        org.app.common.utils.SingleLiveEvent<java.lang.String> viewModelNextPaymentText = null;
        org.app.common.utils.SingleLiveEvent<java.lang.String> viewModelPaymentRenewText = null;
        // The tick icon stays 0 when there is no view model.
        int viewModelTickIcon = 0;

        // 0x1f is the union of all five bits, so nothing at all is read when no flag is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1 together. If only nextPaymentText changed, the flags are
            // 0x2, so 0x2 & 0x19 is 0 and this block is skipped while the 0x1a block runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dueDateText
                        viewModelDueDateText = viewModel.getDueDateText();
                    }
                    // Re-registers the observer in slot 0 for the current field; a null value, as
                    // with no view model, drops the earlier observation.
                    updateLiveDataRegistration(0, viewModelDueDateText);


                    // The text stays null when the field or the model is missing, which gives the
                    // view null text.
                    if (viewModelDueDateText != null) {
                        // read viewModel.dueDateText.getValue()
                        viewModelDueDateTextGetValue = viewModelDueDateText.getValue();
                    }
            }
            // 0x1a is 0x10, 0x8 and 0x2: a full rebind, a new model or a nextPaymentText change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextPaymentText
                        viewModelNextPaymentText = viewModel.getNextPaymentText();
                    }
                    updateLiveDataRegistration(1, viewModelNextPaymentText);


                    if (viewModelNextPaymentText != null) {
                        // read viewModel.nextPaymentText.getValue()
                        viewModelNextPaymentTextGetValue = viewModelNextPaymentText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentRenewText
                        viewModelPaymentRenewText = viewModel.getPaymentRenewText();
                    }
                    updateLiveDataRegistration(2, viewModelPaymentRenewText);


                    if (viewModelPaymentRenewText != null) {
                        // read viewModel.paymentRenewText.getValue()
                        viewModelPaymentRenewTextGetValue = viewModelPaymentRenewText.getValue();
                    }
            }
            // The tick icon is not observed, so it is read again only on a new model or a full
            // rebind (0x18).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tickIcon
                        viewModelTickIcon = viewModel.getTickIcon();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView1.setBg(viewModelTickIcon);
            this.mboundView11.setBg(viewModelTickIcon);
            this.mboundView12.setBg(viewModelTickIcon);
        }
        // The titles are fixed resource strings, so they are written only on full invalidation
        // (0x10) and never on a model change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setTextNumber("");
            this.mboundView1.setItemTitle(getRoot().getResources().getString(R.string.txt_purchase_update_pro_desc1));
            this.mboundView11.setTextNumber("");
            this.mboundView11.setItemTitle(getRoot().getResources().getString(R.string.txt_purchase_update_pro_desc2));
            this.mboundView12.setTextNumber("");
            this.mboundView12.setItemTitle(getRoot().getResources().getString(R.string.txt_purchase_update_pro_desc3));
        }
        // Each text view is written under the same mask that read its value, so the value is never
        // used stale or unread.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDueDateTextGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNextPaymentTextGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPaymentRenewTextGetValue);
        }
        // Runs any pending work of the included rows now that their variables have been set.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
}
