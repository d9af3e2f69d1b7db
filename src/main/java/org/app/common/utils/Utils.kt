package org.app.common.utils

import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.os.Environment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

const val OUTPUT_FOLDER = "VideoDownloader"

/** The path for a new download named fileName, in the public Download folder's app folder. */
fun createOutputPath(fileName: String): String {
    val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), OUTPUT_FOLDER)
    if (!dir.exists()) dir.mkdirs()
    return File(dir, fileName).absolutePath
}

/** dp to pixels on the device's screen. */
fun getPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** The clipboard's first text, or null when it holds none. */
fun Context.pasteText(): String? {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return null
    val clip = clipboard.primaryClip ?: return null
    if (clip.itemCount == 0) return null
    return clip.getItemAt(0).coerceToText(this)?.toString()
}

/** True while no activity of the app is started. */
fun isBackground(): Boolean =
    !ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

fun Date.toFormat(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)
