/*
 * Quits the process when it is not in the foreground and only logs otherwise. Any exception is
 * printed, and it always returns success, so WorkManager does not retry it.
 */
package com.lanlevio.downloader.common

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters

class ForceQuitAppWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        try {
            Log.i("ForceQuitAppWorker", "doWork...")

            val myProcess = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(myProcess)
            // Any importance other than FOREGROUND, such as visible or cached, leads to the kill.
            if (myProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                Log.i("ForceQuitAppWorker", "In Background -> Quit!")
                Process.killProcess(Process.myPid())
            } else {
                Log.i("ForceQuitAppWorker", "In Foreground -> Ignore")
            }
        } catch (e: Exception){
            e.printStackTrace()
        }

        return Result.success()
    }
}
