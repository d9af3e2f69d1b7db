package com.lanlevio.downloader.ui.download

import com.lanlevio.downloader.databinding.BottomSheetViewMoreBinding

import org.app.common.BaseBottomSheetFragment
import org.app.data.local.room.models.VideoModel

class BottomSheetViewMore(private val videoModel: VideoModel = VideoModel(), private val callback: ((VideoModel) -> Unit)? = null)  :
    BaseBottomSheetFragment<BottomSheetViewMoreBinding>() {
    /**
     * The shared model is tagged with an action code before the callback runs: 1 copy link, 2
     * rename, 3 play now, 4 repost. The sheet then closes. The system recreates the sheet (after a
     * rotation) without its video and callback: that one closes at once.
     */
    override fun initDialog() {
        if (callback == null) return dismiss()
        binding.tvCopyLink.setOnClickListener {
            videoModel.action = 1
            callback.invoke(videoModel)
            dismiss()
        }
        binding.tvRename.setOnClickListener {
            videoModel.action = 2
            callback.invoke(videoModel)
            dismiss()
        }
        binding.tvPlayNow.setOnClickListener {
            videoModel.action = 3
            callback.invoke(videoModel)
            dismiss()

        }
        binding.tvRepost.setOnClickListener {
            videoModel.action = 4
            callback.invoke(videoModel)
            dismiss()
        }
    }
}
