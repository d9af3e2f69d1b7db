/*
 * Supplies ViewPager2 with the home tab fragments: one page for each HomeTab value, each fragment
 * created when the pager needs it.
 */
package com.lanlevio.downloader.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lanlevio.downloader.enums.HomeTab
import com.lanlevio.downloader.ui.browser.BrowserFragment
import com.lanlevio.downloader.ui.download.DownloadedVideoFragment
import com.lanlevio.downloader.ui.link.InsertLinkFragment

class HomePagerAdapter(fm: FragmentManager, lifecycle: Lifecycle)
    : FragmentStateAdapter(fm, lifecycle) {
    override fun getItemCount(): Int {
        return HomeTab.values().size
    }

    override fun createFragment(position: Int): Fragment {
        // Position 1 is the browser and position 2 the downloaded list; 0 and any other position
        // fall back to the insert-link page.
        return when (position) {
            1 -> BrowserFragment()
            2 -> DownloadedVideoFragment()
            else -> InsertLinkFragment()
        }
    }

}
