/*
 * Shows SupportDownload items as a single-choice list. A click marks that row selected, clears
 * every other row, redraws the list and then passes item and position to onItemClick. The browser
 * flag from the constructor is bound into every row.
 */
package com.lanlevio.downloader.ui.link

import android.content.Context
import android.view.ViewGroup

import com.lanlevio.downloader.data.model.SupportDownload
import com.lanlevio.downloader.databinding.ItemSupportDownloadBinding

import org.app.common.extensions.layoutInflater
import org.app.common.recyclerview.BaseRecyclerViewAdapter
import org.app.common.recyclerview.BaseViewHolder

class SupportDownloadAdapter(context: Context, private val browser: Boolean) :
    BaseRecyclerViewAdapter<SupportDownload>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, SupportDownload> {
        val binding =
            ItemSupportDownloadBinding.inflate(context.layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(vb: ItemSupportDownloadBinding) :
        BaseViewHolder<ItemSupportDownloadBinding, SupportDownload>(vb) {
        override fun ItemSupportDownloadBinding.bindView(item: SupportDownload, position: Int) {
            data = item
            isBrowser = browser
            itemView.setOnClickListener {
                // Runs before onItemClick, so the listener already sees the updated isSelected
                // flags; position is the one captured when the row was bound.
                reloadSelectedBy(position)
                onItemClick?.invoke(item, position)
            }
        }

    }

    /**
     * Only the item at position stays selected; a position outside the list clears every flag, and
     * notifyDataSetChanged redraws all rows.
     */
    fun reloadSelectedBy(position: Int) {
        dataList.forEachIndexed { index, supportDownload ->
            supportDownload.isSelected = index == position
        }
        notifyDataSetChanged()
    }
}
