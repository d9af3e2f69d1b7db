package org.app.data.model

/**
 * One intro page, read by the layout under these names: the two numbered rows (title, subtitle with
 * their icons), the images and the texts.
 */
class IntroModel(
    val type: Int,
    titleIcon: Int,
    title: String,
    subtitleIcon: Int,
    subtitle: String,
    mainImg: Int,
    subImg: Int,
    mainDes: String,
    subDes: String
) {
    val titleIcon = titleIcon
    val subtitleIcon = subtitleIcon
    val subtitle = subtitle
    val mainImg = mainImg
    val subImg = subImg
    val mainDes = mainDes
    val subDes = subDes
    val title = title
}
