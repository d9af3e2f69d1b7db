/*
 * Lets the user paste or type a link, checks it and requests media permissions, then gathers the
 * downloadable variants for it. The variants come from the view model's cached DOM links, from its
 * crawl, or, for FB and IG links, from a parsing script injected into homeWebView that calls back
 * into this fragment through the "mJava" JavaScript interface. The view model reports found links
 * through linksEvent; the fragment then shows a selection sheet and an optional interstitial ad,
 * asks for the download, and turns downloadResult into success or fail dialogs. The flags isShow,
 * needPopupResult and hasPendingFailPopup, plus cacheLinks, carry results that arrive while the
 * fragment is paused or an ad is showing over to the next resume. The music stream is muted while
 * the fragment is resumed and restored on pause.
 */
package com.lanlevio.downloader.ui.link

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlevio.downloader.R
import com.lanlevio.downloader.common.AdsClickedDownloadInter
import com.lanlevio.downloader.common.AdsClickedHomeMrec
import com.lanlevio.downloader.common.AdsUnit
import com.lanlevio.downloader.common.eventPasteLink
import com.lanlevio.downloader.data.model.LinkModel
import com.lanlevio.downloader.databinding.FragmentInsertLinkBinding
import com.lanlevio.downloader.enums.SupportLink
import com.lanlevio.downloader.ui.download.CommonUtil
import com.lanlevio.downloader.ui.download.DeleteVideoDialog
import com.lanlevio.downloader.ui.download.DownloadSelectionBSDF
import com.lanlevio.downloader.ui.home.HomeActivity
import com.lanlevio.downloader.ui.home.HomePagerFragmentDirections
import com.lanlevio.downloader.ui.home.HomeViewModel
import com.lanlevio.downloader.ui.link.dialog.DialogBrowseLoginConfirm
import com.lanlevio.downloader.ui.link.dialog.DialogResult
import com.lanlevio.downloader.ui.link.dialog.RESULT
import com.lanlevio.downloader.ui.videoplay.VideoPlayActivity
import com.google.android.gms.ads.AdSize
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import org.app.common.binding.setOnSingleClickListener
import org.app.common.extensions.hide
import org.app.common.extensions.isValidLink
import org.app.common.extensions.navigateSafe
import org.app.common.extensions.readStringFromAsset
import org.app.common.extensions.show
import org.app.common.utils.NetworkUtil
import org.app.common.utils.getPx
import org.app.common.utils.pasteText
import org.app.core.ads.CoreAds
import org.app.core.ads.callback.AdsCallback
import timber.log.Timber

@AndroidEntryPoint
class InsertLinkFragment : Hilt_InsertLinkFragment<FragmentInsertLinkBinding>() {

