package org.app.data.model

/**
 * One intro page. Built from the page's parts (IntroPage's names) and read by the layout under its
 * names: the two numbered rows (title, subtitle with their icons), the images and the texts.
 */
class IntroModel(
    val type: Int,
    drawableOptionTy: Int,
    tvButton1: String,
    drawableOptionKhmer: Int,
    tvButton2: String,
    drawableImageMain: Int,
    drawableImageSub: Int,
    title: String,
    desc: String
) {
    val titleIcon = drawableOptionTy
    val subtitleIcon = drawableOptionKhmer
    val subtitle = tvButton2
    val mainImg = drawableImageMain
    val subImg = drawableImageSub
    val mainDes = title
    val subDes = desc
    val title = tvButton1
}
