package com.lanlevio.downloader

import android.content.ComponentName
import android.content.Intent
import com.lanlevio.downloader.service.DownloadForegroundService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/**
 * The part of Android that Robolectric leaves to the caller: one instance of the app's download
 * service, bound for bindService and handed each intent the app sends with startService.
 */
class Host {
    private val app = RuntimeEnvironment.getApplication()
    private val controller: ServiceController<DownloadForegroundService> =
        Robolectric.buildService(DownloadForegroundService::class.java).create()
    val service: DownloadForegroundService get() = controller.get()

    init {
        val intent = Intent(app, DownloadForegroundService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, DownloadForegroundService::class.java), service.onBind(intent))
    }

    /** Delivers the start intents sent to the download service so far; returns how many. */
    fun deliverStarts(): Int {
        var count = 0
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return count
            if (intent.component?.className != DownloadForegroundService::class.java.name) continue
            controller.withIntent(intent).startCommand(0, ++count)
        }
    }
}
