/*
 * Hosts an in-app browser whose pages, once fully loaded, receive a script from the browser view
 * model; the page reports a chosen video through onVideoClicked, which stores its link and
 * thumbnail in that view model and starts downloadByUrl once media or storage permissions are
 * granted. A horizontal list of supported platforms loads each platform's URL into the same
 * WebView and records its linkType, and vertical flings hide or show that list. Each resume loads
 * either a link handed over through the activity-wide home view model or, on the first show only,
 * a default start page. Download results trigger a failure dialog or a review prompt, and refresh
 * the unviewed count.
 */
package com.lanlevio.downloader.ui.browser

import android.Manifest
import android.os.Build
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlevio.downloader.R
import com.lanlevio.downloader.common.AdsClickedDownloadBrowser
import com.lanlevio.downloader.common.AdsUnit
import com.lanlevio.downloader.data.model.FileDownloadState
import com.lanlevio.downloader.databinding.FragmentBrowserBinding
import com.lanlevio.downloader.enums.SupportLink
import com.lanlevio.downloader.ui.home.HomeActivity
import com.lanlevio.downloader.ui.home.HomeViewModel
import com.lanlevio.downloader.ui.link.SupportDownloadAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.app.core.ads.CoreAds
import org.app.core.ads.callback.AdsCallback
import timber.log.Timber

@AndroidEntryPoint
class BrowserFragment : Hilt_BrowserFragment<FragmentBrowserBinding>() {

    private val browserViewModel: BrowserViewModel by viewModels()
    /**
     * Shared with the hosting activity, so loginLink and the unviewed count set or read here are
     * seen by other screens.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * True only between resume and pause, so a review prompt after a finished download appears
     * only while this screen is visible.
     */
    private var isShow: Boolean = false
    /**
     * Stays true until the first resume ends, so the default page loads once and later resumes
     * keep the page the user was on.
     */
    private var isFirstShow = true
    private var isAdLoaded = false

    private var supportDownloadAdapter: SupportDownloadAdapter? = null

