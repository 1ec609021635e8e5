/*
 * Bottom sheet of actions for the files selected in a FileViewModel: download, copy, move, delete,
 * and an overflow menu with rename, favourite, share, open and add-to-library. Most clicks hand
 * off to the view model. Copy and move go through DeviceManager and open FolderActionPreActivity.
 * Delete and rename reuse the host activity's shared confirm dialog. The binding exists only after
 * p() has run, so setDetailEnable and setDownloadEnable must be called after that, and the host
 * context must be an XActivity because the toast and dialog paths cast it.
 */
package com.gardetia.cloud.ui.widget.popup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.databinding.DataBindingUtil
import com.gardetia.cloud.architecture.viewmodel.FileViewModel
import account.SessionManager
import account.DeviceManager
import com.gardetia.cloud.databinding.DialogBottomFileActionBinding
import com.gardetia.cloud.ui.activity.FolderActionPreActivity
import com.gardetia.cloud.ui.widget.FileActionMenu
import com.gardetia.cloud.utils.ShareUtils
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity
import android.view.View.OnClickListener as ClickListener
import com.dranelio.easyexplorer.common.ui.dlg.ConfirmDialog
import com.dranelio.easyexplorer.common.utils.FileOpener
import com.dranelio.easyexplorer.common.utils.LogUtils
import com.dranelio.easyexplorer.common.utils.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import java.io.File

