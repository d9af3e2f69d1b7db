/*
 * The end test counts IntroPage values, not the adapter's pages. The hidden-ads path and both ad
 * callbacks all meet in openHome(), whose isHomeOpened flag lets only the first call clear the
 * first-launch flag and start Home.
 */
package com.lanlevio.downloader.ui.intro.intro

import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.lanlevio.downloader.R
import com.lanlevio.downloader.common.AdsUnit
import com.lanlevio.downloader.databinding.FragmentIntroPagerBinding
import com.lanlevio.downloader.enums.IntroPage
import com.lanlevio.downloader.ui.home.HomeActivity
import dagger.hilt.android.AndroidEntryPoint
import org.app.common.binding.setOnSingleClickListener
import org.app.common.extensions.openActivityAndClearStack
import org.app.core.ads.CoreAds
import org.app.core.ads.callback.AdsCallback

/**
 * The intro pages after the language screen. Next moves one page on; on the last page the guide
 * interstitial is shown (or fails) and Home opens.
 */
@AndroidEntryPoint
class IntroPagerFragment : Hilt_IntroPagerFragment<FragmentIntroPagerBinding>() {

    private val viewModel: IntroViewModel by viewModels()
    /**
     * Plain field, not kept in saved state, so a recreated fragment starts false again.
     */
    private var isHomeOpened = false

    override fun getLayoutId(): Int = R.layout.fragment_intro_pager

    override fun setUpViews() {
        binding.introPager.adapter = IntroPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        // Empty tab configuration: the tabs only mirror the pager's position as an indicator.
        TabLayoutMediator(binding.introIndicator, binding.introPager) { _, _ -> }.attach()
        binding.nextBtn.setOnSingleClickListener {
            val next = binding.introPager.currentItem + 1
            // Example: with 3 values, Next on index 1 moves to 2; on index 2 next is 3, not below
            // 3, so the ad path runs.
            if (next < IntroPage.values().size) {
                binding.introPager.currentItem = next
            } else {
                showGuideAds()
            }
        }
    }

    private fun showGuideAds() {
        // While detached, the tap does nothing and Home does not open.
        val activity = activity ?: return
        if (isHideAds()) {
            openHome()
            return
        }
        // Home opens whether the ad closes or fails to show.
        CoreAds.getInstance().showAdapterInterstitialAds(
            getString(R.string.loading_ads_text),
            activity,
            AdsUnit.CompleteGuide.id,
            object : AdsCallback() {
                override fun onClosed() {
                    super.onClosed()
                    openHome()
                }

                override fun onError(message: String?) {
                    super.onError(message)
                    openHome()
                }
            })
    }

    private fun openHome() {
        if (isHomeOpened) return
        isHomeOpened = true
        // If activity is null on the next line, the flag is still cleared and isHomeOpened stays
        // true, so Home never opens from here.
        viewModel.setFirstTime(false)
        activity?.openActivityAndClearStack(HomeActivity::class.java)
    }
}
