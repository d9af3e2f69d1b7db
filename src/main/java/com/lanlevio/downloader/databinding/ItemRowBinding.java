/*
 * Abstract binding for the item_row layout: it holds three bindable variables, a number text, an
 * item title and a background value, and exposes the row's container and number views, while the
 * title view stays private to ItemRowBindingImpl. Static factories inflate the layout or bind an
 * existing view, and a subclass implements the three setters.
 */
package com.lanlevio.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.downloader.R;

public abstract class ItemRowBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected String mTextNumber;

    @Bindable
    protected String mItemTitle;

    /**
     * Boxed so it can be null; ItemRowBindingImpl turns a null into 0 before using it.
     */
    @Bindable
    protected Integer mBg;

    protected ItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout itemRowContainer
        , android.widget.TextView number) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRowContainer = itemRowContainer;
        this.number = number;
    }
    // variable getters

    @Nullable
    public String getTextNumber() {
        return mTextNumber;
    }

    @Nullable
    public String getItemTitle() {
        return mItemTitle;
    }

    @Nullable
    public Integer getBg() {
        return mBg;
    }

    /**
     * ItemRowBindingImpl stores each value, sets its dirty bit and schedules a rebind; the getters
     * above return whatever was last stored.
     */
    public abstract void setTextNumber(@Nullable String TextNumber);
    public abstract void setItemTitle(@Nullable String ItemTitle);
    public abstract void setBg(@Nullable Integer Bg);

    @NonNull
    public static ItemRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the deprecated overloads differ only in taking
        // an explicit component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindings) {
        return (ItemRowBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_row, root, attachToRoot, bindings);
    }

    @NonNull
    public static ItemRowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindings) {
        // Inflates with no parent and attachToRoot false, giving a standalone row view.
        return (ItemRowBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_row, null, false, bindings);
    }

    @NonNull
    public static ItemRowBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRowBinding bind(@NonNull View view, @Nullable Object bindings) {
        // Binds a view already inflated from item_row rather than inflating a new one.
        return (ItemRowBinding)bind(bindings, view, R.layout.item_row);
    }



    @NonNull
    public final android.widget.LinearLayout itemRowContainer;
    @NonNull
    public final android.widget.TextView number;
}
