/*
 * Backs the splash screen: creating it starts the videos repository's initialization without a
 * progress indicator, and it reports from HomeRepository whether this is the first launch.
 */
package com.lanlevio.downloader.ui.splash

import android.app.Application
import com.lanlevio.downloader.data.account.repository.HomeRepository
import com.lanlevio.downloader.data.videos.VideosRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.app.common.BaseViewModel

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val homeRepository: HomeRepository,
    private val videosRepository: VideosRepository,
    application: Application
) : BaseViewModel(application) {

    init {
        launchDataLoadWithoutProgress {
            videosRepository.initializing()
        }
    }

    fun isFirstTime() = homeRepository.isFirstLaunch()

}
