/*
 * Builds, in its constructor, a dialog on the platform's full-screen black theme holding a centred
 * progress spinner and, when a message is given, white text below it.
 */
package org.app.core.ads.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Full-screen, non-cancelable loading veil shown just before a full-screen ad.
 */
class DialogInterOpenAdsLoading(context: Context, message: String? = null) :
    Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

    init {
        // Not cancelable, so the back key cannot close it; callers must dismiss it themselves.
        setCancelable(false)
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(ProgressBar(context))
            if (!message.isNullOrEmpty()) {
                addView(TextView(context).apply {
                    text = message
                    setTextColor(Color.WHITE)
                    gravity = Gravity.CENTER
                })
            }
        }
        setContentView(
            content,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // Alpha 204 of 255 keeps the backdrop dark yet see-through.
        window?.setBackgroundDrawable(ColorDrawable(Color.argb(204, 0, 0, 0)))
    }
}
