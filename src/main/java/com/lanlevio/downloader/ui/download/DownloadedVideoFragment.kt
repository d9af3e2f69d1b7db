/*
 * Shows the user's downloaded videos as a paged list and handles the actions on each item: play,
 * retry, share, delete and the more sheet. Paged data flows from the view model's videoPaging into
 * the adapter. The adapter's load states set isNoData, which switches between the empty text and
 * the list. A native ad is shown on every resume. The activity-scoped HomeViewModel supplies
 * network changes that reload that ad and receives unviewed-count refreshes after deletions.
 */
package com.lanlevio.downloader.ui.download

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.paging.LoadState
import com.lanlevio.downloader.R
import com.lanlevio.downloader.common.AdsClickedDownloadHeadNative
import com.lanlevio.downloader.common.AdsUnit
import com.lanlevio.downloader.databinding.FragmentDownloadedVideoBinding
import com.lanlevio.downloader.ui.adapter.VideoDownloadAdapter
import com.lanlevio.downloader.ui.home.HomeViewModel
import com.lanlevio.downloader.ui.videoplay.VideoPlayActivity
import dagger.hilt.android.AndroidEntryPoint
import org.app.common.utils.NetworkUtil
import org.app.core.ads.CoreAds
import org.app.core.ads.callback.AdsCallback
import org.app.data.local.room.models.VideoModel

@AndroidEntryPoint
class DownloadedVideoFragment :
    Hilt_DownloadedVideoFragment<FragmentDownloadedVideoBinding>(),
    VideoDownloadAdapter.ItemListener {
    override fun getLayoutId(): Int
        = R.layout.fragment_downloaded_video
    private val viewModel: DownloadedVideoViewModel by viewModels()
    /**
     * Scoped to the activity, so network state and the unviewed count are shared with other
     * screens rather than owned by this fragment.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    override fun setBindingVariables() {
        binding.viewModel = viewModel
    }

    val adapter by lazy { VideoDownloadAdapter(this@DownloadedVideoFragment) }
    override fun setUpViews() {
        binding.recyclerVideos.apply {
            adapter = this@DownloadedVideoFragment.adapter
            itemAnimator = null
        }
        // isNoData is only updated once a load settles: append reached its end, or refresh is not
        // loading. For example, a refresh finishing with zero items posts true, while an in-flight
        // refresh posts nothing.
        adapter.addLoadStateListener { loadState ->
            if (loadState.append.endOfPaginationReached || loadState.refresh is LoadState.NotLoading) {
                viewModel.isNoData.postValue(adapter.itemCount < 1)
            }
        }
    }

    override fun onFragmentResume() {
        // Observed once for the fragment's life: Room's paging source keeps the list current.
        if (!viewModel.videoPaging.hasObservers()) viewModel.videoPaging.observe(this) { data ->
            adapter.submitData(this.lifecycle, data)
        }
        showNativeAd()
    }

    override fun onFragmentPause() {
        // After the first pause, network-available events also reload the ad; before that, only
        // onFragmentResume shows it.
        isFirstShow = false
    }


    /**
     * Starts true, so a network event arriving before the first pause does not show a second ad on
     * top of the resume call.
     */
    var isFirstShow = true
    override fun setupObservers() {
        homeViewModel.networkState.observe(this) {
            if (it && !isFirstShow) {
                showNativeAd()
            }
        }
        // distinctUntilChanged keeps repeated posts of the same value from re-applying the
        // visibility switch.
        viewModel.isNoData.distinctUntilChanged().observe(this) { data: Boolean ->
            if (data) {
                binding.tvEmpty.visibility = View.VISIBLE
                binding.recyclerVideos.visibility = View.GONE
            } else {
                binding.tvEmpty.visibility = View.GONE
                binding.recyclerVideos.visibility = View.VISIBLE
            }
        }
    }

    override fun onClickVideo(item: VideoModel) {
        item.run {
            // Only items with an id and progress exactly 100 open the player; partial downloads
            // are ignored silently.
            if (this.idVideo != null && this.progress == 100) {
                activity?.let {
                    VideoPlayActivity.open(
                        it, this.idVideo ?: return
                    )
                }
            }
        }
    }

    override fun onClickRetry(item: VideoModel) {
        val context = context ?: return
        // Network is checked before the link, so offline users get the no-connection message even
        // when the link is blank.
        if (NetworkUtil.isNetworkAvailable(context)) {
            item.run {
                if (this.link.isNullOrBlank()) {
                    showMessage(getString(R.string.txt_des_failed))
                    return
                }
                viewModel.retryDownload(item)
            }
        } else {
            showMessage(getString(R.string.txt_no_connection))
        }
    }

    override fun onClickShare(item: VideoModel) {
        // A null path is shared as an empty string.
        CommonUtil.shareVideo(requireContext(), item.path ?: "")
    }

    override fun onClickDelete(item: VideoModel) {
        item.run {
            val dialog = DeleteVideoDialog {
                // Click delete
                this.getFile().delete()
                viewModel.deleteVideoById(this.idVideo ?: 0)
                // Refreshes the shared unviewed count after the deletion.
                homeViewModel.refreshUnViewCount()
            }
            // The dialog runs the deletion only through its callback, so nothing is deleted until
            // the user confirms.
            dialog.show(childFragmentManager, null)
        }

    }

    override fun onClickMore(item: VideoModel) {
        val sheet = item.let {
            BottomSheetViewMore(it) {
                // action 1 copies the item's link to the clipboard. action 3 plays the video under
                // the same completion rule as onClickVideo. Any other value does nothing.
                if (item.action == 1) {
                    val manager =
                        requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData = ClipData.newPlainText("text", item.link)
                    manager.setPrimaryClip(clipData)
                    showMessage("Copied")
                } else if (item.action == 3) {
                    if (item.idVideo != null && item.progress == 100 && activity != null) {
                        VideoPlayActivity.open(activity ?: return@BottomSheetViewMore, item.idVideo ?: return@BottomSheetViewMore)
                    }
                }
            }
        }
        sheet.show(childFragmentManager, null)
    }

    /**
     * Loads the DownloadHead ad unit into layoutSmallAds without preloading, and ignores its
     * callback events.
     */
    private fun showNativeAd() {
        activity?.let {
            CoreAds.instance.showAdapterNativeAdsMultiple(
                activity = it,
                parent = binding.layoutSmallAds,
                remoteConfig = AdsUnit.DownloadHead.id,
                screenName = AdsClickedDownloadHeadNative,
                layoutCustomNativeAd = 41,
                isPreLoad = false,
                adsCallback = object : AdsCallback() {

                },
            )
        }

    }
}
