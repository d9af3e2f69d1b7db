/*
 * Holds the in-app browser's current link and starts its video download. The screen sets url,
 * thumbnail and linkType, may load the page-parsing script, then calls downloadByUrl, which hands
 * a new model to the insert-link repository. A failed start comes back through downloadResult, and
 * progress through the repository's downloadStateEvent.
 */
package com.lanlevio.downloader.ui.browser

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.lanlevio.downloader.common.eventDownloadBrowser
import com.lanlevio.downloader.data.browser.repository.BrowserRepository
import com.lanlevio.downloader.data.link.repository.InsertLinkRepository
import com.lanlevio.downloader.data.model.DownloadingFileModel
import com.lanlevio.downloader.data.model.FileDownloadState
import com.lanlevio.downloader.enums.SupportLink

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import org.app.common.BaseViewModel
import org.app.common.extensions.readStringFromAsset
import org.app.common.utils.SingleLiveEvent
import org.app.core.ads.CoreAds

@HiltViewModel
class BrowserViewModel @Inject constructor(
    application: Application,
    private val browserRepository: BrowserRepository,
    private val insertLinkRepository: InsertLinkRepository
) : BaseViewModel(application) {
    val FB_JS_ASSET = "js/fb_dom_parsing.js"
    val IG_JS_ASSET = "js/ig_dom_parsing.js"
    val TT_JS_ASSET = "js/tt_dom_parsing.js"

    val downloadResult by lazy {
        SingleLiveEvent<Boolean>()
    }

    /**
     * Read from the repository on every access, so observers watch the repository's own LiveData.
     */
    val downloadStateEvent: MutableLiveData<FileDownloadState> get() = insertLinkRepository.downloadStateEvent

    var url: String = ""
    var thumbnail = ""
    var linkType = SupportLink.FB

    /**
     * Only FB has a script here; every other link type yields null.
     */
    fun loadJsScript(context: Context): String? {
        return when (linkType) {
            SupportLink.FB -> context.readStringFromAsset(FB_JS_ASSET)
            else -> null
        }

    }

    fun downloadByUrl() {
        // Stops on a blank url, or on one the repository already returns a downloading entry for.
        if (insertLinkRepository.getDownloadingBy(url) != null || url.isBlank()) return
        CoreAds.instance.logFirebaseEvent(eventDownloadBrowser)
        // Every download started here gets the .mp4 extension, whatever the source.
        val name = linkType.prefixName + ".mp4"
        val model = DownloadingFileModel(
            name = name,
            thumbnail = thumbnail,
            link = url
        )
        // A null or blank result from downloadVideo posts false; success posts nothing here. Once
        // downloadVideo returns, url is cleared, so a later downloadByUrl stops early until the
        // screen sets a new url.
        launchDataLoadWithoutProgress(tryBlock = {
            if (insertLinkRepository.downloadVideo(
                    model = model,
                    audioUrl = null
                ).isNullOrBlank()
            ) downloadResult.postValue(false)
            url = ""
        })
    }

}
