/*
 * Shows a list of ProductModel items, each in a row inflated from ItemPurchaseProductBinding, with
 * the item and the click listener set as that row's data-binding variables. A tap on a row's root
 * view passes the row's item to the SelectProductListener given at construction, so clicks work
 * both from the layout and from the root view.
 */
package com.lanlevio.downloader.ui.purchase

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.lanlevio.downloader.BR
import com.lanlevio.downloader.data.model.ProductModel
import com.lanlevio.downloader.databinding.ItemPurchaseProductBinding
import com.lanlevio.downloader.ui.adapter.BaseBindingViewHolder
import com.lanlevio.downloader.ui.base.BaseAdapter

class PurchaseAdapter(val itemClick: SelectProductListener) :
    BaseAdapter<ProductModel, BaseBindingViewHolder<ViewDataBinding>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseBindingViewHolder<ViewDataBinding> {
        val binding = ItemPurchaseProductBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BaseBindingViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseBindingViewHolder<ViewDataBinding>,
        position: Int
    ) {
        val item = getItem(position)

        // The holder is typed to the general ViewDataBinding, so this check narrows it. A row with
        // any other binding type is left unbound.
        if (holder.binding is ItemPurchaseProductBinding) {
            holder.binding.setVariable(BR.data, item)
            holder.binding.setVariable(BR.listener, itemClick)

            holder.binding.root.setOnClickListener {
                // A null item sends no click, even though the listener's parameter accepts null.
                item?.let { product -> itemClick.onProductClicked(product) }
            }
        }
    }

    interface SelectProductListener {
        fun onProductClicked(item: ProductModel?)
    }
}