@SuppressLint("ViewConstructor")
class BottomFileActionPopup protected constructor(
    context: Context?,
    val fileViewModel: FileViewModel,
) : BottomPopupView(context) {

    /**
     * Assigned in p(); reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogBottomFileActionBinding

    /**
     * Stays false until setDownloadEnable reports a non-local file; while it is false, the
     * download click only shows a toast.
     */
    private var _downloadEnable: Boolean = false

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottom_file_action
    }

    override fun p() {
        super.p()
        binding = DataBindingUtil.bind(popupImplView)!!
        initClickListeners()
    }


    private fun initClickListeners() {
        binding.m.setOnClickListener(this::onDownloadClick)
        binding.j.setOnClickListener(this::onCopyClick)
        binding.o.setOnClickListener(this::onMoveClick)
        binding.k.setOnClickListener(this::onDeleteClick)
        binding.n.setOnClickListener(this::onMoreClick)
        // Unlike the other views, l does not touch the view model; its click opens a
        // PhotoDetailPopup through XPopup.
        binding.l.setOnClickListener(object : ClickListener {
            override fun onClick(v: View) {
                XPopup.Builder(context)
                    .asCustom(PhotoDetailPopup(context)).show()
            }
        })
    }

    private fun onDownloadClick(view: View) {
        // The toast tells the user this is a local file that needs no second download.
        if (!_downloadEnable) {
            ToastUtils.show("本机文件，无需重复下载")
            return
        }
        fileViewModel.download()
    }

    private fun onCopyClick(view: View) {
        val deviceId = fileViewModel.deviceId
        // Copy and move differ only in the action-type string passed to startTransfer.
        startTransfer("复制",deviceId)
    }

    private fun onMoveClick(view: View) {
        val deviceId = fileViewModel.deviceId
        startTransfer("移动",deviceId)
    }

    private fun onDeleteClick(view: View) {
        showDeleteConfirm()
    }

    private fun onMoreClick(view: View) {
        val actionMenu = FileActionMenu(context)
        // Mode and type are both read from the current selection, so the menu's items follow what
        // is selected.
        actionMenu.setMode(fileViewModel.getSelectionMode())
        actionMenu.setupItems(fileViewModel.getSelectionMode(), fileViewModel.getSelectionType())
        actionMenu.setFileActionMenuListener(object : FileActionMenu.FileActionMenuListener {
            override fun onRename() {
                showRenameDialog()
                actionMenu.dismiss()
            }

            override fun onDetail() {

            }

            override fun onFavorite() {
                fileViewModel.collect()
                actionMenu.dismiss()
            }

            override fun onShare() {
                shareFile()
                actionMenu.dismiss()
            }

            override fun onAddToLibrary() {
                // Each selected file is broadcast to the media scanner separately; an empty
                // selection still shows the "added" toast.
                for(item in fileViewModel.getSelectedFiles()){
                    var path = item.rootPath
                    // Only when the current device is the local one is the "/abs" segment removed,
                    // e.g. "/abs/DCIM/a.jpg" becomes "/DCIM/a.jpg"; replace drops every
                    // occurrence.
                    if (SessionManager.getInstance().getLocalDeviceId()==DeviceManager.getInstance().getCurrentDevice()?.deviceId){
                        if (path.contains("/abs")){
                            path=path.replace("/abs","")
                        }

                    }
                    LogUtils.log(path)
                    val file  =  File(path)
                    // ACTION_MEDIA_SCANNER_SCAN_FILE asks the system media scanner to index the
                    // file at the given file URI.
                    val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    scanIntent.data = Uri.fromFile(file)
                    context.sendBroadcast(scanIntent)
                    //通知更新

                }
                (context as XActivity<*>).getUiHelper().showToast("已添加")
                actionMenu.dismiss()
            }


            override fun onOpen() {
                (context as XActivity<*>).getUiHelper().getConfirmDialog().dismiss()
                //文件为单个

                if (fileViewModel.getSelectedPaths().size == 1) {
                    var filePath = fileViewModel.getSelectedPaths()[0]
                    // The same local-device "/abs" stripping as in onAddToLibrary is applied
                    // before opening.
                    if (SessionManager.getInstance().getLocalDeviceId()==DeviceManager.getInstance().getCurrentDevice()?.deviceId){
                        if (filePath.contains("/abs")){
                            filePath=filePath.replace("/abs","")
                        }

                    }
                    LogUtils.log(filePath)
                    val file =  File(filePath)
                    FileOpener.open(context,file)
                }else{
                    (context as XActivity<*>).getUiHelper().showToast("请选择单个文件")
                    actionMenu.dismiss()

                }


            }


            override fun onHide() {

            }



        })
        actionMenu.show()
    }


    /*分享文件*/
    private fun shareFile() {
        //判断文件大小

        var path = fileViewModel.getSelectedPaths()[0]
        // Only the first selected path is shared, so at least one path must be selected.
        LogUtils.log(path)
        // Unlike the open and library actions, "/abs" is stripped here whichever device is
        // current.
        if (path.contains("/abs")){
            path=path.replace("/abs","")
        }
        LogUtils.log(path)
        // The size check lives in canShare; on failure the toast says files over 10M cannot be
        // shared.
        if (!fileViewModel.canShare(path)){
            (context as XActivity<*>).getUiHelper().showToast("超过10M的文件不能分享哦！")
        }else{
            ShareUtils.shareFile(context,path,fileViewModel.getFileName(),0)
        }

    }


    /*删除文件时漏出的提示框,并实现删除逻辑*/
    private fun showDeleteConfirm() {
        // The activity's single ConfirmDialog is reused, so every text and the listener are set
        // again before each show.
        val confirmDialog = (context as XActivity<*>).getUiHelper().getConfirmDialog()
        confirmDialog.setButtonText("取消", "确定")
        confirmDialog.setCancelVisible(true)
        confirmDialog.setTitleText("删除文件")
        confirmDialog.setMessage("确定要删除文件吗")
        confirmDialog.setListener(object : ConfirmDialog.ConfirmDialogListener {
            override fun onCancel() {
                (context as XActivity<*>).getUiHelper().getConfirmDialog().dismiss()
            }

            // Confirming hands deletion to the view model.
            override fun onConfirm(str: String) {
                fileViewModel.delete()
            }

        })
        confirmDialog.show()
    }


    /*重命名窗口*/
    private fun showRenameDialog() {
        val confirmDialog = (context as XActivity<*>).getUiHelper().getConfirmDialog()
        confirmDialog.setButtonText("取消", "确定")
        confirmDialog.setCancelVisible(true)
        confirmDialog.setTitleText("文件重命名")
        // The input starts with the current file name, and RenameListener is given this popup.
        confirmDialog.setInputText(fileViewModel.getFileName())
        confirmDialog.setListener(RenameListener(this))
        confirmDialog.show()
    }


    fun setDetailEnable(detailEnable: Boolean) {
        // Exactly one of n and l is visible: true shows l and hides n, false does the reverse.
        binding.n.visibility = if (detailEnable) View.GONE else View.VISIBLE
        binding.l.visibility = if (detailEnable) View.VISIBLE else View.GONE
    }

    fun setDownloadEnable(localFile: Boolean) {
        // The flag is inverted: a local file disables download and hides m, while a remote one
        // enables and shows it.
        _downloadEnable = !localFile
        binding.m.visibility = if (_downloadEnable) View.VISIBLE else View.GONE
    }

    /*开始文件传送流程*/
    private fun startTransfer(ptype: String, targetId:String){
        // With no current device, the view model's device is selected first; in both branches
        // FolderActionPreActivity then starts and the action type is recorded.
        if (DeviceManager.getInstance().getCurrentDevice() != null){
            FolderActionPreActivity.start(context as Activity)
            DeviceManager.getInstance().setActionType(ptype)
        }else{
            DeviceManager.getInstance().selectDevice(fileViewModel.deviceId)
            FolderActionPreActivity.start(context as Activity)
            DeviceManager.getInstance().setActionType(ptype)
        }
    }

}
