/*
 * Runs pasted links end to end against a local stub server that serves the test mirror. It checks
 * what the options sheet lists, which errors show and when the browser takes over. setUp starts
 * the stub, then a Host, then Home, and finds the paste fragment that every test acts on.
 * Robolectric's WebView runs no script, so where the app parses a page in a WebView, the test
 * calls the fragment's or the browser's JavaScript bridge directly with what the page scripts
 * would report.
 */
package com.lanlevio.downloader

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.webkit.CookieManager
import com.lanlevio.downloader.Jobs.STUB
import com.lanlevio.downloader.Jobs.find
import com.lanlevio.downloader.Jobs.waitUntil
import com.lanlevio.downloader.ui.browser.BrowserFragment
import com.lanlevio.downloader.ui.browser.view.BrowserJSInterface
import com.lanlevio.downloader.ui.download.DownloadSelectionBSDF
import com.lanlevio.downloader.ui.download.adapter.DownloadSelectionAdapter
import com.lanlevio.downloader.ui.home.HomeActivity
import com.lanlevio.downloader.ui.home.HomeViewModel
import android.widget.TextView
import com.lanlevio.downloader.enums.SupportLink
import com.lanlevio.downloader.ui.link.InsertLinkFragment
import com.lanlevio.downloader.ui.link.SupportDownloadAdapter
import com.lanlevio.downloader.ui.link.dialog.DialogBrowseLoginConfirm
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.lifecycle.ViewModelProvider

/** Issue 6: a pasted post link opens the options sheet with the post's links (stub server on the test mirror). */
@RunWith(HostRunner::class)
class LinkJobTest {
    private lateinit var server: HttpServer
    private lateinit var host: Host
    private lateinit var home: HomeActivity
    /**
     * The paste-link fragment inside Home, whose binding every helper below uses.
     */
    private lateinit var paste: InsertLinkFragment

    @Before
    fun setUp() {
        server = Jobs.startStub()
        // Host comes before Home so that the service binding is already registered when Home is
        // created.
        host = Host()
        home = Jobs.home()
        paste = home.find<InsertLinkFragment>()!!
    }

    @After
    fun tearDown() = server.stop(0)

    private fun submit(link: String) {
        paste.binding.edtLink.setText(link)
        // Clicking the download button submits whatever text the field holds.
        paste.binding.llDownload.performClick()
    }

    /** The links of the options sheet once it opens, then the sheet is closed. */
    private fun sheetLinks(): List<String> {
        // Waits up to 15 seconds for the sheet's view, then idles once more before reading its
        // list.
        waitUntil(15) { sheet()?.view != null }; Jobs.idle()
        val sheet = sheet()!!
        val links = (sheet.binding.rvDownload.adapter as DownloadSelectionAdapter).dataList.map { it.url }
        // dismissNow removes the sheet at once, so the next sheet() call finds the next
        // submission's sheet and not this one.
        sheet.dismissNow()
        return links
    }

    /**
     * Only the paste fragment's direct children are searched.
     */
    private fun sheet() = paste.childFragmentManager.fragments.filterIsInstance<DownloadSelectionBSDF>().firstOrNull()

    @Test
    fun serverAndCrawlLinksOpenTheSheetBestFirst() {
        // Every expected link points at the stub, with HD before SD. The Douyin post offers a
        // single link.
        submit("https://www.tiktok.com/@ann/video/7001")
        assertEquals(listOf(STUB + "clip.mp4", STUB + "clip_sd.mp4"), sheetLinks())
        submit("https://x.com/bob/status/42")
        assertEquals(listOf(STUB + "clip.mp4", STUB + "clip_sd.mp4"), sheetLinks())
        submit("https://www.douyin.com/video/7002")
        assertEquals(listOf(STUB + "clip.mp4"), sheetLinks())
        submit("https://www.facebook.com/watch/?v=55")
        assertEquals(listOf(STUB + "clip.mp4", STUB + "clip_sd.mp4"), sheetLinks())
    }

    @Test
    fun platformStripChangesTheGuide() {
        val strip = paste.binding.supportDownloadRv
        // Instagram's position is taken from the adapter's data, so the test does not depend on
        // the strip's order.
        val instagram = (strip.adapter as SupportDownloadAdapter).dataList.indexOfFirst { it.linkType == SupportLink.IG }
        strip.findViewHolderForAdapterPosition(instagram)!!.itemView.performClick()
        Jobs.idle()
        val guide = paste.binding.txtGuide.findViewById<TextView>(R.id.title)!!.text.toString()
        assertEquals(home.getString(R.string.txt_option_1_ig), guide)
    }

