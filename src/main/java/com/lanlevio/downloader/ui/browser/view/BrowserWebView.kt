/*
 * Provides a WebView set up to run page scripts, passing video picks from the page to a caller.
 * Clicks reported through the JavaScript bridge reach onVideoClicked. setGestureDetector installs
 * or clears a detector that sees each touch before the WebView does.
 */
package com.lanlevio.downloader.ui.browser.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.webkit.WebSettings
import android.webkit.WebView

class BrowserWebView : WebView {
    private var gestureDetector: GestureDetector? = null
    var onVideoClicked: ((url: String, thumb: String) -> Unit)? = null

    constructor(context: Context) : super(context) {
        this.initWebView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.initWebView()
    }

    private fun initWebView() {
        // Sends a fixed mobile Chrome user agent instead of the WebView default.
        settings.userAgentString =
            "Mozilla/5.0 (Linux; Android 11; Pixel 5) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/90.0.4430.91 Mobile Safari/537.36"
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.databaseEnabled = true
        settings.domStorageEnabled = true
        // The lambda reads onVideoClicked only when the page calls it, so a callback set after
        // construction still receives clicks.
        BrowserJSInterface { url: String, thumb: String ->
            onVideoClicked?.invoke(url, thumb)
        }.attachToWebView(this)
    }


    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        val detector = gestureDetector
        if (detector != null && ev != null) {
            // If the detector consumes the event, the short-circuit skips the WebView's own
            // handling, so that touch neither scrolls nor clicks the page.
            return detector.onTouchEvent(ev) || super.onTouchEvent(ev)
        }
        return super.onTouchEvent(ev)
    }

    fun setGestureDetector(gestureDetector: GestureDetector?) {
        this.gestureDetector = gestureDetector
    }
}
