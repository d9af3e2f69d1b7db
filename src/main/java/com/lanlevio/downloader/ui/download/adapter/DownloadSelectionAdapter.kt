/*
 * Fills a list with LinkModel rows. Each row's data binding receives the link, its
 * context-dependent label and whether it is the last row. A tap on the row reports the link and
 * its position through onItemClick.
 */
package com.lanlevio.downloader.ui.download.adapter

import android.content.Context
import android.view.ViewGroup
import com.lanlevio.downloader.data.model.LinkModel
import com.lanlevio.downloader.databinding.ItemDownloadSelectionBinding
import org.app.common.extensions.layoutInflater
import org.app.common.recyclerview.BaseRecyclerViewAdapter
import org.app.common.recyclerview.BaseViewHolder

class DownloadSelectionAdapter(context: Context) :
    BaseRecyclerViewAdapter<LinkModel>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, LinkModel> {
        return ViewHolder(ItemDownloadSelectionBinding.inflate(context.layoutInflater, parent, false))
    }

    inner class ViewHolder(
        vb: ItemDownloadSelectionBinding
    ) : BaseViewHolder<ItemDownloadSelectionBinding, LinkModel>(vb) {
        override fun ItemDownloadSelectionBinding.bindView(data: LinkModel, position: Int) {
            link = data
            // With three links, only position 2 gets true. The flag is reassigned on every bind so
            // that a recycled row never keeps a stale value.
            isLastItem = position == dataList.lastIndex
            titleFormat = data.getLabel(context)
            itemView.setOnClickListener {
                onItemClick?.invoke(data, position)
            }
        }
    }
}
