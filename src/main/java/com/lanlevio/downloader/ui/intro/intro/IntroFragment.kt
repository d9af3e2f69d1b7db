/*
 * Shows one intro page, binding the IntroPage entry whose index newInstance stored in the
 * arguments.
 */
package com.lanlevio.downloader.ui.intro.intro

import androidx.core.os.bundleOf
import com.lanlevio.downloader.R
import com.lanlevio.downloader.databinding.FragmentIntroBinding
import com.lanlevio.downloader.enums.IntroPage
import dagger.hilt.android.AndroidEntryPoint

/**
 * One of the first intro pages; its data is the IntroPage entry at its position.
 */
@AndroidEntryPoint
class IntroFragment : Hilt_IntroFragment<FragmentIntroBinding>() {

    companion object {
        private const val KEY_POSITION = "intro_position"

        fun newInstance(position: Int) = IntroFragment().apply {
            arguments = bundleOf(KEY_POSITION to position)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_intro

    override fun setUpViews() {
        // getInt also returns 0 for a bundle without the key, so both absent cases show the first
        // entry; an index past the end of allPage throws.
        val position = arguments?.getInt(KEY_POSITION) ?: 0
        binding.data = IntroPage.allPage(requireContext())[position]
    }
}
