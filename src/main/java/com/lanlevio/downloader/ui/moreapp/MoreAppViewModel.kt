/*
 * Loads the list of other apps from ManagerRepository without a progress indicator. It exposes the
 * list as read-only LiveData for the screen to observe, and posts an empty list on failure.
 */
package com.lanlevio.downloader.ui.moreapp

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanlevio.downloader.data.general.repository.ManagerRepository
import com.lanlevio.downloader.data.model.OtherAppModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.app.common.BaseViewModel
import org.app.data.model.ResponseData

@HiltViewModel
class MoreAppViewModel @Inject constructor(
    application: Application,
    private val repository: ManagerRepository
) : BaseViewModel(application) {

    private val appListEvent = MutableLiveData<List<OtherAppModel>>()

    fun getAppListEvent(): LiveData<List<OtherAppModel>> = appListEvent

    /**
     * A failed request posts an empty list, so the screen still leaves its loading state.
     */
    fun getOtherApps() {
        launchDataLoadWithoutProgress {
            // A success whose value is null also yields an empty list. postValue is used because
            // it may be called from any thread.
            when (val result = repository.getOtherApps()) {
                is ResponseData.Success -> appListEvent.postValue(result.value.orEmpty())
                else -> appListEvent.postValue(emptyList())
            }
        }
    }
}
