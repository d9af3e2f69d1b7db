/*
 * Hilt-injected view model for the exit-app screen that adds nothing beyond BaseViewModel and its
 * Application.
 */
package com.lanlevio.downloader.ui.exitapp

import android.app.Application
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.app.common.BaseViewModel

@HiltViewModel
class ExitAppViewModel @Inject constructor(application: Application) :
    BaseViewModel(application)
