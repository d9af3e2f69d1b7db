/*
 * Collects download links for a pasted video URL from three sources: links added by an in-page DOM
 * parse through addLinks and onParseDOMCompleted, an FB-only crawl in crawlFDownLink, and a server
 * lookup in getDownloadLinks. These sources share _linkModels, _downloadingFile and the _state bit
 * mask. Whichever source first produces links posts the sorted list on linksEvent and clears
 * btnLoadingProgress, and the others fall back to the server lookup only while the list is still
 * empty. After the user picks a link, prepareDownload fills the pending file and downloadRequest
 * hands it to the repository, whose state updates return through updateFileDownload to drive the
 * downloading card.
 */
package com.lanlevio.downloader.ui.link

import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.CookieManager
import androidx.lifecycle.MutableLiveData
import com.lanlevio.downloader.common.eventCrawlFail
import com.lanlevio.downloader.common.eventCrawlSuccess
import com.lanlevio.downloader.common.eventDOMSuccess
import com.lanlevio.downloader.common.eventDownloadLink
import com.lanlevio.downloader.data.link.repository.InsertLinkRepository
import com.lanlevio.downloader.data.model.DownloadingFileModel
import com.lanlevio.downloader.data.model.FileDownloadState
import com.lanlevio.downloader.data.model.LinkModel
import com.lanlevio.downloader.data.videos.VideosRepository
import com.lanlevio.downloader.enums.SupportLink
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import org.app.common.BaseViewModel
import org.app.common.utils.SingleLiveEvent
import org.app.core.ads.CoreAds
import timber.log.Timber