    val viewModel: InsertLinkViewModel by viewModels()
    val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * Set to true just before a download request is issued, in showInterstitialView or
     * handleAdsComplete. While it is false, downloadResult ignores results, so only requests
     * started here produce dialogs.
     */
    private var needPopupResult: Boolean = false
    private var supportDownloadAdapter: SupportDownloadAdapter? = null
    /**
     * Holds links delivered by linksEvent while isShow is false; onFragmentResume reopens the
     * selection sheet with them. A new tap, a selection in the sheet, or a pause empties it.
     */
    private val cacheLinks: MutableList<LinkModel> = mutableListOf()
    /**
     * API 33 (TIRAMISU) and above use the three READ_MEDIA_* permissions; older versions use the
     * storage read/write pair. Both download paths request this array before fetching any links.
     */
    private val permissions: Array<String> = run {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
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
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_insert_link

    override fun setBindingVariables() {
        binding.viewModel = viewModel
    }

    override fun setUpViews() {
        try {
            val audioManager =
                context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
            // Reads the music volume early so mediaVolume has a value before the first resume; any
            // exception leaves the previous value, which starts at 0.
            mediaVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0
        } catch (_: Exception) {
        }

        initRecyclerView()
        showHomeBanner()

        binding.clearBtn.setOnSingleClickListener {
            binding.edtLink.setText("")
            binding.tvError.text = ""
            viewModel.isShowTvError().postValue(false)
        }

        binding.llDownload.setOnClickListener {
            (context ?: return@setOnClickListener).let { context ->
                if (NetworkUtil.isNetworkConnected(context)) {
                    // Dropping cached links before a new request stops a later resume from
                    // reopening a sheet for an older link.
                    cacheLinks.clear()
                    handleDownloadAction()
                } else {
                    showMessage(getString(R.string.txt_no_connection))
                }
            }
        }
        binding.paste.setOnClickListener {
            (context ?: return@setOnClickListener).let { context ->
                if (NetworkUtil.isNetworkConnected(context)) {
                    cacheLinks.clear()
                    // Pasting continues unless HomeActivity returns true; a null or different
                    // activity yields null, and null != true, so the paste still runs.
                    if (((activity as? HomeActivity)?.handleForceUpdateIfNeed() != true)) {
                        handlePasteAction()
                    }
                } else {
                    showMessage(getString(R.string.txt_no_connection))
                }
            }
        }

        binding.downloadingVideoCard.setOnSingleClickListener {
            val model = viewModel.downloadingVideo.value
            // A finished download (progress 100) opens the player, but only when it has a dbId; a
            // missing dbId does nothing. A null model or unfinished progress switches the home
            // pager to tab index 2.
            if (model != null && model.progress == 100 && activity != null) {
                activity?.let {
                    val videoId = model.dbId ?: return@setOnSingleClickListener
                    VideoPlayActivity.open(it, videoId)
                }
            } else {
                homeViewModel.setTabIndex(2)
            }
        }

        binding.edtLink.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // count is the number of characters inserted by this change, not the total length.
                // Typing or pasting shows the clear button and widens the end padding from
                // getPx(12) to getPx(48) to make room for it; a deletion (count 0) hides it even
                // if text remains.
                if (count > 0) {
                    binding.clearBtn.show()
                    binding.edtLink.setPaddingRelative(getPx(12), 0, getPx(48), 0)
                } else {
                    binding.clearBtn.hide()
                    binding.edtLink.setPaddingRelative(getPx(12), 0, getPx(12), 0)
                }
            }
        })
        setupWebView()

        // Registered with viewLifecycleOwner so the callback is removed with the view; back
        // navigates to the exit screen instead of popping this fragment.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateSafe(HomePagerFragmentDirections.actionHomeToExitApp())
            }
        })
    }

    override fun onFragmentResume() {
        // remember the media volume and mute it; it is restored on pause
        try {
            val audioManager =
                context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
            // Re-read on every resume so that pause restores the level the user had at this
            // resume, not a stale one.
            mediaVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0
            // Flags 0 mutes the stream without showing the system volume UI.
            audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
        } catch (_: Exception) {
        }
        isShow = true
        // Marks the fragment as shown so linksEvent can open dialogs directly, and re-enables the
        // buttons in case a request was left disabling them.
        updateUIFunction(true)
        viewModel.getLatestDownloading()

        if (cacheLinks.isNotEmpty()) {
            Log.i("DEBUG:::", "onFragmentResume: ---> show dialog")
            showOptionDownload(cacheLinks)
        }

        // Set by downloadResult when HomeActivity could not show the fail dialog; it is retried
        // once here and then cleared.
        if (hasPendingFailPopup) {
            hasPendingFailPopup = false
            Timber.i("Show pending fail dialog")
            (activity as? HomeActivity)?.showFailDialog()
        }
    }

    private var hasPendingFailPopup = false
    private var isShow = false
    private var mediaVolume = 0
    /**
     * With isShow false, links that arrive later go to cacheLinks instead of opening a sheet; the
     * open sheet and the old cached links are discarded.
     */
    override fun onFragmentPause() {
        isShow = false
        if (dialogOption?.dialog?.isShowing == true) {
            this.dialogOption?.dismiss()
        }
        dialogOption = null
        cacheLinks.clear()
        try {
            val audioManager =
                context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
            // The volume is restored only for a positive saved level; a saved 0 leaves the stream
            // at the level set on resume.
            if (mediaVolume > 0) {
                audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, mediaVolume, 0)
            }
        } catch (_: Exception) {
        }
    }


    override fun setupObservers() {

        // Regaining the network reloads the banner; losing it cancels the running download through
        // the view model.
        homeViewModel.networkState.observe(this) {
            if (it) {
                showHomeBanner()
            } else {
                viewModel.cancelDownloading()
            }
        }

        // Every links result re-enables the buttons. An empty list means no variants were found,
        // so the fragment passes viewModel.url to setLoginLink, asking first with a confirm dialog
        // when checkIsLoggedFBInByCookie returns false. While the fragment is not shown, the list
        // is cached instead.
        viewModel.linksEvent.observe(this) {
            updateUIFunction(true)
            if (isShow) {
                try {
                    if (it.isEmpty()) {
                        if (!viewModel.checkIsLoggedFBInByCookie()) {
                            DialogBrowseLoginConfirm {
                                homeViewModel.setLoginLink(viewModel.url)
                            }.show(childFragmentManager, null)
                        } else {
                            homeViewModel.setLoginLink(viewModel.url)
                        }
                    } else {
                        Log.i("DEBUG:::", "Link Event: ---> show dialog")
                        showOptionDownload(it)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            } else {
                cacheLinks.addAll(it)
            }
        }

        // False path: if needPopupResult is set, asks HomeActivity for the fail dialog. Result
        // false sets hasPendingFailPopup for resume; true clears needPopupResult; null (no
        // HomeActivity) changes neither flag except resetting the pending one.
        viewModel.downloadResult.observe(this) {
            if (!it) {
                if (!needPopupResult) {
                    return@observe
                }
                //  handle show fail post
                val success = (activity as? HomeActivity)?.showFailDialog()
                hasPendingFailPopup = success == false
                if (success == true) {
                    needPopupResult = false
                }
                Timber.i("#####DEBUG Show fail dialog: $success")
                return@observe
            }

            if (!needPopupResult) {
                return@observe
            }
            // Consumed before handling success, so a repeated true result does not show a second
            // dialog.
            needPopupResult = false

            if (it) {
                homeViewModel.refreshUnViewCount()
                binding.edtLink.setText("")
                if (isShow) {
                    // The success dialog appears only while shown; its callback may ask
                    // HomeActivity for a review prompt.
                    DialogResult(context ?: return@observe, RESULT.SUCCESS) { showReview() }.show()
                }
            }
        }

        // After confirmation, deletes the file at the given path, then tells the view model and
        // refreshes the unviewed count; exceptions are only printed.
        viewModel.deleteEvent.observe(this) { path ->
            DeleteVideoDialog {
                try {
                    val file = File(path)
                    file.delete()
                    viewModel.confirmDelete()
                    homeViewModel.refreshUnViewCount()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }.show(childFragmentManager, null)
        }

        viewModel.shareEvent.observe(this) {
            context?.let { context ->
                CommonUtil.shareVideo(context, it)
            }
        }

        // Each download state update is passed straight back to the view model's
        // updateFileDownload.
        viewModel.downloadStateEvent.observe(this){
            viewModel.updateFileDownload(it)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecyclerView() {
        // Without a context this logs and returns, leaving supportDownloadAdapter null and the
        // list empty.
        val context =
            context ?: return Timber.tag(TAG).i("Null context -> Should not go here!!!")
        val platforms = homeViewModel.getSupportedDownloadPlatform()
        supportDownloadAdapter = SupportDownloadAdapter(context, false)
        // Tapping a platform only changes the guide title through updateType.
        supportDownloadAdapter?.setOnItemClick { item, _ ->
            updateType(item.linkType)
        }
        supportDownloadAdapter?.replaceData(platforms)
        binding.supportDownloadRv.adapter = supportDownloadAdapter
        binding.supportDownloadRv.layoutManager = LinearLayoutManager(
            binding.supportDownloadRv.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
    }

    /**
     * A blank clipboard clears the field and shows the no-link error. A valid link is stored as
     * viewModel.url, logged, recorded with addPasteLink and then fetched after permissions are
     * granted. An invalid link stays in the field with the invalid-link error.
     */
    private fun handlePasteAction() {
        val context = context ?: return
        val pasteText = context.pasteText()
        if (pasteText.isNullOrBlank()) {
            binding.edtLink.setText("")
            binding.tvError.text = getString(R.string.txt_error_no_link_found)
            viewModel.isShowTvError().postValue(true)
            return
        }
        viewModel.isShowTvError().postValue(false)
        binding.tvError.text = ""
        binding.edtLink.setText(pasteText)
        if (pasteText.isValidLink()) {
            viewModel.url = pasteText
            viewModel.sendFirebaseAnalytics(eventPasteLink)
            homeViewModel.addPasteLink(pasteText)
            requestPermissions(permissions) { isGranted: Boolean ->
                if (isGranted) {
                    Log.v(TAG, "requestPermissionIfNeed: Granted -> Process download...")
                    // Buttons are disabled only after a grant; linksEvent or the cached-links
                    // branch of getLinkOrLoadWebBy turns them back on.
                    updateUIFunction(false)
                    getLinkOrLoadWebBy(viewModel.url)
                } else {
                    showMessage(getString(R.string.txt_cap_quyen_truy_cap_bn))
                }
            }
        } else {
            binding.tvError.text = getString(R.string.link_is_not_valid)
            viewModel.isShowTvError().postValue(true)
        }
    }

    private fun handleDownloadAction() {
        // The trim check rejects whitespace-only input before the link test; unlike the paste
        // path, this one does not call addPasteLink.
        if (binding.edtLink.text.trim().isEmpty() || !binding.edtLink.text.toString().isValidLink()) {
            viewModel.isShowTvError().postValue(true)
            binding.tvError.text = getString(R.string.link_is_not_valid)
            return
        }
        viewModel.isShowTvError().postValue(false)
        viewModel.url = binding.edtLink.text.toString()
        viewModel.sendFirebaseAnalytics(eventPasteLink)
        requestPermissions(permissions) { isGranted: Boolean ->
            if (isGranted) {
                Log.v(TAG, "requestPermissionIfNeed: Granted -> Process download...")
                updateUIFunction(false)
                getLinkOrLoadWebBy(viewModel.url)
            } else {
                showMessage(getString(R.string.txt_cap_quyen_truy_cap_bn))
            }
        }
    }

    var dialogOption: DownloadSelectionBSDF? = null
    /**
     * Each call builds a new sheet and replaces dialogOption. A selection clears the cache,
     * prepares that link in the view model, then moves on to the ad or download step.
     */
    private fun showOptionDownload(options: List<LinkModel>) {
        dialogOption = DownloadSelectionBSDF(options) {
            cacheLinks.clear()
            viewModel.prepareDownload(it)
            showInterstitialView()
        }
        dialogOption?.show(childFragmentManager)
    }

    /**
     * When isHideAds is true, the download is requested at once. Otherwise isShow goes false for
     * the ad so results are cached, and onClosed and onError both lead to handleAdsComplete.
     * isShow is cleared before the activity null check, so a null activity leaves it false until
     * the next resume.
     */
    private fun showInterstitialView() {
        if (isHideAds()) {
            needPopupResult = true
            viewModel.downloadRequest()
            return
        }
        isShow = false
        val activity = activity ?: return
        isHandleAdsComplete = false
        CoreAds
            .getInstance()
            .showAdapterInterstitialAds(
                getString(R.string.loading_ads_text),
                activity,
                AdsUnit.DownloadLink.id,
                object : AdsCallback() {
                    override fun onClosed() {
                        super.onClosed()
                        handleAdsComplete()
                    }

                    override fun onError(message: String?) {
                        super.onError(message)
                        handleAdsComplete()
                    }
                })
    }

    /**
     * Guards against onClosed and onError both arriving for one ad; it is reset before each show.
     * isShow is restored before the guard, so every callback resets it.
     */
    private var isHandleAdsComplete = false
    private fun handleAdsComplete() {
        isShow = true
        if (isHandleAdsComplete) return
        isHandleAdsComplete = true
        dialogOption = null
        needPopupResult = true
        val context = context ?: return
        // The network is checked again after the ad. With a connection, the download is requested
        // and the next interstitial for the same unit is loaded with AdsClickedDownloadInter and
        // 3. Without one, only a message is shown and needPopupResult stays true.
        if (NetworkUtil.isNetworkAvailable(context)) {
            viewModel.downloadRequest()
            activity?.let {
                CoreAds
                    .getInstance()
                    .initAdapterInterstitialAds(
                        it,
                        AdsUnit.DownloadLink.id,
                        AdsClickedDownloadInter,
                        3
                    )
            }
        } else {
            showMessage(getString(R.string.txt_no_connection))
        }
    }

    private fun showHomeBanner() {
        activity?.let {
            CoreAds
                .getInstance()
                .showAdapterBannerAds(
                    it,
                    binding.homeBigAds,
                    AdsUnit.HomeBigBanner.id,
                    AdsClickedHomeMrec,
                    AdSize.MEDIUM_RECTANGLE,
                    null
                )
        }
    }

    private fun updateUIFunction(enable: Boolean) {
        binding.paste.isEnabled = enable
        binding.llDownload.isEnabled = enable
    }

    fun showReview() {
        (activity as? HomeActivity)?.handleShowReviewIfNeed()
    }

    /**
     * Cached DOM links from the view model skip both crawling and page loading. Otherwise the
     * crawl starts for the link type of viewModel.url, which both callers set equal to url. FB and
     * IG links are also opened in the WebView and leave parseDomDone false so that onComplete can
     * report; other types finish at once with an empty thumbnail.
     */
    private fun getLinkOrLoadWebBy(url: String) {
        val cacheLinks = viewModel.getCachedDomLinks()
        if (cacheLinks.isNotEmpty()) {
            updateUIFunction(true)
            Log.i("DEBUG:::", "getLinkOrLoadWeb: ---> show dialog")
            showOptionDownload(cacheLinks)
        } else {
            val linkType = SupportLink.getLinkType(viewModel.url)
            viewModel.crawlFDownLink(url, linkType)
            if (linkType == SupportLink.FB || linkType == SupportLink.IG) {
                val currentLink = url
                    .replace("facebook.com/story.php?story_fbid=", "facebook.com/")
                    .replace("view_single=1", "view_single=true")
                // post runs loadUrl on the view's UI message queue.
                binding.homeWebView.post {
                    binding.homeWebView.loadUrl(currentLink)
                }
                parseDomDone = false
            } else {
                parseDomDone = true
                viewModel.onParseDOMCompleted("")
            }
        }
    }

    /**
     * JavaScript is enabled and this fragment is exposed as "mJava", so the injected script can
     * call onVideoClicked and onComplete; DOM storage and database support are enabled for
     * script-driven pages.
     */
    private fun setupWebView() {
        binding.homeWebView.settings.javaScriptEnabled = true
        binding.homeWebView.settings.userAgentString =
            "Mozilla/5.0 (Linux; Android 11; Pixel 5) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/90.0.4430.91 Mobile Safari/537.36"
        binding.homeWebView.settings.useWideViewPort = true
        binding.homeWebView.settings.loadWithOverviewMode = true
        binding.homeWebView.addJavascriptInterface(this, "mJava")
        binding.homeWebView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        binding.homeWebView.settings.setDatabaseEnabled(true);
        binding.homeWebView.settings.domStorageEnabled = true
        binding.homeWebView.settings.useWideViewPort = true
        binding.homeWebView.settings.loadWithOverviewMode = true
        binding.homeWebView.webChromeClient = object : WebChromeClient() {
            // At 100% progress, waits 5000 ms and then injects the parsing script if progress is
            // still 100 and the script has not run. This covers pages whose onPageFinished does
            // not inject. An exception falls back to viewModel.getDownloadLinks.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                Log.i(TAG, "onProgressChanged: $newProgress")
                currentProgress = newProgress
                if (currentProgress == 100) {
                    Handler(Looper.getMainLooper())
                        .postDelayed({
                            try {
                                if (currentProgress == 100 && !jsScriptRun) {
                                    val javaScript = getParsingJs()
                                    jsScriptRun = true
                                    view.evaluateJavascript(javaScript) { _ -> }
                                }
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                                viewModel.getDownloadLinks()
                            }
                        }, 5000)
                }
            }
        }
        binding.homeWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url = request?.url?.toString().toString()
                Log.i(TAG, "shouldOverrideUrlLoading: $url")

                return if (url.startsWith("fb-messenger://") ||
                    url.startsWith("intent") ||
                    url.startsWith("fb://")
                ) {
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, request)
                }
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                Log.i(TAG, "onPageStarted: $url")
                // Resets the per-load flags so each new page gets one script run.
                jsScriptRun = false
                currentProgress = 0
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String?) {
                Log.i(TAG, "onPageFinished: $url - ${binding.homeWebView.progress}")
                try {
                    if (url?.startsWith("fb://storyviewer/?bucketID=") == true) {
                        var loadUrl = url
                            .replace(
                                "fb://storyviewer/?bucketID=",
                                "https://www.facebook.com/stories/"
                            )
                            .replace(
                                "&storyID=",
                                "/"
                            )
                        jsScriptRun = false
                        currentProgress = 0
                        binding.homeWebView.post {
                            binding.homeWebView.loadUrl(loadUrl)
                        }
                    } else {
                        super.onPageFinished(view, url)
                        // Injects only if the page reports 100% and neither this callback nor the
                        // delayed progress check has run the script yet.
                        if (view.progress == 100 && !jsScriptRun) {
                            val javaScript = getParsingJs()
                            jsScriptRun = true
                            view.evaluateJavascript(javaScript) { _ -> }
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    viewModel.getDownloadLinks()
                }
            }

            override fun onLoadResource(view: WebView, url: String?) {
                super.onLoadResource(view, url)
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest?,
                error: WebResourceError
            ) {
            }
        }
    }

    /**
     * Shared by the chrome client and the view client so that, of the two injection points, only
     * the first runs the script for a given page load.
     */
    var jsScriptRun = false
    var currentProgress = 0

    /**
     * Called from page JavaScript, which WebView does on a background thread rather than the main
     * thread; each found variant goes to viewModel.addLinks.
     */
    @JavascriptInterface
    fun onVideoClicked(
        type: String?, format: String?, label: String?, url: String
    ) {
        Timber.i("onVideoClicked: $url - $label")
        viewModel.addLinks(type, format, label, url)
    }

    /**
     * Makes onParseDOMCompleted run once per request. Non-FB/IG requests set it true in advance,
     * so any onComplete call for them is ignored.
     */
    private var parseDomDone = false

    @JavascriptInterface
    fun onComplete(thumbnail: String) {
        Timber.i("onComplete: --- $thumbnail")
        if (!parseDomDone) {
            viewModel.onParseDOMCompleted(thumbnail)
        }
        parseDomDone = true
    }

    /**
     * FB and IG each read their own asset script. Other link types, or a null context, give an
     * empty string; otherwise the script is prefixed with "javascript:".
     */
    fun getParsingJs(): String {
        val linkType = SupportLink.getLinkType(viewModel.url)
        val javaScript = when (linkType) {
            SupportLink.FB -> {
                context?.readStringFromAsset("js/dom_parsing.js")
            }

            SupportLink.IG -> {
                context?.readStringFromAsset("js/ig_dom_parsing.js")
            }

            else -> {
                null
            }
        }
        return if (javaScript == null) "" else "javascript:$javaScript"
    }

    /**
     * FB and IG map to their own guide strings and every other type to the txt_option_1_tt string;
     * a null context sets an empty title.
     */
    private fun updateType(type: SupportLink) {
        val text = context?.getString(
            when (type) {
                SupportLink.FB -> R.string.txt_option_1_fb
                SupportLink.IG -> R.string.txt_option_1_ig
                else -> R.string.txt_option_1_tt
            }
        ) ?: ""
        binding.txtGuide.updateTitle(text)
    }
}
