/*
 * Handles the rename confirm dialog of the file action popup: both buttons close the dialog, and
 * confirm passes the typed text to renameFile. popup.context must be an XActivity, or the cast
 * throws.
 */
package com.gardetia.cloud.ui.widget.popup

import com.dranelio.easyexplorer.common.base.XActivity
import com.dranelio.easyexplorer.common.ui.dlg.ConfirmDialog

/**
 * The rename dialog of the file action sheet: the name typed renames the selected file.
 */
class RenameListener(private val popup: BottomFileActionPopup) : ConfirmDialog.ConfirmDialogListener {

    override fun onCancel() {
        (popup.context as XActivity<*>).getUiHelper().getConfirmDialog().dismiss()
    }

    override fun onConfirm(str: String) {
        (popup.context as XActivity<*>).getUiHelper().getConfirmDialog().dismiss()
        // The dialog is dismissed before the rename starts.
        popup.fileViewModel.renameFile(str)
    }
}
