/*
 * Connectivity checks and a watcher tied to a lifecycle. watch registers a default network
 * callback; each availability change re-reads the state on the main thread through
 * isNetworkConnected, and only changes are reported. The callback is unregistered when the owner
 * is destroyed.
 */
package org.app.common.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

object NetworkUtil {

    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        @Suppress("DEPRECATION")
        cm.activeNetworkInfo?.let { return it.isConnected }
        return cm.getNetworkCapabilities(cm.activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = isNetworkConnected(context)

    /**
     * Reports connectivity changes on the main thread while owner lives (each state once in a row).
     */
    @JvmStatic
    fun watch(context: Context, owner: LifecycleOwner, onChanged: (Boolean) -> Unit) {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        val main = Handler(Looper.getMainLooper())
        // last starts as null, so the first report always fires, whatever the state.
        var last: Boolean? = null
        val report = {
            main.post {
                val connected = isNetworkConnected(context)
                // Example: onLost for Wi-Fi while mobile data is still up reads true again, so
                // nothing is reported.
                if (connected != last) {
                    last = connected
                    onChanged(connected)
                }
            }
        }
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                report()
            }

            override fun onLost(network: Network) {
                report()
            }
        }
        try {
            // If registration throws, watch returns quietly: no observer is added and onChanged
            // never runs.
            cm.registerDefaultNetworkCallback(callback)
        } catch (e: RuntimeException) {
            return
        }
        // Unregistering in onDestroy ties the callback's life to owner; a failure to unregister is
        // ignored.
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                try {
                    cm.unregisterNetworkCallback(callback)
                } catch (_: RuntimeException) {
                }
            }
        })
    }
}
