/*
 * Supplies ViewPager2 with one fragment per IntroPage entry, so the page count always follows the
 * enum. The last position gets IntroTwitterFragment, and every other position gets IntroFragment;
 * both receive their position.
 */
package com.lanlevio.downloader.ui.intro.intro

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lanlevio.downloader.enums.IntroPage

class IntroPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount() = IntroPage.values().size
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // With four entries, position 3 gets the Twitter fragment. With one entry, position 0
            // is also the last.
            IntroPage.values().size -1 -> IntroTwitterFragment.newInstance(position)
            else -> IntroFragment.newInstance(position)
        }
    }
}
