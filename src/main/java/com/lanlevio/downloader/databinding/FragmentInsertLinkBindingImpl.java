/*
 * Binds the insert-link screen's views to an InsertLinkViewModel. Five LiveData values from the
 * view model drive four things: the download button's loading look, the downloading-video card,
 * the swap between progress and size info, and the link field's error state. Two text views pass
 * taps to the view model's share and delete actions. Setting the view model or a change in any
 * observed LiveData ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits and updates only the view groups whose bits are set.
 */
package com.lanlevio.downloader.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.lanlevio.downloader.R;
import com.lanlevio.downloader.data.model.DownloadingFileModel;
import com.lanlevio.downloader.generated.callback.OnClickListener;
import com.lanlevio.downloader.ui.link.InsertLinkViewModel;

import org.app.common.binding.ImageViewBindingKt;
import org.app.common.binding.ViewBindingAdapterKt;
import org.app.common.utils.SingleLiveEvent;

public class FragmentInsertLinkBindingImpl extends FragmentInsertLinkBinding implements com.lanlevio.downloader.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to slots 18 to 25 of the bindings
     * array, so mapBindings can place them by id next to the bound views in slots 0 to 17.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.homeWebView, 18);
        sViewsWithIds.put(R.id.layoutAds, 19);
        sViewsWithIds.put(R.id.cardLayout, 20);
        sViewsWithIds.put(R.id.homeBigAds, 21);
        sViewsWithIds.put(R.id.clearBtn, 22);
        sViewsWithIds.put(R.id.paste, 23);
        sViewsWithIds.put(R.id.supportDownloadRv, 24);
        sViewsWithIds.put(R.id.txtGuide, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Nullable because it is built only when slot 17 holds a view; otherwise it stays null.
     */
    @Nullable
    private final com.lanlevio.downloader.databinding.LayoutNormalAdPlaceholderBinding mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * mCallback15 is built with source id 1 and this one with id 2; both call back into
     * _internalCallbackOnClick, which picks the view model action by that id.
     */
    private final android.view.View.OnClickListener mCallback16;

    /**
     * mapBindings walks the root view and fills a 26-slot array, one slot for each bound or
     * id-mapped view, before the private constructor reads the slots.
     */
    public FragmentInsertLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentInsertLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable fields, matching the five LiveData slots 0 to 4
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.cardview.widget.CardView) bindings[20]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[21]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (android.webkit.WebView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.lanlevio.downloader.ui.link.customer.TextViewCustomer) bindings[25]
            );
        // Clears the tag on each located view, replacing whatever tag the layout gave it.
        this.cardView.setTag(null);
        this.downloadProgressBtn.setTag(null);
        this.downloadingVideoCard.setTag(null);
        this.edtLink.setTag(null);
        this.homeShimmerContainer.setTag(null);
        this.label.setTag(null);
        this.llDownload.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Wraps the view in slot 17 with its own binding only when that slot is filled, so a
        // layout without it leaves mboundView1 null instead of failing.
        this.mboundView1 = bindings[17] != null ? com.lanlevio.downloader.databinding.LayoutNormalAdPlaceholderBinding.bind((android.view.View) bindings[17]) : null;
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.percent.setTag(null);
        this.progress.setTag(null);
        this.textViewSizeApp.setTag(null);
        this.tvError.setTag(null);
        this.txtDownload.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 1);
        mCallback16 = new OnClickListener(this, 2);
        // Marks everything dirty so the first pass binds every view and attaches both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with exactly 0x40. That bit is in every group
                // mask (0x61, 0x62, 0x64, 0x68, 0x70 and 0x40), so the next pass recomputes every
                // view even if no view model is set yet.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a LiveData change, a new view model or a full
            // invalidation, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the same id setViewModel reports through notifyPropertyChanged. Any other id
        // returns false, telling the caller this binding has no such variable.
        if (15 == variableId) {
            setViewModel((com.lanlevio.downloader.ui.link.InsertLinkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlevio.downloader.ui.link.InsertLinkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every group mask, so a new view model makes the next pass reread
            // all five LiveData values and move each observer registration to the new instances.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 btnLoadingProgress, 1
        // downloadingVideo, 2 isShowDownloadingCard, 3 isShowInfo, 4 isShowTvError. Any other slot
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtnLoadingProgress((SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDownloadingVideo((SingleLiveEvent<com.lanlevio.downloader.data.model.DownloadingFileModel>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowDownloadingCard((SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowInfo((SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowTvError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, sets bit 0x1, which re-runs the button group
     * (mask 0x61). Any other fieldId returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelBtnLoadingProgress(SingleLiveEvent<java.lang.Boolean> ViewModelBtnLoadingProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above; bit 0x2 re-runs the downloading-video group (mask 0x62).
     */
    private boolean onChangeViewModelDownloadingVideo(SingleLiveEvent<com.lanlevio.downloader.data.model.DownloadingFileModel> ViewModelDownloadingVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-runs only the card visibility group (mask 0x64).
     */
    private boolean onChangeViewModelIsShowDownloadingCard(SingleLiveEvent<java.lang.Boolean> ViewModelIsShowDownloadingCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-runs the percent, progress and size visibility group (mask 0x68).
     */
    private boolean onChangeViewModelIsShowInfo(SingleLiveEvent<java.lang.Boolean> ViewModelIsShowInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-runs the link background and error text group (mask 0x70).
     */
    private boolean onChangeViewModelIsShowTvError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowTvError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock. A change that arrives while binding runs
        // then sets fresh bits for a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InsertLinkViewModel viewModel = mViewModel;
        int viewModelBtnLoadingProgressTxtDownloadColor = 0;
        int viewModelBtnLoadingProgressViewGONEViewVISIBLE = 0;
        int viewModelBtnLoadingProgressViewVISIBLEViewGONE = 0;
        Drawable viewModelBtnLoadingProgressLlDownloadBackground = null;
        int viewModelDownloadingVideoProgress = 0;
        java.lang.String viewModelDownloadingVideoThumbnail = null;
        java.lang.String viewModelDownloadingVideoName = null;
        java.lang.String viewModelDownloadingVideoSize = null;
        java.lang.String viewModelDownloadingVideoPercent = null;
        int viewModelIsShowDownloadingCardViewVISIBLEViewGONE = 0;
        int viewModelIsShowInfoViewGONEViewVISIBLE = 0;
        int viewModelIsShowInfoViewVISIBLEViewGONE = 0;
        Drawable viewModelIsShowTvErrorEdtLinkBackground = null;
        int viewModelIsShowTvErrorViewVISIBLEViewGONE = 0;

        // 0x7f covers bits 0 to 6. Each inner mask is one LiveData bit plus 0x20 (new view model)
        // and 0x40 (full invalidation).
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                SingleLiveEvent<java.lang.Boolean> viewModelBtnLoadingProgress = null;
                if (viewModel != null) {
                    // read viewModel.getBtnLoadingProgress()
                    viewModelBtnLoadingProgress = viewModel.getBtnLoadingProgress();
                }
                // Observes the LiveData now held in slot 0 and drops any earlier one in that slot,
                // so an old view model's value no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelBtnLoadingProgress);
                // A missing view model, a null LiveData or an unset value all unbox to false,
                // which selects the idle button look.
                boolean viewModelBtnLoadingProgressValue = ViewDataBinding.safeUnbox(viewModelBtnLoadingProgress != null ? viewModelBtnLoadingProgress.getValue() : null);
                if (viewModelBtnLoadingProgressValue) {
                    // ORs bits that record which branch of the condition this pass took.
                    dirtyFlags |= 0x100L | 0x400L | 0x4000L | 0x100000L;
                } else {
                    dirtyFlags |= 0x80L | 0x200L | 0x2000L | 0x80000L;
                }
                // Example: when loading is true, the spinner downloadProgressBtn shows,
                // mboundView5 hides, the text turns color9CA3AF and llDownload gets
                // border_btn_loading. When false or null, the reverse applies, with white text and
                // border_button.
                viewModelBtnLoadingProgressTxtDownloadColor = getColorFromResource(this.txtDownload, viewModelBtnLoadingProgressValue ? R.color.color9CA3AF : R.color.white);
                viewModelBtnLoadingProgressViewGONEViewVISIBLE = viewModelBtnLoadingProgressValue ? View.GONE : View.VISIBLE;
                viewModelBtnLoadingProgressViewVISIBLEViewGONE = viewModelBtnLoadingProgressValue ? View.VISIBLE : View.GONE;
                if (viewModelBtnLoadingProgressValue) {
                    viewModelBtnLoadingProgressLlDownloadBackground = AppCompatResources.getDrawable(this.llDownload.getContext(), R.drawable.border_btn_loading);
                } else {
                    viewModelBtnLoadingProgressLlDownloadBackground = AppCompatResources.getDrawable(this.llDownload.getContext(), R.drawable.border_button);
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                SingleLiveEvent<DownloadingFileModel> viewModelDownloadingVideo = null;
                DownloadingFileModel viewModelDownloadingVideoGetValue = null;
                if (viewModel != null) {
                    // read viewModel.getDownloadingVideo()
                    viewModelDownloadingVideo = viewModel.getDownloadingVideo();
                }
                updateLiveDataRegistration(1, viewModelDownloadingVideo);
                if (viewModelDownloadingVideo != null) {
                    viewModelDownloadingVideoGetValue = viewModelDownloadingVideo.getValue();
                }
                // A null model leaves progress at 0 and the thumbnail, name and size at null, so
                // the percent text reads "0%". A progress of 42 gives "42%".
                if (viewModelDownloadingVideoGetValue != null) {
                    viewModelDownloadingVideoProgress = viewModelDownloadingVideoGetValue.getProgress();
                    viewModelDownloadingVideoSize = viewModelDownloadingVideoGetValue.getSize();
                    viewModelDownloadingVideoName = viewModelDownloadingVideoGetValue.getName();
                    viewModelDownloadingVideoThumbnail = viewModelDownloadingVideoGetValue.getThumbnail();
                }
                viewModelDownloadingVideoPercent = viewModelDownloadingVideoProgress + "%";
            }
            if ((dirtyFlags & 0x64L) != 0) {
                SingleLiveEvent<java.lang.Boolean> viewModelIsShowDownloadingCard = null;
                if (viewModel != null) {
                    // read viewModel.isShowDownloadingCard()
                    viewModelIsShowDownloadingCard = viewModel.isShowDownloadingCard();
                }
                updateLiveDataRegistration(2, viewModelIsShowDownloadingCard);
                boolean viewModelIsShowDownloadingCardValue = ViewDataBinding.safeUnbox(viewModelIsShowDownloadingCard != null ? viewModelIsShowDownloadingCard.getValue() : null);
                // Records the chosen branch; the card is VISIBLE only when the value is true, so
                // null or false hides it.
                dirtyFlags |= viewModelIsShowDownloadingCardValue ? 0x1000000L : 0x800000L;
                viewModelIsShowDownloadingCardViewVISIBLEViewGONE = viewModelIsShowDownloadingCardValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                SingleLiveEvent<java.lang.Boolean> viewModelIsShowInfo = null;
                if (viewModel != null) {
                    // read viewModel.isShowInfo()
                    viewModelIsShowInfo = viewModel.isShowInfo();
                }
                updateLiveDataRegistration(3, viewModelIsShowInfo);
                boolean viewModelIsShowInfoValue = ViewDataBinding.safeUnbox(viewModelIsShowInfo != null ? viewModelIsShowInfo.getValue() : null);
                if (viewModelIsShowInfoValue) {
                    dirtyFlags |= 0x1000L | 0x10000L;
                } else {
                    dirtyFlags |= 0x800L | 0x8000L;
                }
                // True hides percent and progress and shows textViewSizeApp; false or null does
                // the opposite.
                viewModelIsShowInfoViewGONEViewVISIBLE = viewModelIsShowInfoValue ? View.GONE : View.VISIBLE;
                viewModelIsShowInfoViewVISIBLEViewGONE = viewModelIsShowInfoValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelIsShowTvError = null;
                if (viewModel != null) {
                    // read viewModel.isShowTvError()
                    viewModelIsShowTvError = viewModel.isShowTvError();
                }
                updateLiveDataRegistration(4, viewModelIsShowTvError);
                boolean viewModelIsShowTvErrorValue = ViewDataBinding.safeUnbox(viewModelIsShowTvError != null ? viewModelIsShowTvError.getValue() : null);
                if (viewModelIsShowTvErrorValue) {
                    dirtyFlags |= 0x40000L | 0x400000L;
                } else {
                    dirtyFlags |= 0x20000L | 0x200000L;
                }
                // True gives edtLink the error background and shows tvError; false or null
                // restores boder_edittext and sets tvError to GONE.
                viewModelIsShowTvErrorEdtLinkBackground = AppCompatResources.getDrawable(this.edtLink.getContext(), viewModelIsShowTvErrorValue ? R.drawable.boder_edittext_error : R.drawable.boder_edittext);
                viewModelIsShowTvErrorViewVISIBLEViewGONE = viewModelIsShowTvErrorValue ? View.VISIBLE : View.GONE;
            }
        }
        // Views are written only after every value is computed. Each block checks the same mask as
        // the step that computed its values, so it never writes a default that was not meant for
        // it.
        if ((dirtyFlags & 0x62L) != 0) {
            ImageViewBindingKt.setImage(this.cardView, viewModelDownloadingVideoThumbnail, false);
            TextViewBindingAdapter.setText(this.label, viewModelDownloadingVideoName);
            TextViewBindingAdapter.setText(this.mboundView14, viewModelDownloadingVideoSize);
            TextViewBindingAdapter.setText(this.percent, viewModelDownloadingVideoPercent);
            this.progress.setProgress(viewModelDownloadingVideoProgress);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.downloadProgressBtn.setVisibility(viewModelBtnLoadingProgressViewVISIBLEViewGONE);
            ViewBindingAdapter.setBackground(this.llDownload, viewModelBtnLoadingProgressLlDownloadBackground);
            this.mboundView5.setVisibility(viewModelBtnLoadingProgressViewGONEViewVISIBLE);
            this.txtDownload.setTextColor(viewModelBtnLoadingProgressTxtDownloadColor);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.downloadingVideoCard.setVisibility(viewModelIsShowDownloadingCardViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            ViewBindingAdapter.setBackground(this.edtLink, viewModelIsShowTvErrorEdtLinkBackground);
            this.tvError.setVisibility(viewModelIsShowTvErrorViewVISIBLEViewGONE);
        }
        // Both listeners are final fields, so attaching them only on a full invalidation (bit
        // 0x40) is enough; a later view model change does not reattach them.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewBindingAdapterKt.setOnSingleClickListener(this.mboundView15, mCallback15);
            ViewBindingAdapterKt.setOnSingleClickListener(this.mboundView16, mCallback16);
        }
        // Uses both isShowInfo results: percent and progress share one visibility and the size
        // text takes the opposite.
        if ((dirtyFlags & 0x68L) != 0) {
            this.percent.setVisibility(viewModelIsShowInfoViewGONEViewVISIBLE);
            this.progress.setVisibility(viewModelIsShowInfoViewGONEViewVISIBLE);
            this.textViewSizeApp.setVisibility(viewModelIsShowInfoViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lanlevio.downloader.ui.link.InsertLinkViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel was copied to a local above, so the null check and the call see the same
        // instance. Id 1 from mCallback15 calls onShareAction and id 2 from mCallback16 calls
        // onDeleteAction; with no view model set, the tap is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onShareAction();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDeleteAction();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.btnLoadingProgress
        flag 1 (0x2L): viewModel.downloadingVideo
        flag 2 (0x4L): viewModel.isShowDownloadingCard
        flag 3 (0x8L): viewModel.isShowInfo
        flag 4 (0x10L): viewModel.isShowTvError
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