    /**
     * Android 13 and above asks for the separate media read permissions, while older versions ask
     * for storage read and write.
     */
    private val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO
        )
    } else {
        arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    override fun setBindingVariables() {
        binding.viewModel = browserViewModel
    }

    override fun onFragmentResume() {
        isShow = true
        if (homeViewModel.loginLink.isNotBlank()) {
            // "view_single=1" becomes "view_single=true" and the rest of the link is kept. A link
            // without that marker keeps only the story_fbid rewrite.
            binding.webView.loadUrl(
                homeViewModel.loginLink
                    .replace("facebook.com/story.php?story_fbid=", "facebook.com/")
                    .replace("view_single=1", "view_single=true")
            )
            // Cleared after loading so the next resume does not reload the same handed-over link.
            homeViewModel.loginLink = ""
        } else if (isFirstShow) {
            binding.webView.loadUrl("https://m.facebook.com/")
            browserViewModel.linkType = SupportLink.FB
        }
        // Set false in every branch, so a handed-over link on the first resume also stops the
        // default page from loading later.
        isFirstShow = false
    }

    override fun onFragmentPause() {
        isShow = false
    }

    override fun setUpViews() {
        isAdLoaded = false
        initRecyclerView()
        binding.webView.apply {
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // onPageFinished can fire before loading is complete, so the script is
                    // injected only at 100 percent progress, and only while the fragment still has
                    // a context and the view model returns a script.
                    if (view?.progress == 100) {
                        this@BrowserFragment.context?.let { ctx ->
                            browserViewModel.loadJsScript(ctx)?.let { jsScript ->
                                view.evaluateJavascript(jsScript) {}
                            }
                        }
                    }
                }

                override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
                    // A renderer killed by the system rather than crashed is handled by dropping
                    // and destroying this WebView; returning true tells the WebView the app dealt
                    // with it, while false for a real crash leaves the system to end the app.
                    return if (!detail.didCrash()) {
                        binding.browserContent.removeView(binding.webView)
                        binding.webView.destroy()
                        true
                    } else {
                        false
                    }
                }

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // A null request becomes the text "null", which matches no blocked prefix and
                    // falls through to the default handling.
                    val url = request?.url.toString()
                    Log.i(TAG, "shouldOverrideUrlLoading: $url")
                    // Block links that would open external apps
                    return if (
                        url.startsWith("fb-messenger://") ||
                        url.startsWith("intent") ||
                        url.startsWith("fb://")
                    ) true
                    else super.shouldOverrideUrlLoading(view, request)
                }
            }
            onVideoClicked = { videoLink, videoThumb ->
                if ((activity as? HomeActivity)?.handleForceUpdateIfNeed() != true) {
                    browserViewModel.url = videoLink
                    browserViewModel.thumbnail = videoThumb
                    requestPermissionIfNeed()
                }
            }
            setGestureDetector(GestureDetector(this@BrowserFragment.context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                    // A missing start event or a multi-finger gesture such as a pinch never
                    // toggles the list.
                    if (e1 == null || e1.pointerCount > 1 || e2.pointerCount > 1) return false
                    return try {
                        when {
                            // Screen y grows downward: a fling from y 500 to y 450 gives 50, above
                            // 20, so an upward swipe hides the list; a downward swipe of over 20
                            // shows it, and shorter moves change nothing. Every branch returns
                            // false, so the fling is not reported as consumed.
                            e1.y - e2.y > 20 -> {
                                binding.supportDownloadRv.visibility = View.GONE
                                binding.webView.invalidate()
                                false
                            }
                            e2.y - e1.y > 20 -> {
                                binding.supportDownloadRv.visibility = View.VISIBLE
                                binding.webView.invalidate()
                                false
                            }
                            else -> false
                        }
                    } catch (e: Exception) {
                        binding.webView.invalidate()
                        false
                    }
                }
            }))
        }
    }

    override fun setupObservers() {
        // Only a successful download state leads to the review prompt; other states are ignored
        // here.
        browserViewModel.downloadStateEvent.observe(this) {
            when (it) {
                is FileDownloadState.SUCCESS -> {
                    (activity as? HomeActivity)?.handleShowReviewIfNeed()
                }
                else -> Unit
            }
        }
        // A failed download always shows the dialog, a successful one prompts review only while
        // visible, and the unviewed count is refreshed after either outcome.
        browserViewModel.downloadResult.observe(this) {
            if (!it) {
                (activity as? HomeActivity)?.showFailDialog()
            }

            if (it && isShow) {
                (activity as? HomeActivity)?.handleShowReviewIfNeed()
            }

            homeViewModel.refreshUnViewCount()
        }
    }

    private fun initRecyclerView() {
        context?.let { ctx ->
            supportDownloadAdapter = SupportDownloadAdapter(ctx, true).apply {
                // Picking a platform records its link type before navigating, so later downloads
                // are tagged with the platform being browsed.
                setOnItemClick { item, _ ->
                    browserViewModel.linkType = item.linkType
                    binding.webView.loadUrl(item.linkType.url)
                }
            }
            homeViewModel.getSupportedDownloadPlatform().let { supportedDownloads ->
                supportDownloadAdapter!!.replaceData(supportedDownloads)
            }
            binding.supportDownloadRv.adapter = supportDownloadAdapter
            binding.supportDownloadRv.run {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            }
        } ?: run {
            // Without a context the list gets no adapter and stays empty.
            Timber.tag(TAG).i("Null context -> Should not go here!!!")
        }
    }

    private fun showInterstitialView() {
        // With ads hidden the download starts at once; otherwise it starts after the interstitial
        // closes or fails, so an ad error never blocks the download.
        if (isHideAds()) {
            browserViewModel.downloadByUrl()
            return
        }

        val activity = activity ?: return
        CoreAds.instance.showAdapterInterstitialAds(
            getString(R.string.loading_ads_text),
            activity,
            AdsUnit.DownloadBrowser.id,
            object : AdsCallback() {
                override fun onClosed() {
                    super.onClosed()
                    browserViewModel.downloadByUrl()
                    // After each showing the interstitial is set up again for the next download.
                    CoreAds.instance.initAdapterInterstitialAds(activity, AdsUnit.DownloadBrowser.id, AdsClickedDownloadBrowser, 3)
                }

                override fun onError(message: String?) {
                    super.onError(message)
                    browserViewModel.downloadByUrl()
                    CoreAds.instance.initAdapterInterstitialAds(activity, AdsUnit.DownloadBrowser.id, AdsClickedDownloadBrowser, 3)
                }
            }
        )
    }

    private fun requestPermissionIfNeed() {
        // The download starts only after the permissions are granted; on refusal a message is
        // shown and the stored link and thumbnail are kept.
        requestPermissions(permissions) { permitted ->
            if (permitted) {
                browserViewModel.downloadByUrl()
            } else {
                showMessage(getString(R.string.txt_cap_quyen_truy_cap_bn))
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_browser
}
