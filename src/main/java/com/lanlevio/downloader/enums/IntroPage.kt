package com.lanlevio.downloader.enums

import android.content.Context
import com.lanlevio.downloader.R
import org.app.data.model.IntroModel

/**
 * Each page's ordinal is stored as IntroModel.type, so reordering these constants changes the type
 * of every page.
 */
enum class IntroPage {
    PAGE_0, PAGE_1, PAGE_2, PAGE_3;

    companion object {
        /**
         * Builds one model per page in declaration order, so list index equals type. The context
         * must resolve string resources.
         */
        fun allPage(context: Context): List<IntroModel> {
            // PAGE_3 has empty labels for both buttons and takes its title from TWITTER.
            return listOf(
                IntroModel(
                    type = PAGE_0.ordinal,
                    drawableOptionTy = R.drawable.boder_oval,
                    tvButton1 = context.getString(R.string.txt_option_1_fb),
                    drawableOptionKhmer = R.drawable.boder_oval,
                    tvButton2 = context.getString(R.string.txt_option_2),
                    drawableImageMain = R.drawable.img_intro_fb_main,
                    drawableImageSub = R.drawable.img_intro_fb_sub,
                    title = SupportLink.FB.getTitle(),
                    desc = context.getString(R.string.txt_intro_des_fb)
                ),
                IntroModel(
                    type = PAGE_1.ordinal,
                    drawableOptionTy = R.drawable.boder_oval,
                    tvButton1 = context.getString(R.string.txt_option_1_ig),
                    drawableOptionKhmer = R.drawable.boder_oval,
                    tvButton2 = context.getString(R.string.txt_option_2),
                    drawableImageMain = R.drawable.img_intro_ig_main,
                    drawableImageSub = R.drawable.img_intro_ig_sub,
                    title = SupportLink.IG.getTitle(),
                    desc = context.getString(R.string.txt_intro_des_ig)
                ),
                IntroModel(
                    type = PAGE_2.ordinal,
                    drawableOptionTy = R.drawable.boder_oval,
                    tvButton1 = context.getString(R.string.txt_option_1_tt),
                    drawableOptionKhmer = R.drawable.boder_oval,
                    tvButton2 = context.getString(R.string.txt_option_2),
                    drawableImageMain = R.drawable.img_intro_tt_main,
                    drawableImageSub = R.drawable.img_intro_tt_sub,
                    title = SupportLink.TT.getTitle(),
                    desc = context.getString(R.string.txt_intro_des_tt)
                ),
                IntroModel(
                    type = PAGE_3.ordinal,
                    drawableOptionTy = R.drawable.boder_oval,
                    tvButton1 = "",
                    drawableOptionKhmer = R.drawable.boder_oval,
                    tvButton2 = "",
                    drawableImageMain = R.drawable.img_intro_tt_main,
                    drawableImageSub = R.drawable.img_intro_tt_sub,
                    title = SupportLink.TWITTER.getTitle(),
                    desc = context.getString(R.string.txt_intro_des_tt)
                )
            )
        }
    }
}
