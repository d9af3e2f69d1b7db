package com.lanlevio.downloader.enums

/** A download's state; its name is what the description column stores. */
enum class VideoState {
    DOWNLOADING, SUCCESS, SEEN, FAIL
}
