package com.lanlevio.downloader.common

/* ------- Analytics ------ */
const val eventPasteLink = "EventPasteLink"

// Download link
const val eventDownloadLink = "DownloadLink"

// Download from Browser
const val eventDownloadBrowser = "DownloadFromBrowser"

// Dom parse success
const val eventDOMSuccess = "ParseDomSuccess"

// Dom cannot parse
const val eventDOMNotFound = "ParseDomFail"

// Crawl link fail
const val eventCrawlFail = "CrawlLinkFail"

// Crawl link success
const val eventCrawlSuccess = "CrawlLinkSuccess"

// Download link fail
const val eventDownloadLinkFail = "downloadlinkfail"

// Download link success
const val eventDownloadLinkSuccess = "downloadlinksuccess"

/* ----- Ads ------*/

// Back app open
const val AdsClickedBackApp = "Clickbackappopen"

// Download option native
const val AdsClickedDownloadOption = "Clickoptionnative"

// Download Head
const val AdsClickedDownloadHeadNative = "ClickDownloadHeadNative"

// Download Interstitial
const val AdsClickedDownloadInter = "Clickdownloadlinkinter"

// Download Reward
const val AdsClickedDownloadReward = "ClickReward"

// Download From Browser
const val AdsClickedDownloadBrowser = "ClickDownloadFromBrowser"

// Browser Head
const val AdsClickedBrowserHead = "ClickBrowserHeadNative"

// Language option
const val AdsClickedLanguageOption = "Clicklanguagenative"

// Home Big Banner
const val AdsClickedHomeMrec = "Clickhomemrec"

// Option Small Banner
const val AdsClickedOptionSmallBanner = "ClickOptionSmallBanner"

// Exit MRec Banner
const val AdsClickedExitMrec = "ClickExitMrec"

// Guide Complete
const val AdsClickedGuide = "Clickguideinter"

// Open App Interstitial
const val AdsClickedOpenInter = "Clickopenappinter"
