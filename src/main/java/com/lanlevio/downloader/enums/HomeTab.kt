package com.lanlevio.downloader.enums

import android.content.Context
import androidx.annotation.StringRes
import com.lanlevio.downloader.R

/** The home pager's tabs, in page order. */
enum class HomeTab(@StringRes private val titleRes: Int) {
    LINK(R.string.common_tab_link),
    BROWSER(R.string.common_tab_browser),
    DOWNLOADED(R.string.common_tab_downloaded);

    fun getTitle(context: Context?): String = context?.getString(titleRes).orEmpty()
}
