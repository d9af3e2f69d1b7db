/*
 * Bottom dialog with a close button that shows guide text for the FB, IG or TT link type. The type
 * comes from the navigation argument when the dialog opens, or later through updateType. Both
 * paths load the text from string resources and pass it to the TextViewCustomer title.
 */
package com.lanlevio.downloader.ui.link.dialog

import androidx.navigation.fragment.navArgs

import com.lanlevio.downloader.R
import com.lanlevio.downloader.databinding.BottomSheetHowToDownloadBinding
import com.lanlevio.downloader.enums.SupportLink

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DialogGuide : Hilt_DialogGuide<BottomSheetHowToDownloadBinding>() {

    override fun initDialog() {
        binding.icClose.setOnClickListener {
            this.dismiss()
        }
        try {
            // If the dialog was not opened with navigation arguments, reading them throws and the
            // empty catch leaves the layout's title unchanged.
            val args: DialogGuideArgs by navArgs()
            val type = args.type
            // The argument is matched against enum names; any value other than FB or IG gets the
            // TT text.
            val string = if (type == SupportLink.FB.name)
                context?.getString(R.string.txt_option_1_fb)
            else if (type == SupportLink.IG.name)
                context?.getString(R.string.txt_option_1_ig)
            else context?.getString(R.string.txt_option_1_tt)
            // With no context the string is null and the title becomes empty.
            binding.txtGuide.updateTitle(string.orEmpty())
        } catch (e: Exception) {
        }
    }

    /**
     * Unlike initDialog, any type besides FB, IG and TT gives an empty title; binding must already
     * exist when this is called.
     */
    fun updateType(type: SupportLink) {
        val string = when (type) {
            SupportLink.FB -> context?.getString(R.string.txt_option_1_fb)
            SupportLink.IG -> context?.getString(R.string.txt_option_1_ig)
            SupportLink.TT -> context?.getString(R.string.txt_option_1_tt)
            else -> ""
        }
        binding.txtGuide.updateTitle(string.orEmpty())
    }
}
