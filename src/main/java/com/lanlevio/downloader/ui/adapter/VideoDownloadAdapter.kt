/*
 * Shows paged download records as rows, one VideoHolder per row built from
 * ItemVideoDownloadBinding. Paging supplies VideoModel items, DIFF_CALLBACK decides which rows
 * changed, and onBindViewHolder passes each non-null item with the shared listener to
 * VideoHolder.bind. bind sets the layout variables, switches between the retry and share buttons
 * by the record's failure state, and flushes the binding at once.
 */
package com.lanlevio.downloader.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.lanlevio.downloader.BR
import com.lanlevio.downloader.databinding.ItemVideoDownloadBinding
import com.lanlevio.downloader.enums.VideoState

import org.app.common.extensions.hide
import org.app.common.extensions.show
import org.app.data.local.room.models.VideoModel

class VideoDownloadAdapter(val listener: ItemListener) :
    PagingDataAdapter<VideoModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    interface ItemListener {
        fun onClickDelete(item: VideoModel)
        fun onClickMore(item: VideoModel)
        fun onClickRetry(item: VideoModel)
        fun onClickShare(item: VideoModel)
        fun onClickVideo(item: VideoModel)
    }

    class VideoHolder(binding: ItemVideoDownloadBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var itemBinding: ItemVideoDownloadBinding = binding

        /**
         * Retry shows only when description equals the FAIL constant's name, and share is then
         * hidden; any other value, null included, shows share instead. Both branches set both
         * buttons, so a recycled holder never keeps the previous row's choice.
         */
        fun bind(model: VideoModel, listener: ItemListener) {
            itemBinding.setVariable(BR.videoResponse, model)
            itemBinding.setVariable(BR.listener, listener)
            if (model.description == VideoState.FAIL.name) {
                itemBinding.retryBtn.show()
                itemBinding.shareBtn.hide()
            } else {
                itemBinding.retryBtn.hide()
                itemBinding.shareBtn.show()
            }
            // Applies the new variables now instead of on the next frame, so a recycled row does
            // not briefly show the old item.
            itemBinding.executePendingBindings()
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for a placeholder Paging has not loaded yet; such a row is left as
        // it is and not bound.
        val item = getItem(position)
        if (holder is VideoHolder) item?.let { holder.bind(it, listener) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return VideoHolder(
            ItemVideoDownloadBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<VideoModel>() {
            // The id is the identity, so a progress change is diffed as changed contents.
            override fun areItemsTheSame(oldItem: VideoModel, newItem: VideoModel): Boolean {
                return oldItem.idVideo == newItem.idVideo
            }

            // Uses VideoModel's equals, so any difference it detects makes DiffUtil rebind the row
            // in place.
            override fun areContentsTheSame(oldItem: VideoModel, newItem: VideoModel): Boolean {
                return oldItem == newItem
            }
        }
    }
}
