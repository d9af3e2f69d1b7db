/*
 * Shows an intro page with the fragment_intro_twitter layout, binding the IntroPage entry at the
 * index newInstance stored.
 */
package com.lanlevio.downloader.ui.intro.intro

import androidx.core.os.bundleOf
import com.lanlevio.downloader.R
import com.lanlevio.downloader.databinding.FragmentIntroTwitterBinding
import com.lanlevio.downloader.enums.IntroPage
import dagger.hilt.android.AndroidEntryPoint

/**
 * The last intro page; its data is the IntroPage entry at its position.
 */
@AndroidEntryPoint
class IntroTwitterFragment : Hilt_IntroTwitterFragment<FragmentIntroTwitterBinding>() {

    companion object {
        private const val KEY_POSITION = "intro_position"

        fun newInstance(position: Int) = IntroTwitterFragment().apply {
            arguments = bundleOf(KEY_POSITION to position)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_intro_twitter

    override fun setUpViews() {
        // PAGE_3's ordinal applies only when arguments are null; a bundle lacking the key yields
        // getInt's 0, the first entry, and an index past the end of allPage throws.
        val position = arguments?.getInt(KEY_POSITION) ?: IntroPage.PAGE_3.ordinal
        binding.data = IntroPage.allPage(requireContext())[position]
    }
}