    @Test
    fun instagramLinksComeFromThePageParse() {
        submit("https://www.instagram.com/p/Cq1/")
        Jobs.idle()
        val webView = paste.binding.homeWebView
        // The Instagram link is loaded unchanged in the paste fragment's WebView.
        assertEquals("https://www.instagram.com/p/Cq1/", shadowOf(webView).lastLoadedUrl)
        // what js/ig_dom_parsing.js reports for the mirror's page
        val bridge = shadowOf(webView).getJavascriptInterface("mJava") as InsertLinkFragment
        // The fragment itself is registered as mJava. A reported clip followed by onComplete with
        // the cover opens the sheet with just that link.
        bridge.onVideoClicked("video/mp4", "hd", "720p", "https://cdn.example/clip.mp4")
        bridge.onComplete("https://cdn.example/cover.png")
        assertEquals(listOf("https://cdn.example/clip.mp4"), sheetLinks())
    }

    @Test
    fun emptyAndInvalidLinksShowTheirErrors() {
        submit("not a link")
        Jobs.idle()
        // An invalid link sets the error text and turns on the view model's error flag.
        assertEquals(home.getString(R.string.link_is_not_valid), paste.binding.tvError.text.toString())
        assertEquals(true, paste.viewModel.isShowTvError().value)
        // With an empty clipboard, Paste shows the no-link error instead.
        home.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("", ""))
        paste.binding.paste.performClick()
        Jobs.idle()
        assertEquals(home.getString(R.string.txt_error_no_link_found), paste.binding.tvError.text.toString())
    }

    @Test
    fun postWithoutVideoAsksToLogInThenOpensTheBrowser() {
        // a Facebook cookie without a session (c_user): the app counts Facebook as logged out
        CookieManager.getInstance().setCookie("https://m.facebook.com/", "datr=1")
        val link = "https://www.facebook.com/watch/?v=56"
        submit(link)
        Jobs.idle()
        // js/dom_parsing.js finds no stream on the page and reports only the (empty) thumbnail
        (shadowOf(paste.binding.homeWebView).getJavascriptInterface("mJava") as InsertLinkFragment).onComplete("")
        // The wait searches nested fragments too, but the dialog is then taken from the paste
        // fragment's own children.
        waitUntil(15) { Jobs.all(paste.childFragmentManager.fragments).any { it is DialogBrowseLoginConfirm } }
        val dialog = paste.childFragmentManager.fragments.filterIsInstance<DialogBrowseLoginConfirm>().first()
        // Confirming the login opens the browser on the submitted link itself.
        dialog.binding.loginConfirmBtn.performClick()
        Jobs.idle(1000)
        val browser = home.find<BrowserFragment>()!!
        waitUntil { shadowOf(browser.binding.webView).lastLoadedUrl != null }
        assertEquals(link, shadowOf(browser.binding.webView).lastLoadedUrl)
    }

    @Test
    fun singleViewMarkerIsSwappedInThePageAndTheBrowser() {
        val link = "https://www.facebook.com/watch/?v=55&view_single=1&ref=x"
        val swapped = "https://www.facebook.com/watch/?v=55&view_single=true&ref=x"
        submit(link)
        Jobs.idle()
        // The paste page loads the link with view_single=1 changed to view_single=true, and the
        // other parameters are kept.
        assertEquals(swapped, shadowOf(paste.binding.homeWebView).lastLoadedUrl)
        // Waits for the sheet and closes it. Its links are not checked here.
        sheetLinks()
        // Handing the original link to setLoginLink opens the browser with the same swap.
        ViewModelProvider(home)[HomeViewModel::class.java].setLoginLink(link)
        Jobs.idle(1000)
        assertEquals(swapped, shadowOf(home.find<BrowserFragment>()!!.binding.webView).lastLoadedUrl)
    }

    @Test
    fun crawlStillRunningAfterTenSecondsGivesWayToTheServer() {
        // A handler that never writes a response keeps the crawl request open.
        server.createContext("/download.php") {} // the download site never answers
        submit("https://www.facebook.com/watch/?v=55")
        Jobs.idle()
        (shadowOf(paste.binding.homeWebView).getJavascriptInterface("mJava") as InsertLinkFragment).onComplete("")
        // The server's links still arrive. Waiting up to 15 seconds for the sheet leaves room for
        // the ten-second cut-off.
        assertEquals(listOf(STUB + "clip.mp4", STUB + "clip_sd.mp4"), sheetLinks())
    }

    @Test
    fun videoReportedInTheBrowserIsDownloaded() {
        // Tab index 1 is the browser.
        ViewModelProvider(home)[HomeViewModel::class.java].setTabIndex(1)
        Jobs.idle(1000)
        val browser = home.find<BrowserFragment>()!!
        // what js/fb_dom_parsing.js reports when the user taps a video
        (shadowOf(browser.binding.webView).getJavascriptInterface("mBrowser") as BrowserJSInterface)
            .onVideoClicked(STUB + "clip.mp4", STUB + "cover.png")
        Jobs.idle()
        // The download runs in the service, which only gets its start intents through runService.
        // The loop waits until the single row reaches SUCCESS.
        Jobs.runService(host) { Jobs.rows(host).singleOrNull()?.description == "SUCCESS" }
        val row = Jobs.rows(host).single()
        assertEquals(STUB + "clip.mp4", row.link)
        // The file at the row's path must hold the full 2100 bytes served by the stub.
        assertEquals(2100L, java.io.File(row.path).length())
    }
}
