/*
 * Injectable implementation of BrowserRepository that receives a Context and adds no behaviour.
 */
package com.lanlevio.downloader.data.browser.repository

import android.content.Context
import javax.inject.Inject

class BrowserRepositoryImpl @Inject constructor(
    private val context: Context
) : BrowserRepository
