/*
 * Bottom popup offering create and import actions for the folder at currentPath. New folder and
 * new file open a text-input dialog from the hosting activity and pass a kind tag ("folder" or
 * "file") with the typed name to action. The image, video and audio entries open the gallery
 * picker, and the activity's FileViewModel copies the chosen items into currentPath. The
 * local-file entry only opens a multi-file picker. The context must be an XActivity, because the
 * view model and the dialogs are both reached through a cast of it.
 */
package com.gardetia.cloud.ui.widget.popup

import account.DeviceManager
import account.SessionManager
import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.gardetia.cloud.architecture.viewmodel.FileViewModel
import com.gardetia.cloud.databinding.PopupPlusActionBinding
import com.gardetia.cloud.utils.FilePathResolver
import com.gardetia.cloud.utils.PictureSelectorHelper
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.XActivity
import com.luck.picture.lib.config.SelectMimeType
import com.lxj.xpopup.core.BottomPopupView
import app.ui.DialogBuilder

class PlusActionPopup(
    context: Context,
    val deviceId: String,
    val currentPath: String,
    val action: (String, String) -> Unit,
) : BottomPopupView(context) {

    private lateinit var mBinding: PopupPlusActionBinding
    private lateinit var fileViewModel: FileViewModel

    override fun getImplLayoutId(): Int {
        return R.layout.popup_plus_action
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)!!
        // Getting the view model from the activity's provider gives the instance scoped to that
        // activity, not a new one for this popup. The cast throws if the popup was created with
        // any other context.
        fileViewModel = ViewModelProviders.of(context as XActivity<*>).get(FileViewModel::class.java)

        mBinding.tvNewFolder.setDebouncedClickListener {
            n()
            showNewFolderDialog()
        }

        mBinding.tvNewFile.setDebouncedClickListener {
            n()
            showNewFileDialog()
        }

        mBinding.tvLocalPic.setDebouncedClickListener {
            n()
            // The callback runs after the user confirms a selection. The current device id is set
            // to the session id first, and that same id, the selected items and currentPath are
            // then passed to copyFiles.
            PictureSelectorHelper
                .openGallery2(context, SelectMimeType.ofImage()) { selectItems ->
                    DeviceManager.getInstance()
                        .setCurrentDeviceId(SessionManager.getInstance().currentSessionId)
                    //复制到指定路径
                    fileViewModel.copyFiles(
                        SessionManager.getInstance().currentSessionId,
                        selectItems,
                        currentPath
                    )
                }
        }

        // Same flow as the image entry, restricted to video MIME types.
        mBinding.tvLocalVideo.setDebouncedClickListener {
            n()
            PictureSelectorHelper
                .openGallery2(context, SelectMimeType.ofVideo()) { selectItems ->
                    DeviceManager.getInstance()
                        .setCurrentDeviceId(SessionManager.getInstance().currentSessionId)
                    //复制到指定路径
                    fileViewModel.copyFiles(
                        SessionManager.getInstance().currentSessionId,
                        selectItems,
                        currentPath
                    )
                }
        }

        // Same flow as the image entry, restricted to audio MIME types.
        mBinding.tvLocalMusic.setDebouncedClickListener {
            n()
            PictureSelectorHelper
                .openGallery2(context, SelectMimeType.ofAudio()) { selectItems ->
                    DeviceManager.getInstance()
                        .setCurrentDeviceId(SessionManager.getInstance().currentSessionId)
                    //复制到指定路径
                    fileViewModel.copyFiles(
                        SessionManager.getInstance().currentSessionId,
                        selectItems,
                        currentPath
                    )
                }
        }

        // No selection callback is attached here. The picker is opened with the context alone.
        mBinding.tvLocalFile.setDebouncedClickListener {
            n()
            //文件管理器选择文件
            FilePathResolver.openMultiFilePicker(context)
        }

    }

    /**
     * The input is prefilled with the localized "new folder" label, so confirming without editing
     * uses that label as the name.
     */
    private fun showNewFolderDialog() {
        (context as XActivity<*>).getUiDelegate().dialogBuilder()
            .setButtonTexts(
                BaseApp.getContext().getString(R.string.cancel),
                BaseApp.getContext().getString(R.string.confirm)
            )
            .setCancelableFlag(true)
            .setTitle(BaseApp.getContext().getString(R.string.new_folder))
            .setInputText(BaseApp.getContext().getString(R.string.new_folder))
            .setListener(object : DialogBuilder.DialogListener {
                // Cancelling only dismisses the dialog; action is not called.
                override fun onNegativeClick() {
                    (context as XActivity<*>).getUiDelegate().dialogBuilder().dismiss()
                }

                // The dialog is dismissed before action runs, so the caller reacts with the dialog
                // already closed.
                override fun onPositiveClick(str: String) {
                    (context as XActivity<*>).getUiDelegate().dialogBuilder().dismiss()
                    // The typed text is forwarded as is. Empty or already existing names are not
                    // checked here.
                    action.invoke("folder", str)
                }

            }).show()
    }

    /**
     * Same dialog flow as showNewFolderDialog, but the prefill gets a ".txt" suffix, e.g. a label
     * of "New file" becomes "New file.txt".
     */
    private fun showNewFileDialog() {
        (context as XActivity<*>).getUiDelegate().dialogBuilder()
            .setButtonTexts(
                BaseApp.getContext().getString(R.string.cancel),
                BaseApp.getContext().getString(R.string.confirm)
            )
            .setCancelableFlag(true)
            .setTitle(BaseApp.getContext().getString(R.string.new_file))
            .setInputText(
                BaseApp.getContext().getString(R.string.new_file) + ".txt"
            )
            .setListener(object : DialogBuilder.DialogListener {
                override fun onNegativeClick() {
                    (context as XActivity<*>).getUiDelegate().dialogBuilder().dismiss()
                }

                override fun onPositiveClick(str: String) {
                    (context as XActivity<*>).getUiDelegate().dialogBuilder().dismiss()
                    // The "file" tag lets the action tell this result apart from the "folder" one
                    // with the same callback shape.
                    action.invoke("file", str)
                }

            }).show()
    }

}
