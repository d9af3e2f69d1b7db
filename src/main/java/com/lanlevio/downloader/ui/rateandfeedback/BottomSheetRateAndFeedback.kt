/*
 * A bottom sheet offering five star check boxes, which sends the chosen rating to the activity's
 * HomeViewModel and, once dismissed, calls hideReview on a HomeActivity host.
 */
package com.lanlevio.downloader.ui.rateandfeedback

import android.content.DialogInterface
import android.widget.CheckBox
import androidx.fragment.app.activityViewModels
import com.lanlevio.downloader.databinding.BottomSheetRateAndFeedbackBinding
import com.lanlevio.downloader.ui.home.HomeActivity
import com.lanlevio.downloader.ui.home.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Star rating sheet. OK sends the rating with the label text through HomeViewModel.
 */
@AndroidEntryPoint
class BottomSheetRateAndFeedback :
    Hilt_BottomSheetRateAndFeedback<BottomSheetRateAndFeedbackBinding>() {

    private val homeViewModel: HomeViewModel by activityViewModels()
    private var rating = 0

    override fun initDialog() {
        val stars = with(binding) { listOf(rdbStar1, rdbStar2, rdbStar3, rdbStar4, rdbStar5) }
        // Tapping star i (0-based) sets the rating to i + 1; for example, the third star gives 3
        // and checks the first three.
        stars.forEachIndexed { index, star ->
            star.setOnClickListener { selectRating(stars, index + 1) }
        }
        // Restores the checks from rating, which starts at 0 and lives as long as this instance,
        // so a rebuilt view shows the last choice.
        selectRating(stars, rating)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnOk.setOnClickListener {
            // With no star chosen, OK only closes the sheet.
            if (rating > 0) {
                homeViewModel.sendFeedbackAndRating(
                    binding.tvRateLabel.text.toString(),
                    rating,
                    requireContext().packageName
                )
            }
            dismiss()
        }
    }

    // Stars up to the tapped one are checked, the rest cleared.
    private fun selectRating(stars: List<CheckBox>, value: Int) {
        rating = value
        stars.forEachIndexed { index, star -> star.isChecked = index < value }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Any dismissal, whether by OK, by the close icon or otherwise, reaches this; hosts that
        // are not a HomeActivity are skipped by the safe cast.
        super.onDismiss(dialog)
        (activity as? HomeActivity)?.hideReview()
    }
}
