/*
 * Confirmation dialog whose confirm button runs the onConfirm callback from the constructor and
 * then closes. The cancel button only closes the dialog.
 */
package com.lanlevio.downloader.ui.link.dialog

import androidx.fragment.app.FragmentTransaction

import com.lanlevio.downloader.R
import com.lanlevio.downloader.databinding.DialogBrowseLoginConfirmBinding

import org.app.common.BaseDialog

internal class DialogBrowseLoginConfirm(private val onConfirm: () -> Unit) : BaseDialog<DialogBrowseLoginConfirmBinding>() {
    override fun setUpViews() {
        super.setUpViews()
        binding.loginCancelBtn.setOnClickListener {
            dismiss()
        }
        binding.loginConfirmBtn.setOnClickListener {
            // The callback runs before dismiss, while the dialog is still attached.
            onConfirm()
            dismiss()
        }
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        return super.show(transaction, tag)
    }

    override fun getLayoutId(): Int = R.layout.dialog_browse_login_confirm

}
