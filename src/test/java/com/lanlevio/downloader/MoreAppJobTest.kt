/*
 * Drives the More apps screen end to end against a local stub HTTP server. The test opens the
 * screen through the navigation drawer, waits for the list to fill from the server's apps.json,
 * taps the second row and checks the store intent that results. Each test instance starts its own
 * server, and stop() closes it after the test.
 */
package com.lanlevio.downloader

import com.lanlevio.downloader.ScreenSteps.idle
import com.lanlevio.downloader.ScreenSteps.waitUntil
import com.lanlevio.downloader.ScreenSteps.startHome
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.sun.net.httpserver.HttpServer
import java.nio.file.Path
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(HostRunner::class)
class MoreAppJobTest {
    /**
     * Finds the folder that holds the apps.json test resource. The !! makes the test fail at once
     * if that resource is absent.
     */
    private val mirror = Path.of(javaClass.getResource("/mirror/apps.json")!!.toURI()).parent
    private val server: HttpServer = StubServer.start(18080, mirror, mirror.resolve("apps.json"))

    @After
    fun stop() = server.stop(0)

    /** More apps lists the server's apps; a tap opens that app's store page. */
    @Test
    fun listsTheServersAppsAndOpensTheStore() {
        val home = startHome()
        home.findViewById<NavigationView>(R.id.navView)!!.menu.performIdentifierAction(R.id.moreApp, 0)
        idle()
        val list = home.findViewById<RecyclerView>(R.id.recycler_view_other_app)!!
        // Both counts are polled because the adapter can report two items before RecyclerView has
        // laid out the rows that getChildAt reads.
        waitUntil("apps listed") { list.adapter?.itemCount == 2 && list.childCount == 2 }
        list.getChildAt(1).performClick()
        val store = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.example.player", store.dataString)
    }
}