@HiltViewModel
class InsertLinkViewModel @Inject constructor(
    application: Application,
    private val repo: InsertLinkRepository,
    private val videosRepository: VideosRepository
) : BaseViewModel(application) {

    // bit flags for the link lookup steps: server check, crawl, DOM parse and timeout
    private var _crawlJob: Job? = null
    /**
     * Main-looper handler that holds only the crawl timeout, so removeCallbacksAndMessages(null)
     * drops a pending timeout without touching any other callback.
     */
    private val crawlTimeout = Handler(Looper.getMainLooper())
    /**
     * Pending download built by whichever lookup produced links; it stays null until a lookup
     * finds links or a STARTED event arrives.
     */
    private var _downloadingFile: DownloadingFileModel? = null
    private val SERVER_CHECK_LINK = 1
    private val CLIENT_CRAWL = 2
    private val CLIENT_PARSE_DOM = 4
    private val CLIENT_TIMEOUT = 8
    /**
     * 1 or 2 or 4 gives 7; the timeout bit is not part of it, so updateResultGetLink posts only
     * when exactly the server, crawl and DOM bits are set.
     */
    private val COMPLETE_ALL: Int = SERVER_CHECK_LINK or CLIENT_CRAWL or CLIENT_PARSE_DOM
    private var _currentFilePath = ""
    /**
     * Starts at COMPLETE_ALL, but init sets it to 0 before any lookup runs.
     */
    private var _state = COMPLETE_ALL

    val downloadStateEvent = repo.downloadStateEvent
    private val showTvError by lazy { MutableLiveData(false) }
    fun isShowTvError() = showTvError
    val isShowDownloadingCard by lazy { SingleLiveEvent<Boolean>() }
    val isShowInfo by lazy { SingleLiveEvent<Boolean>() }
    val downloadingVideo by lazy { SingleLiveEvent<DownloadingFileModel?>() }
    val downloadResult by lazy { SingleLiveEvent<Boolean>() }
    val deleteEvent by lazy { SingleLiveEvent<String>() }
    val shareEvent by lazy { SingleLiveEvent<String>() }
    val btnLoadingProgress by lazy { SingleLiveEvent<Boolean>() }
    /**
     * Shared by all three lookups; a non-empty list is what makes the crawl and the server lookup
     * leave their own results out.
     */
    private var _linkModels: MutableList<LinkModel> = mutableListOf()
    /**
     * Set by addLinks from an "audio/mp4" entry and passed to downloadVideo only when not blank.
     */
    private var _audioLink = ""
    val linksEvent by lazy { SingleLiveEvent<List<LinkModel>>() }
    private var _url: String = ""
    /**
     * Each assignment shows the loading indicator, even for an unchanged URL; only a different URL
     * clears the held links.
     */
    var url: String
        get() = _url
        set(value) {
            btnLoadingProgress.postValue(true)
            if (_url != value) {
                _linkModels.clear()
                _url = value
            }
        }

    init {
        btnLoadingProgress.postValue(false)
        resetState()
    }

    /**
     * The server is asked only when no links are held and the URL maps to a SupportLink type;
     * otherwise only the server bit is set. Either way the list posts only if the crawl and DOM
     * bits are already set: state 6 becomes 7 and posts, while state 0 becomes 1 and posts nothing
     * yet.
     */
    fun getDownloadLinks() {
        _audioLink = ""
        val type = SupportLink.getLinkType(_url)
        if (_linkModels.isEmpty() && type != SupportLink.NONE) {
            if (type == SupportLink.FB) {
                if (checkIsLoggedFBInByCookie()) {
                    CoreAds.instance.logFirebaseEvent("ParseDomFail_loggedin")
                } else {
                    CoreAds.instance.logFirebaseEvent("ParseDomFail_not_login")
                }
            }
            btnLoadingProgress.postValue(true)
            launchDataLoadWithoutProgress {
                val response = repo.getLinkBy(_url, type)
                response.result?.let {
                    if (it.links.isNotEmpty()) {
                        _linkModels.addAll(it.links)
                        // A blank server title falls back to the type's prefixName plus ".mp4".
                        val defaultTitle = type.prefixName + ".mp4"
                        val title = if (it.title.isNullOrBlank()) defaultTitle else it.title
                        _downloadingFile = DownloadingFileModel(title, it.thumbnail, "")
                    }
                }
                _state = _state or SERVER_CHECK_LINK
                updateResultGetLink()
            }
        } else {
            _state = _state or SERVER_CHECK_LINK
            updateResultGetLink()
        }
    }

    /**
     * For non-FB links the crawl step counts as finished at once, so only the DOM parse and the
     * server lookup decide the result.
     */
    fun crawlFDownLink(url: String, type: SupportLink) {
        // A new lookup drops the previous lookup's crawl timer.
        crawlTimeout.removeCallbacksAndMessages(null)
        if (type != SupportLink.FB) {
            _state = _state or CLIENT_CRAWL
            return
        }
        // After 10 seconds a running crawl is cancelled and counts as finished; if no links were
        // found, the server lookup runs instead.
        crawlTimeout.postDelayed({
            handleTimeoutCrawl()
        }, 10000)
        // The job is kept so that onParseDOMCompleted and the timeout can cancel it.
        _crawlJob = launchDataLoadWithoutProgress {
            val response = repo.crawlFDownLinkBy(url)
            // Set before the results are checked, so a crawl that returns nothing still counts as
            // finished for onParseDOMCompleted and handleTimeoutCrawl.
            _state = _state or CLIENT_CRAWL
            response.result?.let {
                if (it.links.isNotEmpty()) {
                    if (_linkModels.isEmpty()) {
                        _linkModels.addAll(it.links)
                        _downloadingFile = DownloadingFileModel(it.title, it.thumbnail, "")
                        linksEvent.postValue(_linkModels.sorted())
                        btnLoadingProgress.postValue(false)
                        // The page parse counts as handled, so it posts no second list.
                        _state = CLIENT_PARSE_DOM
                        CoreAds.instance.logFirebaseEvent(eventCrawlSuccess)
                    }
                    return@launchDataLoadWithoutProgress
                }
            }
            // With no crawl links, the server lookup runs here only if the DOM parse has already
            // finished empty; while the parse is still running, onParseDOMCompleted starts it once
            // it sees the crawl bit.
            if ((_state and CLIENT_PARSE_DOM) != 0 && _linkModels.isEmpty()) {
                CoreAds.instance.logFirebaseEvent(eventCrawlFail)
                getDownloadLinks()
            }
        }
    }

    /**
     * Copies the chosen link's URL, size (empty when null) and length onto the pending file, with
     * the page URL as its origin; does nothing while no pending file exists.
     */
    fun prepareDownload(link: LinkModel) {
        _downloadingFile?.link = link.url
        _downloadingFile?.originLink = _url
        _downloadingFile?.size = link.size ?: ""
        _downloadingFile?.length = link.length
    }

    /**
     * Shows the downloading card on every call, but starts a repository download only when the
     * repository has no download recorded for this link; the returned path is kept for share and
     * delete.
     */
    fun downloadRequest() {
        _downloadingFile?.let {
            Timber.i("#####DEBUG: video url: ${it.link}")
            val state = repo.getDownloadingBy(it.link)
            isShowInfo.postValue(false)
            isShowDownloadingCard.postValue(true)
            CoreAds.instance.logFirebaseEvent(eventDownloadLink) //for track each time click download

            if (state == null) {
                val path = repo.downloadVideo(it, _audioLink.takeIf { link -> link.isNotBlank() })
                if (!path.isNullOrBlank()) _currentFilePath = path
            }
        }
    }

    fun getLatestDownloading() {
        val latestDownloading = repo.getLatestDownloading()
        if(latestDownloading != null) {
            isShowDownloadingCard.postValue(true)
            downloadingVideo.postValue(latestDownloading)
            // Info shows only for a finished download, with progress exactly 100.
            if(latestDownloading.progress == 100) {
                isShowInfo.postValue(true)
            } else {
                isShowInfo.postValue(false)
            }
        } else {
            isShowDownloadingCard.postValue(false)
        }
    }

    fun sendFirebaseAnalytics(event: String, param: Bundle? = null) {
        CoreAds.instance.logFirebaseEvent(event, param)
    }

    fun updateFileDownload(file: FileDownloadState) {
        when (file) {
            is FileDownloadState.STARTED -> {
                // A STARTED event keeps an existing pending file and adopts a copy of the event's
                // file only when none is held.
                if (_downloadingFile == null) {
                    _downloadingFile = file.data.copy()
                }
                isShowDownloadingCard.postValue(true)
                isShowInfo.postValue(false)
                downloadingVideo.postValue(_downloadingFile)
            }

            is FileDownloadState.DOWNLOADING -> {
                // Updates for other links leave the card alone, but downloadResult is still posted
                // for the success or failure of any link.
                if (file.data.link == _downloadingFile?.link) {
                    downloadingVideo.postValue(file.data)
                }
            }

            is FileDownloadState.SUCCESS -> {
                if (file.data.link == _downloadingFile?.link) {
                    downloadingVideo.postValue(file.data)
                    isShowInfo.postValue(true)
                }
                downloadResult.postValue(true)
            }

            is FileDownloadState.FAILED -> {
                if (file.data.link == _downloadingFile?.link) {
                    isShowDownloadingCard.postValue(false)
                }
                downloadResult.postValue(false)
            }
        }
    }

    fun onShareAction() {
        // Posts nothing when there is no video or no file; shareVideo needs the file's path.
        shareEvent.postValue(_currentFilePath.takeIf { downloadingVideo.value != null && it.isNotBlank() } ?: return)
    }

    fun onDeleteAction() {
        deleteEvent.postValue(_currentFilePath)
    }

    /**
     * Deletes the repository's latest download by its dbId, not the file at _currentFilePath, then
     * clears that entry so getLatestDownloading hides the card.
     */
    fun confirmDelete() {
        launchDataLoad {
            isShowDownloadingCard.postValue(false)
            repo.getLatestDownloading()?.dbId?.let {
                videosRepository.deleteVideoById(it)
            }
            repo.setLatestDownloading(null)
        }
    }

    private fun updateResultGetLink() {
        Log.v("DEBUG_TAG", "State: $_state")
        if (_state == COMPLETE_ALL) {
            linksEvent.postValue(_linkModels.sorted())
            btnLoadingProgress.postValue(false)
            resetState()
        }
    }

    private fun waitingTimeout(timeout: Long = 8000L) {
        Handler(Looper.getMainLooper()).postDelayed({
            _state = _state or CLIENT_TIMEOUT
            updateResultGetLink()
        }, timeout)
    }

    private fun resetState() {
        _state = 0
    }

    /**
     * Resets every lookup field and always returns an empty list.
     */
    fun getCachedDomLinks(): List<LinkModel> {
        _linkModels.clear()
        _downloadingFile = null
        _state = 0
        _audioLink = ""

        return emptyList()
    }

    /**
     * The last "audio/mp4" url wins. Once the DOM bit is set, further video links are dropped only
     * while more than one link is held, so with a single crawl link present another link is still
     * added.
     */
    fun addLinks(type: String?, format: String?, label: String?, url: String) {
        if (type == "audio/mp4") {
            _audioLink = url
        } else {
            if (((_state and CLIENT_PARSE_DOM) != 0) && _linkModels.size > 1) {
                Timber.i("Finish parse DOM already handled. -> should not add link")
                return
            }
            // format and label may be null
            _linkModels.add(LinkModel(url, format?.uppercase(), type, "", 0, label ?: ""))
        }
    }

    /**
     * Runs once per lookup, because a DOM bit already set by an earlier call or by a crawl success
     * returns at once. With no links, the server lookup starts only if the crawl has finished.
     * With links, the crawl is cancelled, a pending file titled prefixName plus ".mp4" is built
     * with the given thumbnail, the list is posted and the state returns to 0.
     */
    fun onParseDOMCompleted(thumbnail: String) {
        Timber.i("onParseDOMCompleted: $_state")
        if ((_state and CLIENT_PARSE_DOM) != 0) {
            Timber.i("Finish parse DOM already handled.")
            return
        }
        _state = _state or CLIENT_PARSE_DOM
        if (_linkModels.isEmpty()) {
            if ((_state and CLIENT_CRAWL) != 0) {
                getDownloadLinks()
            }
        } else {
            CoreAds.instance.logFirebaseEvent(eventDOMSuccess)
            _crawlJob?.cancel()
            _crawlJob = null
            launchDataLoadWithoutProgress {
                val linkType = SupportLink.getLinkType(_url)
                _downloadingFile = DownloadingFileModel(linkType.prefixName + ".mp4", thumbnail, "")
                linksEvent.postValue(_linkModels.sorted())
                btnLoadingProgress.postValue(false)
                resetState()
            }
        }
    }

    /**
     * Returns true for any non-FB URL.
     */
    fun checkIsLoggedFBInByCookie(): Boolean {
        //check facebook is logged in
        val linkType = SupportLink.getLinkType(_url)
        if(linkType != SupportLink.FB) return true
        val mCookieManager = CookieManager.getInstance()
        val cookieUrl = "https://m.facebook.com/"
        val cookies = mCookieManager.getCookie(cookieUrl)
        // Logged in when the m.facebook.com or the facebook.com cookies hold a "c_user=" session.
        if (cookies == null || !cookies.contains("c_user=")) {
            val cookieUrlFB = "https://facebook.com/"
            val cookiesFB = mCookieManager.getCookie(cookieUrlFB)
            if (cookiesFB == null || !cookiesFB.contains("c_user=")) {
                return false
            }
        }
        return true
    }

    fun cancelDownloading() {
        launchDataLoadWithoutProgress {
            repo.cancelDownloadService()
        }
    }

    /**
     * A crawl still running at the timeout counts as finished. A crawl that already posted links
     * left the state at CLIENT_PARSE_DOM without the crawl bit, and a DOM post reset the state to
     * 0, so in both cases nothing runs here.
     */
    private fun handleTimeoutCrawl() {
        if (_crawlJob?.isActive == true) _state = _state or CLIENT_CRAWL
        _crawlJob?.cancel()
        _crawlJob = null
        if((_state and CLIENT_CRAWL) != 0 && _linkModels.isEmpty())
        getDownloadLinks()
    }
}
