/*
 * Narrows the shared adapter base to data-binding holders and makes each subclass name an item
 * layout per view type.
 */
package com.lanlevio.downloader.ui.base

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

import com.lanlevio.downloader.ui.adapter.BaseBindingViewHolder

abstract class BaseBindingAdapter<T> :
    BaseAdapter<T, BaseBindingViewHolder<ViewDataBinding>>() {

    @LayoutRes
    abstract fun getLayoutRes(viewType: Int): Int
}
