/*
 * Shows a list of OtherAppModel rows, inflating an ItemOtherAppBinding for each holder and filling
 * the row through data-binding variables. Each bind hands the layout the same placeholder drawable
 * for both its loading and error holders, the item itself and the listener.
 */
package com.lanlevio.downloader.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.lanlevio.downloader.data.model.OtherAppModel
import com.lanlevio.downloader.databinding.ItemOtherAppBinding
import com.lanlevio.downloader.ui.base.BaseBindingAdapter

import com.lanlevio.downloader.BR
import com.lanlevio.downloader.R

class OtherAppAdapter(
    val listener: ItemOtherAppListener,
    val context: Context?
) : BaseBindingAdapter<OtherAppModel>() {
    interface ItemOtherAppListener {
        fun onOpenStore(item: OtherAppModel)
    }

    override fun getLayoutRes(viewType: Int): Int = com.lanlevio.downloader.R.layout.item_other_app
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingViewHolder<ViewDataBinding> {
        val itemBinding = ItemOtherAppBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BaseBindingViewHolder(itemBinding)
    }

    override fun onBindViewHolder(
        holder: BaseBindingViewHolder<ViewDataBinding>,
        position: Int
    ) {
        val item = getItem(position)
        try {
            // Only a binding of type ItemOtherAppBinding gets its variables set; a holder with any
            // other binding type is left unbound.
            when (holder.binding) {
                is ItemOtherAppBinding -> {
                    holder.binding.setVariable(BR.placeHolder, R.drawable.img_place_holder)
                    holder.binding.setVariable(BR.errorHolder, R.drawable.img_place_holder)
                    holder.binding.setVariable(BR.otherApp, item)
                    holder.binding.setVariable(BR.listener, listener)
                }
            }
        } catch (ex: Exception) {
            // A failure while setting variables is only printed, and the row keeps whatever values
            // it held before; getItem sits outside the try, so its failures are not caught here.
            ex.printStackTrace()
        }
    }
}
