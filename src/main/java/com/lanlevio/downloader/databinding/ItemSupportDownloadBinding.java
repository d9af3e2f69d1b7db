/*
 * Abstract binding for the item_support_download layout: it exposes an icon view and a
 * download-type text view, carries two bindable variables, a Boolean browser flag and a
 * SupportDownload item, and offers static factories that inflate the layout or bind an existing
 * view. The setters are left to a subclass, which decides how the variables reach the two views.
 */
package com.lanlevio.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.downloader.R;

public abstract class ItemSupportDownloadBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected Boolean mIsBrowser;

    @Bindable
    protected com.lanlevio.downloader.data.model.SupportDownload mData;

    protected ItemSupportDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView supportDownloadIcon
        , android.widget.TextView tvDownloadType) {
        // The views arrive already located, so this constructor only hands the field count to
        // ViewDataBinding and stores them.
        super(_bindingComponent, _root, _localFieldCount);
        this.supportDownloadIcon = supportDownloadIcon;
        this.tvDownloadType = tvDownloadType;
    }
    // variable getters

    @Nullable
    public Boolean getIsBrowser() {
        return mIsBrowser;
    }

    @Nullable
    public com.lanlevio.downloader.data.model.SupportDownload getData() {
        return mData;
    }

    public abstract void setIsBrowser(@Nullable Boolean IsBrowser);
    public abstract void setData(@Nullable com.lanlevio.downloader.data.model.SupportDownload Data);

    @NonNull
    public static ItemSupportDownloadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; when attachToRoot is false the parent only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSupportDownloadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindings) {
        return (ItemSupportDownloadBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_support_download, root, attachToRoot, bindings);
    }

    @NonNull
    public static ItemSupportDownloadBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSupportDownloadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindings) {
        // No parent and attachToRoot false, so the item is inflated standalone.
        return (ItemSupportDownloadBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_support_download, null, false, bindings);
    }

    @NonNull
    public static ItemSupportDownloadBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSupportDownloadBinding bind(@NonNull View view, @Nullable Object bindings) {
        // Binds a view already inflated from item_support_download rather than inflating a new
        // one.
        return (ItemSupportDownloadBinding)bind(bindings, view, R.layout.item_support_download);
    }



    @NonNull
    public final android.widget.ImageView supportDownloadIcon;
    @NonNull
    public final android.widget.TextView tvDownloadType;
}
