/*
 * Binds one support-download row from two inputs, a SupportDownload and a nullable isBrowser flag:
 * the data sets the row background, the icon and the link-type short name, and the flag sets the
 * icon size and whether the text shows. Each setter stores its value, sets its bit in mDirtyFlags
 * under the object lock and requests a rebind. executeBindings later takes and clears those bits
 * and updates only the view groups whose bits are set. Bit 0x1 stands for isBrowser, 0x2 for data
 * and 0x4 for a full refresh.
 */
package com.lanlevio.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlevio.downloader.R;
import com.lanlevio.downloader.data.model.SupportDownload;
import com.lanlevio.downloader.enums.SupportLink;

public class ItemSupportDownloadBindingImpl extends ItemSupportDownloadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSupportDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the three views of the layout into an array, where slot 0 is the
        // root ConstraintLayout, slot 1 the icon and slot 2 the type text; the private constructor
        // relies on that slot order for its casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSupportDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags these views carried were used by mapBindings to find them and are cleared once
        // the views have been captured.
        this.mboundView0.setTag(null);
        this.supportDownloadIcon.setTag(null);
        this.tvDownloadType.setTag(null);
        setRootTag(root);
        // The row starts out fully dirty, so the first executeBindings pass writes every view even
        // if neither setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Mask 0x5 and mask 0x6 both contain 0x4, so a full refresh runs both the
                // isBrowser branch and the data branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value and bits set by a
            // setter since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 4 and 2 match the ids that the setters pass to notifyPropertyChanged; an unknown
        // id changes nothing and returns false.
        if (4 == variableId) {
            setIsBrowser((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setData((SupportDownload) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsBrowser(@Nullable java.lang.Boolean IsBrowser) {
        this.mIsBrowser = IsBrowser;
        synchronized(this) {
            // Only the isBrowser bit is added, so the next pass recomputes the icon size and text
            // visibility and leaves the data views alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setData(@Nullable SupportDownload Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 limits the next pass to the background, the icon and the short-name text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given zero observable fields, so no field change can reach this
        // method and no rebind comes from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a setter that runs during the
            // pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isBrowser = mIsBrowser;
        SupportDownload data = mData;
        int dataIcon = 0;
        SupportLink dataLinkType = null;
        java.lang.String dataLinkTypeShortName = null;
        boolean dataIsSelected = false;
        android.graphics.drawable.Drawable dataIsSelectedMboundView0AndroidDrawableBgItemSupportedInt0Drawable = null;
        float isBrowserBooleanTrueSupportDownloadIconGetResourcesGetDimensionR_dimen_dimen28SupportDownloadIconGetResourcesGetDimensionR_dimen_dimen32 = 0;
        int isBrowserBooleanTrueViewGONEInt0 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsBrowser = false;

        // safeUnbox turns a null Boolean into false, so an unset flag behaves like a non-browser
        // row.
        androidxDatabindingViewDataBindingSafeUnboxIsBrowser = androidx.databinding.ViewDataBinding.safeUnbox(isBrowser);
        if ((dirtyFlags & 0x5L) != 0) {
            if (androidxDatabindingViewDataBindingSafeUnboxIsBrowser) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
            }
            // A browser row gets the dimen28 size for its icon and any other row gets the dimen32
            // size; both are read from the icon's own resources.
            isBrowserBooleanTrueSupportDownloadIconGetResourcesGetDimensionR_dimen_dimen28SupportDownloadIconGetResourcesGetDimensionR_dimen_dimen32 = androidxDatabindingViewDataBindingSafeUnboxIsBrowser ? supportDownloadIcon.getResources().getDimension(R.dimen.dimen28) : supportDownloadIcon.getResources().getDimension(R.dimen.dimen32);
            // Browser rows hide the type label with GONE; the value 0 is View.VISIBLE, which shows
            // it.
            isBrowserBooleanTrueViewGONEInt0 = androidxDatabindingViewDataBindingSafeUnboxIsBrowser ? View.GONE : 0;
        }

        if ((dirtyFlags & 0x6L) != 0) {



                // With null data the defaults stay in place: icon 0, no short name and not
                // selected, which also leaves the background null.
                if (data != null) {
                    // read data.getLinkType()
                    dataLinkType = data.getLinkType();
                    // read data.isSelected()
                    dataIsSelected = data.isSelected();
                    // read data.getIcon()
                    dataIcon = data.getIcon();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (dataIsSelected) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if (dataLinkType != null) {
                    // read data.getLinkType().shortName()
                    dataLinkTypeShortName = dataLinkType.shortName();
                }
            // The bg_item_supported drawable is loaded only for a selected item; for an unselected
            // one the null drawable clears any background left from an earlier item.
            if (dataIsSelected) {
                dataIsSelectedMboundView0AndroidDrawableBgItemSupportedInt0Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_item_supported);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All three data-driven views are written together whenever data changes, so a reused
            // row cannot keep the icon or text of an earlier item.
            ViewBindingAdapter.setBackground(this.mboundView0, dataIsSelectedMboundView0AndroidDrawableBgItemSupportedInt0Drawable);
            this.supportDownloadIcon.setImageResource(dataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownloadType, dataLinkTypeShortName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Width and height get the same value, so the icon stays square at either size; for
            // example, isBrowser true gives dimen28 for both sides.
            org.app.common.binding.ViewBindingAdapterKt.setLayoutWidth(this.supportDownloadIcon, isBrowserBooleanTrueSupportDownloadIconGetResourcesGetDimensionR_dimen_dimen28SupportDownloadIconGetResourcesGetDimensionR_dimen_dimen32);
            org.app.common.binding.ViewBindingAdapterKt.setLayoutHeight(this.supportDownloadIcon, isBrowserBooleanTrueSupportDownloadIconGetResourcesGetDimensionR_dimen_dimen28SupportDownloadIconGetResourcesGetDimensionR_dimen_dimen32);
            this.tvDownloadType.setVisibility(isBrowserBooleanTrueViewGONEInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
