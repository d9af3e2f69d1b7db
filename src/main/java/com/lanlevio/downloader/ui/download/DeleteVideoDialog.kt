/*
 * Asks the user to confirm a delete and reports only a confirmation. Confirm passes true to the
 * callback and closes; cancel closes without calling it.
 */
package com.lanlevio.downloader.ui.download

import androidx.fragment.app.FragmentTransaction

import com.lanlevio.downloader.R
import com.lanlevio.downloader.databinding.DialogConfirmDeleteBinding

import org.app.common.BaseDialog

class DeleteVideoDialog(
    private val callback: ((Boolean) -> Unit)? = null
) : BaseDialog<DialogConfirmDeleteBinding>() {


    override fun setUpViews() {
        super.setUpViews()
        // The system recreates the dialog (after a rotation) without its callback: it closes.
        if (callback == null) return dismiss()
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            // true is the only value ever passed to the callback.
            callback.invoke(true)
            dismiss()
        }
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        return super.show(transaction, tag)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_confirm_delete
    }
}
