/*
 * Loads a video record by id in a launched job and publishes it once through a single-shot event
 * that the activity observes. It also exposes a playback position that is kept in
 * ManagerRepository rather than in this view model.
 */
package com.lanlevio.downloader.ui.videoplay

import android.app.Application
import android.os.Bundle
import com.lanlevio.downloader.data.general.repository.ManagerRepository
import com.lanlevio.downloader.data.videos.VideosRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.app.common.BaseViewModel
import org.app.common.utils.SingleLiveEvent
import org.app.core.ads.CoreAds
import org.app.data.local.room.models.VideoModel

@HiltViewModel
class VideoPlayViewModel @Inject constructor(
    application: Application,
    private val managerRepository: ManagerRepository,
    private val videosRepository: VideosRepository
) : BaseViewModel(application) {
    /**
     * Nullable because the result of getVideoForPlay is posted as it is; the activity shows an
     * error toast on null.
     */
    val videoEvent: SingleLiveEvent<VideoModel?> by lazy { SingleLiveEvent() }

    /**
     * Has no backing field: each read and write goes straight to managerRepository.
     */
    var videoPosition: Int
        get() = managerRepository.getVideoPosition()
        set(position) {
            managerRepository.setVideoPosition(position)
        }
    fun sendFirebaseAnalytics(event: String, params: Bundle? = null) {
        CoreAds.getInstance().logFirebaseEvent(event, params)
    }
    fun getVideo(id: Int) {
        launchDataLoadWithoutProgress {
            val model = videosRepository.getVideoForPlay(id)
            // postValue can be called from any thread, so it works whichever dispatcher the
            // launched block runs on.
            videoEvent.postValue(model)
        }
    }
}
