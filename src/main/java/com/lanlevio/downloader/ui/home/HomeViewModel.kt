/*
 * Holds home-screen state: the tab to show, a login link that picks the selected download
 * platform, a throttle for the review prompt, network status and a count of unviewed videos. The
 * review flag is read once from ManagerRepository at construction and then changed locally by
 * updateReviewShown. setLoginLink stores the link and posts tab 1, so a later
 * getSupportedDownloadPlatform call marks the platform matching that link. The two refresh methods
 * run VideosRepository calls inside launchDataLoadWithoutProgress, and their results reach
 * observers through posted LiveData values.
 */
package com.lanlevio.downloader.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lanlevio.downloader.R
import com.lanlevio.downloader.data.general.repository.ManagerRepository
import com.lanlevio.downloader.data.model.SupportDownload
import com.lanlevio.downloader.data.videos.VideosRepository
import com.lanlevio.downloader.enums.SupportLink.Companion.getLinkType
import com.lanlevio.downloader.enums.SupportLink.DOUYIN
import com.lanlevio.downloader.enums.SupportLink.FB
import com.lanlevio.downloader.enums.SupportLink.IG
import com.lanlevio.downloader.enums.SupportLink.TT
import com.lanlevio.downloader.enums.SupportLink.TWITTER
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.app.common.BaseViewModel
import org.app.common.utils.SingleLiveEvent
import org.app.core.ads.CoreAds

@HiltViewModel
class HomeViewModel @Inject constructor(
    application: Application,
    private var managerRepository: ManagerRepository,
    private val videosRepository: VideosRepository,
) : BaseViewModel(application) {

    private val _pasteLinks = mutableListOf<String>()
    /**
     * Cached copy of the persisted flag; after construction only updateReviewShown changes it, and
     * setReviewed in sendFeedbackAndRating does not.
     */
    private var _isReviewed: Boolean = managerRepository.isReviewed
    private var _loginLink: String = ""

    private val _selectTabInd: SingleLiveEvent<Int> by lazy { SingleLiveEvent() }
    var loginLink: String get() = _loginLink
        /**
         * The JvmName is needed because the default property setter would compile to
         * setLoginLink(String), which clashes on the JVM with the function of that name below.
         */
        @JvmName("resetLoginLink") set(value) { _loginLink = value }
    val selectTabInd get() = _selectTabInd

    val countEvent: SingleLiveEvent<Int> by lazy { SingleLiveEvent() }
    val networkState: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    fun updateNetworkState(isConnected: Boolean) {
        // postValue lets this be called from any thread, and observers receive only the latest
        // value.
        networkState.postValue(isConnected)
    }

    fun isAdmobDebugEnabled(): Boolean {
        return managerRepository.isAdmobDebugEnabled
    }

    fun setAdmobDebugEnabled(value: Boolean) {
        managerRepository.setAdmobDebugEnabled(value)
    }

    fun sendFeedbackAndRating(feedback: String, numberRate: Int, appId: String) {
        // For example, a rating of 5 logs "EventUserRating_5".
        val event = "EventUserRating_${numberRate}"

        CoreAds.instance.logFirebaseEvent(event)

        // Only ratings of 4 or 5 persist the reviewed flag.
        if (numberRate > 3) managerRepository.setReviewed(true)
    }

    fun setLoginLink(url: String) {
        _loginLink = url
        _selectTabInd.postValue(1)
    }

    fun setTabIndex(index: Int) {
        _selectTabInd.postValue(index)
    }

    fun addPasteLink(url: String) {
        // A URL already in the list is ignored, so each entry appears at most once, in insertion
        // order.
        if (_pasteLinks.contains(url)) {
            return
        }
        _pasteLinks.add(url)
    }

    fun showReviewIfNeed(): Boolean {
        if (!_isReviewed) {
            val lastShowTime = managerRepository.reviewTime
            // 5 * 60 * 60 * 1000 is 18,000,000 ms, which is five hours. A stored time of 0 means
            // the prompt was never shown. For example, if it was last shown at T, this returns
            // true only after T + 18,000,000.
            return (lastShowTime == 0L || lastShowTime + 5 * 60 * 60 * 1000 < System.currentTimeMillis())
        }
        return false
    }

    fun updateReviewShown(isShow: Boolean) {
        if (isShow) {
            // Setting the flag stops showReviewIfNeed for the rest of this instance, while the
            // persisted time drives the five-hour check for later instances.
            _isReviewed = true
            managerRepository.setReviewTime(System.currentTimeMillis())
        }
    }

    fun getSupportedDownloadPlatform(): List<SupportDownload> {
        // Entries come in a fixed order (FB, IG, TT, TWITTER, DOUYIN), and each entry is selected
        // when getLinkType of the login link equals its type.
        val platforms = mutableListOf<SupportDownload>()
        platforms.add(SupportDownload(
            getLinkType(_loginLink) == FB,
            FB,
            R.drawable.ic_platform_fb))
        platforms.add(SupportDownload(
            getLinkType(_loginLink) == IG,
            IG,
            R.drawable.ic_platform_ig))
        platforms.add(SupportDownload(
            getLinkType(_loginLink) == TT,
            TT,
            R.drawable.ic_platform_tt))
        platforms.add(SupportDownload(
            getLinkType(_loginLink) == TWITTER,
            TWITTER,
            R.drawable.ic_platform_twitter))
        // DOUYIN reuses the TT icon.
        platforms.add(SupportDownload(
            getLinkType(_loginLink) == DOUYIN,
            DOUYIN,
            R.drawable.ic_platform_tt))

        // A blank link forces the first entry (FB) to be selected. A non-blank link leaves
        // selection to the comparisons above.
        if (_loginLink.isBlank()) {
            platforms[0].setSelected(true)
        }

        return platforms
    }

    fun refreshUnViewCount() {
        launchDataLoadWithoutProgress {
            val count = videosRepository.getUnViewCount()
            countEvent.postValue(count)
        }
    }

    fun refreshStatus() {
        launchDataLoadWithoutProgress {
            videosRepository.initializing()
        }
    }
}
