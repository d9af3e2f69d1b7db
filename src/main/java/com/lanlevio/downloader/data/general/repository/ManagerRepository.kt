package com.lanlevio.downloader.data.general.repository

/**
 * Persisted app settings: review prompt state, saved video position and AdMob debug flag.
 */
interface ManagerRepository {

    fun getReviewTime(): Long

    fun setReviewTime(time: Long)

    fun getVideoPosition(): Int

    fun setVideoPosition(time: Int)

    fun isAdmobDebugEnabled(): Boolean

    fun setAdmobDebugEnabled(state: Boolean)

    fun isReviewed(): Boolean

    fun setReviewed(reviewed: Boolean)
}
