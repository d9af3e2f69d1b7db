/*
 * Centred dialog with a transparent background that shows success or failure. Window setup,
 * content and texts are all applied in the constructor. A 3000 ms timer started there closes the
 * dialog and then calls onComplete. The timer counts from construction, not from show, so a dialog
 * shown late stays visible for less time.
 */
package com.lanlevio.downloader.ui.link.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager

import com.lanlevio.downloader.R
import com.lanlevio.downloader.databinding.LayoutResultBinding

class DialogResult(
    internal var context: Context,
    var result: RESULT,
    private val onComplete: (() -> Unit)? = null
) : Dialog(context, R.style.MaterialDialogSheet) {

    /**
     * Inflated without a parent and set as the window content in init.
     */
    val binding: LayoutResultBinding =
        LayoutResultBinding.inflate(LayoutInflater.from(context))

    init {
        this.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        // The title feature is requested before setContentView, which Android requires.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        this.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        );
        this.window?.setGravity(Gravity.CENTER);
        this.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        );

        this.setContentView(binding.root)
        this.setCancelable(true)
        this.setCanceledOnTouchOutside(true)
        initUI()
    }

    private fun initUI() {
        // Any result other than SUCCESS shows the failure UI, with the notice hidden.
        if (RESULT.SUCCESS == result) {
            binding.apply {
                this.iconResult.setImageResource(R.drawable.iv_success)
                this.title.text = context.getString(R.string.txt_success)
                this.des.text = context.getString(R.string.txt_des_success)
                this.noticeMsg.visibility = View.VISIBLE
            }
        } else {
            binding.apply {
                this.iconResult.setImageResource(R.drawable.iv_failed)
                this.title.text = context.getString(R.string.txt_failed)
                this.des.text = context.getString(R.string.txt_des_failed)
                this.noticeMsg.visibility = View.GONE
            }
        }

        // Close the result automatically after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            // Fires even if the user already closed the dialog or it was never shown, so
            // onComplete still runs.
            dismissDialog()
        }, 3000)
    }

    /**
     * onComplete is in finally, so it runs whether or not the dialog is showing or dismiss throws.
     */
    private fun dismissDialog() {
        try {
            if (isShowing) {
                dismiss()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            onComplete?.invoke()
        }

    }
}
