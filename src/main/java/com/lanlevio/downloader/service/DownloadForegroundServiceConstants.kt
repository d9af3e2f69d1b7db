/*
 * Download completion state codes, and flags choosing percent or byte progress reporting.
 */
package com.lanlevio.downloader.service

const val STATE_VIDEO_DONE = 1
const val STATE_AUDIO_DONE = 2
const val STATE_ALL_DONE = 3

internal const val FLAG_PERCENT = 2
internal const val FLAG_BYTE = 1
