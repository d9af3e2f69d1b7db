/*
 * Implements ManagerRepository by passing each setting getter and setter straight to
 * AppPreferences, and the other-apps fetch to ManagerRemoteDataSource. The property getters read
 * the preferences on every access, so nothing is cached here and callers always see the current
 * stored value.
 */
package com.lanlevio.downloader.data.general.repository

import android.content.Context
import com.lanlevio.downloader.data.general.remote.ManagerRemoteDataSource
import javax.inject.Inject
import org.app.data.local.AppPreferences

class ManagerRepositoryImpl @Inject constructor(
    private val context: Context,
    private val dataSource: ManagerRemoteDataSource,
    private val appPref: AppPreferences
) : ManagerRepository {

    override val reviewTime get() = appPref.getReviewTime()

    override fun setReviewTime(time: Long) {
        appPref.setReviewTime(time)
    }

    override val isReviewed get() = appPref.isReviewed()

    override fun setReviewed(reviewed: Boolean) {
        appPref.setReviewed(reviewed)
    }

    override val isAdmobDebugEnabled get() = appPref.isAdmobDebugEnabled()

    override fun setAdmobDebugEnabled(state: Boolean) {
        appPref.setAdmobDebugEnabled(state)
    }

    override fun getVideoPosition() = appPref.getVideoPosition()

    override fun setVideoPosition(time: Int) {
        appPref.setVideoPosition(time)
    }

    /**
     * The return type is inferred from the data source, so that call must keep returning
     * ResponseData<List<OtherAppModel>> to match the override.
     */
    override suspend fun getOtherApps() = dataSource.getOtherApps()
}
