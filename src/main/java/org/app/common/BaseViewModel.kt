/*
 * Runs view-model loads as coroutines on the IO dispatcher inside viewModelScope, so clearing the
 * view model cancels them. launchDataLoadWithoutProgress catches and logs any ordinary exception,
 * so one failed load does not crash the app. launchDataLoad uses the same path and sets progress
 * around the block. The LiveData fields are written with postValue, so any thread may set them.
 */
package org.app.common

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Loads run on the IO dispatcher in viewModelScope; a failure is logged and ends only that load.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application) {
    val progress = MutableLiveData<Boolean>()
    val hideAd = MutableLiveData(false)

    /**
     * postValue lets any thread call this; observers see the value later, on the main thread.
     */
    fun setHideAd(hide: Boolean) {
        hideAd.postValue(hide)
    }

    /** progress is true while the block runs. */
    fun launchDataLoad(block: suspend CoroutineScope.() -> Unit): Job =
        launchDataLoadWithoutProgress {
            // postValue is required here because the block runs on an IO thread, and setValue
            // throws off the main thread.
            progress.postValue(true)
            try {
                block()
            } finally {
                // finally resets progress on success, failure and cancellation alike, before the
                // outer catch sees any exception.
                progress.postValue(false)
            }
        }

    fun launchDataLoadWithoutProgress(tryBlock: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(Dispatchers.IO) {
            try {
                tryBlock()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e(this@BaseViewModel.javaClass.simpleName, "load failed", e)
            }
        }
}
