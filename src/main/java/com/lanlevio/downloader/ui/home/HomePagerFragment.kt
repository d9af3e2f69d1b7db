/*
 * Hosts the home screen's view pager and tab strip, and keeps the selected tab and the red count
 * badge on the third tab in step with the activity-scoped HomeViewModel. setUpViews wires up the
 * pager and the tabs, and setupObservers reacts to the view model's tab index and count. Selecting
 * a tab swaps in a custom tab view and either clears the badge or refreshes the count.
 */
package com.lanlevio.downloader.ui.home

import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import com.lanlevio.downloader.R
import com.lanlevio.downloader.databinding.FragmentHomePagerBinding
import com.lanlevio.downloader.databinding.ItemHomeTabBinding
import com.lanlevio.downloader.enums.HomeTab
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import org.app.common.extensions.getMyColor
import org.app.common.extensions.reduceDragSensitivity

@AndroidEntryPoint
class HomePagerFragment : Hilt_HomePagerFragment<FragmentHomePagerBinding>() {

    /**
     * Scoped to the activity, so any fragment of the same activity that uses activityViewModels
     * shares these selectTabInd and countEvent values.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_pager
    }

    override fun setupObservers() {
        // Selecting a tab here fires the onTabSelected listener below, unless that tab is already
        // selected, so a pushed index also swaps the custom view and refreshes the counts.
        homeViewModel.selectTabInd.observe(this) {
            gotoTab(it)
        }
        homeViewModel.countEvent.observe(this) {
            setupBadge(it)
        }
    }

    override fun setUpViews() {
        setupPager()
        setupTabLayout()
    }

    private fun setupPager() {
        val adapter = HomePagerAdapter(
            childFragmentManager, viewLifecycleOwner.lifecycle
        )
        binding.homePager.apply {
            reduceDragSensitivity()
            this.adapter = adapter
        }

        // Tab count and order follow the pager adapter, and each title is looked up in HomeTab by
        // position, so HomeTab needs at least as many entries as the adapter has pages or
        // values()[position] throws.
        TabLayoutMediator(binding.homeTab, binding.homePager) { tab, position ->
            tab.text = HomeTab.values()[position].getTitle(context)
            // Only the first tab gets the custom view when the mediator attaches; the other tabs
            // get it only when they are selected below.
            if (position == 0) {
                val tabBinding = ItemHomeTabBinding.inflate(LayoutInflater.from(context), null, false)
                tabBinding.value = tab.text.toString()
                tab.customView = tabBinding.root
            }
        }.attach()
    }

    private fun setupTabLayout() {
        binding.homeTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A fresh custom view is inflated on each selection and dropped again in
                // onTabUnselected, so only the selected tab shows the ItemHomeTabBinding layout.
                val tabBinding = ItemHomeTabBinding.inflate(LayoutInflater.from(context), null, false)
                tabBinding.value = tab?.text.toString()
                tab?.customView = tabBinding.root

                // Opening the third tab hides its own badge, while any other tab asks the view
                // model to recount and then shows whatever count it currently holds.
                if (tab?.position == 2) {
                    setupBadge(0)
                } else {
                    homeViewModel.refreshUnViewCount()
                    homeViewModel.refreshStatus()
                    setupBadge(homeViewModel.countEvent.value ?: 0)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView = null
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun gotoTab(index: Int) {
        // For an index with no tab, getTabAt returns null and the select call is skipped.
        binding.homeTab.getTabAt(index)?.select()
    }

    // The badge with the count lives on the third tab.
    private fun setupBadge(count: Int) {
        // A count of zero or less only hides the badge; colour and number are set only when the
        // badge is shown, so a count of 3 gives a red badge reading 3.
        val tab = binding.homeTab.getTabAt(2)
        tab?.orCreateBadge?.isVisible = count > 0
        if (count > 0) {
            tab?.orCreateBadge?.backgroundColor = getMyColor(R.color.red)
            tab?.orCreateBadge?.number = count
        }
    }
}
