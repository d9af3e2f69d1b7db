/*
 * Pairs each ad placement with the unit id string it carries in `id`. The application passes
 * `SwitchApp.id` to the open-app manager as its unit.
 */
package com.lanlevio.downloader.common

enum class AdsUnit(val id: String) {
    LanguageOption("ca-app-pub-0000000000000000/0000000000"),
    CompleteGuide("ca-app-pub-0000000000000000/0000000000"),
    StartApp("ca-app-pub-0000000000000000/0000000000"),
    SwitchApp("ca-app-pub-0000000000000000/0000000000"),
    HomeBigBanner("ca-app-pub-0000000000000000/0000000000"),
    DownloadOption("Replaced by OptionBanner"),
    DownloadLink("ca-app-pub-0000000000000000/0000000000"),
    DownloadBrowser("ca-app-pub-0000000000000000/0000000000"),
    DownloadHead("ca-app-pub-0000000000000000/0000000000"),
    OptionBanner("ca-app-pub-0000000000000000/0000000000"),
    ExitBanner("ca-app-pub-0000000000000000/0000000000"),
}
