/*
 * Builds the fixed list of intro slides, one IntroModel per IntroPage constant in declaration
 * order. Each slide's type is its constant's ordinal, so a slide can be matched back to its page.
 * Text comes from the given Context and from SupportLink titles and is resolved on every call, so
 * a new call is needed to reflect a changed locale. Drawables are plain resource ids, which are
 * never resolved here.
 */
package com.lanlevio.downloader.enums

import android.content.Context
import com.lanlevio.downloader.R
import org.app.data.model.IntroModel

/**
 * Four pages, each used only through its ordinal inside allPage.
 */
enum class IntroPage {
    /**
     * Ordinals feed IntroModel.type, so reordering or inserting constants changes the type value
     * of every later slide.
     */
    PAGE_0, PAGE_1, PAGE_2, PAGE_3;

    /**
     * Placed in the companion so callers write IntroPage.allPage(context) without first choosing a
     * page.
     */
    companion object {
        /**
         * Each call creates a fresh list; all four slides use the same oval drawable for both row
         * icons.
         */
        fun allPage(context: Context): List<IntroModel> {
            // PAGE_3 has empty texts in both numbered rows and takes its main description from TWITTER.
            return listOf(
                IntroModel(
                    type = PAGE_0.ordinal,
                    titleIcon = R.drawable.boder_oval,
                    title = context.getString(R.string.txt_option_1_fb),
                    subtitleIcon = R.drawable.boder_oval,
                    subtitle = context.getString(R.string.txt_option_2),
                    mainImg = R.drawable.img_intro_fb_main,
                    subImg = R.drawable.img_intro_fb_sub,
                    mainDes = SupportLink.FB.getTitle(),
                    subDes = context.getString(R.string.txt_intro_des_fb)
                ),
                IntroModel(
                    type = PAGE_1.ordinal,
                    titleIcon = R.drawable.boder_oval,
                    title = context.getString(R.string.txt_option_1_ig),
                    subtitleIcon = R.drawable.boder_oval,
                    subtitle = context.getString(R.string.txt_option_2),
                    mainImg = R.drawable.img_intro_ig_main,
                    subImg = R.drawable.img_intro_ig_sub,
                    mainDes = SupportLink.IG.getTitle(),
                    subDes = context.getString(R.string.txt_intro_des_ig)
                ),
                IntroModel(
                    type = PAGE_2.ordinal,
                    titleIcon = R.drawable.boder_oval,
                    title = context.getString(R.string.txt_option_1_tt),
                    subtitleIcon = R.drawable.boder_oval,
                    subtitle = context.getString(R.string.txt_option_2),
                    mainImg = R.drawable.img_intro_tt_main,
                    subImg = R.drawable.img_intro_tt_sub,
                    mainDes = SupportLink.TT.getTitle(),
                    subDes = context.getString(R.string.txt_intro_des_tt)
                ),
                IntroModel(
                    type = PAGE_3.ordinal,
                    titleIcon = R.drawable.boder_oval,
                    title = "",
                    subtitleIcon = R.drawable.boder_oval,
                    subtitle = "",
                    mainImg = R.drawable.img_intro_tt_main,
                    subImg = R.drawable.img_intro_tt_sub,
                    mainDes = SupportLink.TWITTER.getTitle(),
                    subDes = context.getString(R.string.txt_intro_des_tt)
                )
            )
        }
    }
}
