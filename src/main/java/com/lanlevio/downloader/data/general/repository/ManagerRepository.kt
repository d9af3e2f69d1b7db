/*
 * Contract for persisted settings (review time and flag, video position, AdMob debug switch) plus
 * a suspending fetch of other apps wrapped in ResponseData.
 */
package com.lanlevio.downloader.data.general.repository

import com.lanlevio.downloader.data.model.OtherAppModel
import org.app.data.model.ResponseData

interface ManagerRepository {

    val reviewTime: Long

    fun setReviewTime(time: Long)

    fun getVideoPosition(): Int

    fun setVideoPosition(time: Int)

    val isAdmobDebugEnabled: Boolean

    fun setAdmobDebugEnabled(state: Boolean)

    val isReviewed: Boolean

    fun setReviewed(reviewed: Boolean)

    suspend fun getOtherApps(): ResponseData<List<OtherAppModel>>
}
