/*
 * Hilt-injectable view model that adds nothing to BaseViewModel beyond passing the injected
 * Application to its constructor.
 */
package com.lanlevio.downloader.ui.policy

import android.app.Application
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.app.common.BaseViewModel

@HiltViewModel
class PolicyViewModel @Inject constructor(application: Application) :
    BaseViewModel(application)
