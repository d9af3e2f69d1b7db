/*
 * Provides helpers for the download screens: playing a video through a chooser, sharing a local
 * video file through a FileProvider, and turning byte counts into short size labels. getSize reads
 * a content Uri's size column and formats it with the same Long extension that the
 * readableFileSize wrapper exposes.
 */
package com.lanlevio.downloader.ui.download

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log

import androidx.core.content.FileProvider
import androidx.core.net.toUri

import com.lanlevio.downloader.R

import java.io.File
import java.text.DecimalFormat

object CommonUtil {
    val KILOBYTES = " KB"
    val MEGABYTES = " MB"
    val GIGABYTES = " GB"
    val BYTES_IN_KILOBYTES = 1024

    fun playVideo(ctx: Context?, videoUri: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(
            videoUri.toUri(),
            "video/mp4"
        );
        // A null context does nothing. NEW_TASK lets a non-Activity context start the chooser.
        ctx?.run {
            val activityIntent = Intent.createChooser(intent, getString(R.string.app_name))
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(activityIntent)
        }
    }

    fun shareVideo(ctx: Context?, body: String) {
        val shareIntent: Intent = Intent(Intent.ACTION_SEND)
        ctx?.let {
            // body is a file path. The authority must match a FileProvider declared for this
            // package, and getUriForFile throws if the file lies outside that provider's
            // configured paths.
            val uri = FileProvider.getUriForFile(it, ctx.packageName + ".fileprovider", File(body))
            val chooseIntent: Intent = Intent.createChooser(
                shareIntent.apply {
                    type = "video/mp4"
                    putExtra(Intent.EXTRA_STREAM, uri)
                }, ctx.getString(R.string.share)
            )
            chooseIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ctx.startActivity(chooseIntent)
        }
    }

    fun getSize(context: Context, uri: Uri?): String {
        var fileSize: String? = null
        // uri!! throws on null. Only the first row's size column is read; a missing cursor, an
        // empty result or a null size all give 0, shown as 0B.
        val returnCursor: Cursor? = context.contentResolver.query(
            uri!!, null, null, null, null, null
        )
        returnCursor?.use {
            if (it.moveToFirst()) {
                val sizeIndex: Int = it.getColumnIndex(OpenableColumns.SIZE)
                if (!it.isNull(sizeIndex)) {
                    Log.e("fileSize", "==> sizeIndex:${it.getString(sizeIndex)}")
                    fileSize = it.getString(sizeIndex).toLong().getReadableFileSize()
                }
            }
        }
        return fileSize ?: 0.toLong().getReadableFileSize()
    }

    /**
     * Gives callers a plain form of the extension below. Both would otherwise have the JVM
     * signature getReadableFileSize(long), so this one gets another JVM name.
     */
    @JvmName("readableFileSize")
    fun getReadableFileSize(size: Long): String = size.getReadableFileSize()

    fun Long.getReadableFileSize(): String {
        val df = DecimalFormat("###.#")
        var suffix: String = KILOBYTES
        var fileSize = 0.0f
        var result: Float
        when {
            this > BYTES_IN_KILOBYTES -> {
                // Integer division drops the sub-kilobyte remainder first, so 1536 gives 1 KB.
                // Each step up needs strictly more than 1024: 5,000,000 gives 4882 KB, then 4.8
                // MB, while exactly 1024 bytes stays 1024B.
                fileSize = (this / BYTES_IN_KILOBYTES).toFloat()
                result = fileSize
                when {
                    result > BYTES_IN_KILOBYTES -> {
                        result /= BYTES_IN_KILOBYTES.toFloat()
                        if (result > BYTES_IN_KILOBYTES) {
                            suffix = GIGABYTES
                            result /= BYTES_IN_KILOBYTES.toFloat()
                        } else {
                            suffix = MEGABYTES
                        }
                    }
                }
                return "${df.format(result.toDouble())}$suffix"
            }
            else -> {
                // Bytes get a bare B with no space, unlike the KB, MB and GB suffixes.
                return "${df.format(this.toDouble())}B"
            }
        }
    }
}
