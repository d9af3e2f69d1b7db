/*
 * Binds one downloaded-video row: a VideoModel fills the thumbnail, title, size text, progress bar
 * and percent label, and a listener gets the clicks on five views. The setters store a value, set
 * a dirty bit (0x2 for the model, 0x1 for the listener) and request a rebind. executeBindings
 * rewrites the model views when bit 0x2 or the full-refresh bit 0x4 is set, and attaches the click
 * callbacks only on a full refresh. Each callback carries a source id that
 * _internalCallbackOnClick uses to pick a listener method, reading the model and listener at click
 * time.
 */
package com.lanlevio.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.downloader.generated.callback.OnClickListener;
import com.lanlevio.downloader.ui.adapter.VideoDownloadAdapter;

import org.app.data.local.room.models.VideoModel;

/**
 * The class is its own click target: every OnClickListener it creates calls back into
 * _internalCallbackOnClick with the id it was built with.
 */
public class ItemVideoDownloadBindingImpl extends ItemVideoDownloadBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ItemVideoDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve views are collected: 0 root, 1 thumbnail, 2 more-menu icon, 3 title, 4 size row,
        // 5 size text, 6 retry, 7 share, 8 delete view, 9 progress container, 10 progress bar, 11
        // percent text; the casts in the constructor depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemVideoDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.downloadedVideoThumb.setTag(null);
        this.imageViewDownload.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
        this.mboundView9.setTag(null);
        this.percent.setTag(null);
        this.progress.setTag(null);
        this.retryBtn.setTag(null);
        this.shareBtn.setTag(null);
        this.textViewSizeApp.setTag(null);
        this.textViewTitleApp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 1);
        mCallback10 = new OnClickListener(this, 5);
        mCallback9 = new OnClickListener(this, 4);
        mCallback7 = new OnClickListener(this, 2);
        // This comes after the callbacks are assigned, so the full refresh it schedules attaches
        // non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit that attaches the click listeners, and mask 0x6 also
                // contains it, so a full refresh rewrites every view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 14 and 8 match the ids the setters send to notifyPropertyChanged; any other id
        // returns false and stores nothing.
        if (14 == variableId) {
            setVideoResponse((VideoModel) variable);
        }
        else if (8 == variableId) {
            setListener((VideoDownloadAdapter.ItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideoResponse(@Nullable VideoModel VideoResponse) {
        this.mVideoResponse = VideoResponse;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so a new model causes every model-driven view to be
            // rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setListener(@Nullable VideoDownloadAdapter.ItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 is in neither mask that executeBindings checks, so a new listener updates no
            // views; it takes effect because each click reads mListener when it happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared together under the lock, so a setter that runs
            // during this pass marks the binding dirty for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        VideoDownloadAdapter.ItemListener listener = mListener;
        VideoModel videoResponse = mVideoResponse;
        java.lang.Integer videoResponseProgress = null;
        java.lang.String videoResponseThumbSrc = null;
        java.lang.String videoResponseSize = null;
        boolean videoResponseMoreMenuVisible = false;
        boolean videoResponseIsDownloading = false;
        java.lang.String videoResponseTitle = null;
        int videoResponseIsDownloadingViewGONEInt0 = 0;
        int videoResponseIsDownloadingViewGONEInt8 = 0;
        boolean videoResponseMoreMenuVisibleBooleanFalse = false;
        int videoResponseProgressInt0 = 0;
        java.lang.String videoResponseProgressPercent = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null model leaves every value at its default: null strings, false flags and null
            // progress.
            if (videoResponse != null) {
                // read videoResponse.getSize()
                videoResponseSize = videoResponse.getSize();
                // read videoResponse.moreMenuVisible()
                videoResponseMoreMenuVisible = videoResponse.moreMenuVisible();
                // read videoResponse.getTitle()
                videoResponseTitle = videoResponse.getTitle();
                // read videoResponse.isDownloading()
                videoResponseIsDownloading = videoResponse.isDownloading();
                // read videoResponse.getThumbSrc()
                videoResponseThumbSrc = videoResponse.getThumbSrc();
                // read videoResponse.getProgress()
                videoResponseProgress = videoResponse.getProgress();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (videoResponseIsDownloading) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                videoResponseMoreMenuVisibleBooleanFalse = !videoResponseMoreMenuVisible;
                // A downloading row shows the progress container and hides the size row, and a
                // finished row does the reverse, so exactly one of the two is visible.
                videoResponseIsDownloadingViewGONEInt0 = videoResponseIsDownloading ? android.view.View.GONE : android.view.View.VISIBLE;
                videoResponseIsDownloadingViewGONEInt8 = videoResponseIsDownloading ? android.view.View.VISIBLE : android.view.View.GONE;
                // read videoResponse.getProgress() + "%"
                videoResponseProgressPercent = videoResponseProgress + "%";
                // safeUnbox maps a null progress to 0, so the bar is emptied instead of throwing
                // during unboxing.
                videoResponseProgressInt0 = ViewDataBinding.safeUnbox(videoResponseProgress);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            org.app.common.binding.ImageViewBindingKt.setImage(this.downloadedVideoThumb, videoResponseThumbSrc, false);
            // The more icon receives the negated moreMenuVisible flag.
            org.app.common.binding.ViewBindingAdapterKt.setGone(this.imageViewDownload, videoResponseMoreMenuVisibleBooleanFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, videoResponseSize);
            this.mboundView9.setVisibility(videoResponseIsDownloadingViewGONEInt8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percent, videoResponseProgressPercent);
            this.progress.setProgress(videoResponseProgressInt0);
            this.textViewSizeApp.setVisibility(videoResponseIsDownloadingViewGONEInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitleApp, videoResponseTitle);
        }
        // Listeners are attached only on a full refresh, so updates to the model or listener do
        // not re-register them.
        if ((dirtyFlags & 0x4L) != 0) {

            org.app.common.binding.ViewBindingAdapterKt.setOnSingleClickListener(this.imageViewDownload, this.mCallback7);
            org.app.common.binding.ViewBindingAdapterKt.setOnSingleClickListener(this.mboundView0, this.mCallback6);
            org.app.common.binding.ViewBindingAdapterKt.setOnSingleClickListener(this.mboundView8, this.mCallback10);
            org.app.common.binding.ViewBindingAdapterKt.setOnSingleClickListener(this.retryBtn, this.mCallback8);
            org.app.common.binding.ViewBindingAdapterKt.setOnSingleClickListener(this.shareBtn, this.mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the OnClickListener that fired, 1 to 5 as assigned in the
        // constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // videoResponse
                VideoModel videoResponse = mVideoResponse;
                // listener.onClickVideo(videoResponse)
                boolean listenerJavaLangObjectNull = false;
                // listener
                VideoDownloadAdapter.ItemListener listener = mListener;


                // A click with no listener set does nothing; the model is passed on even when it
                // is null.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClickVideo(videoResponse);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // videoResponse
                VideoModel videoResponse = mVideoResponse;
                // listener.onClickMore(videoResponse)
                boolean listenerJavaLangObjectNull = false;
                // listener
                VideoDownloadAdapter.ItemListener listener = mListener;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // Reached from the more-menu icon, which was given callback id 2.
                    listener.onClickMore(videoResponse);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // videoResponse
                VideoModel videoResponse = mVideoResponse;
                // listener.onClickRetry(videoResponse)
                boolean listenerJavaLangObjectNull = false;
                // listener
                VideoDownloadAdapter.ItemListener listener = mListener;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // Reached from retryBtn, which was given callback id 3.
                    listener.onClickRetry(videoResponse);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // videoResponse
                VideoModel videoResponse = mVideoResponse;
                // listener.onClickShare(videoResponse)
                boolean listenerJavaLangObjectNull = false;
                // listener
                VideoDownloadAdapter.ItemListener listener = mListener;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // Reached from shareBtn, which was given callback id 4.
                    listener.onClickShare(videoResponse);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // videoResponse
                VideoModel videoResponse = mVideoResponse;
                // listener.onClickDelete(videoResponse)
                boolean listenerJavaLangObjectNull = false;
                // listener
                VideoDownloadAdapter.ItemListener listener = mListener;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // Reached from the view in slot 8, which was given callback id 5.
                    listener.onClickDelete(videoResponse);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
