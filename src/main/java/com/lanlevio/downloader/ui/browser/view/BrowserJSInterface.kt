package com.lanlevio.downloader.ui.browser.view

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView

/**
 * The bridge the browser's page script (js/fb_dom_parsing.js) calls as "mBrowser" when the user
 * taps a video.
 */
class BrowserJSInterface(private val onVideo: (url: String, thumb: String) -> Unit) {

    // Called on the WebView's bridge thread; the callback runs on the main thread.
    @JavascriptInterface
    fun onVideoClicked(url: String?, thumb: String?) {
        Handler(Looper.getMainLooper()).post { onVideo(url.orEmpty(), thumb.orEmpty()) }
    }

    fun attachToWebView(webView: WebView) {
        webView.addJavascriptInterface(this, "mBrowser")
    }
}
