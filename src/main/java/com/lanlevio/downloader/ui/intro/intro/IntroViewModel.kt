package com.lanlevio.downloader.ui.intro.intro

import android.app.Application
import com.lanlevio.downloader.data.account.repository.HomeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.app.common.BaseViewModel

@HiltViewModel
class IntroViewModel @Inject constructor(
    private val homeRepository: HomeRepository,
    application: Application
) : BaseViewModel(application) {

    /**
     * Cleared once the intro is done, so the next start goes from Splash straight to Home.
     */
    fun setFirstTime(isFirstTime: Boolean) {
        homeRepository.setFirstLaunch(isFirstTime)
    }
}
