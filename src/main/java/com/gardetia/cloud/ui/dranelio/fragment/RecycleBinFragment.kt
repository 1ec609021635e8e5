/*
 * Shows the current device's recycle bin as a selectable file list and lets the user restore,
 * delete or clear its entries. getList asks FileViewModel for the device's listing, and the
 * browseResult observer copies it into both mFileList and the adapter. Click positions index
 * mFileList, so both must hold the same entries. Checking items updates the view model's
 * selection, and popFileAction then shows or hides the top FileActionDialog and the bottom action
 * bar. Restore, delete and clear each go through a confirmation popup. When netFinishData reports
 * a matching tag, the fragment resets the selection through the show_top_dialog event, reloads the
 * list and shows a toast.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel
import com.gardetia.cloud.architecture.viewmodel.FileViewModel
import com.gardetia.cloud.databinding.FragmentFileExplorerBinding
import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.storage.bean.FileBean
import com.gardetia.cloud.ui.activity.FileListActivity
import com.gardetia.cloud.ui.adapter.FileListAdapter
import com.gardetia.cloud.ui.widget.FileActionDialog
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.gardetia.cloud.utils.ext.bindRecyclerWithEmpty
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.XFragment
import com.lxj.xpopup.XPopup
import account.DeviceManager
import account.FileClipboard
import opener.FileOpener
import util.Logger
import util.ToastUtils2

class RecycleBinFragment : XFragment<FragmentFileExplorerBinding>() {
    private val fileAdapter by lazy { FileListAdapter(mutableListOf()) }
    /**
     * Mirrors the adapter's data, and click positions from the adapter index into it, so it must
     * be replaced whenever setNewData is called.
     */
    private val mFileList: MutableList<FileBean> = mutableListOf()
    private val deviceViewModel: DeviceViewModel by viewModels()
    private val fileViewModel: FileViewModel by viewModels()

    /**
     * Created in uiSetting, and the !! uses in setListener and showTopFileActionBar need that to
     * have happened first.
     */
    private var topFileActionDialog: FileActionDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_file_explorer
    }

    override fun initData(savedInstanceState: Bundle?) {

        getList()

        // Fires after fetchDirectory; the refresh and load-more indicators stop before the null
        // check, so they end even when no result arrives.
        fileViewModel.browseResult.observe(activity) { result ->
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (result == null) return@observe
            // An empty result clears both the adapter and mFileList, so selection checks see no
            // stale entries.
            if (result.entries.size == 0) {
                // 空页面处理
                mFileList.clear()
                fileAdapter.setNewData(null)
            } else {
                mFileList.clear()
                mFileList.addAll(result.entries)
                fileAdapter.deviceId = deviceViewModel.currentDevice!!.deviceId
                fileAdapter.setNewData(result.entries)
            }
        }

        // Keeps the delete button label in step with the selection; for example, three selected
        // files give the delete text followed by （3）.
        fileViewModel.selectedFilesLive.observe(context as LifecycleOwner) {
            Logger.d("彻底删除（" + it.size + "）")
            binding.tvDelete.text =
                getString(R.string.delete_completely) + "（" + it.size + "）"
        }

        // Each finished recycle request, matched by its tag, posts show_top_dialog so an open
        // action bar drops its selection, then reloads the listing and toasts success or failure
        // from isOk; other tags are ignored.
        fileViewModel.netFinishData.observe(activity) { result ->
            dismissLoading()
            when (result.tag as String) {
                "tag_recycle_restore" -> {
                    LiveEventBus.get<Boolean>("show_top_dialog").post(false)
                    getList()
                    ToastUtils2.showResult(
                        result.isOk,
                        if (result.isOk) getString(R.string.restore_successful) else getString(R.string.restore_failed)
                    )
                }
                "tag_recycle_clear" -> {
                    LiveEventBus.get<Boolean>("show_top_dialog").post(false)
                    getList()
                    ToastUtils2.showResult(
                        result.isOk,
                        if (result.isOk) getString(R.string.clear_successfully) else getString(R.string.clear_failed)
                    )
                }
                "tag_recycle_remove" -> {
                    LiveEventBus.get<Boolean>("show_top_dialog").post(false)
                    getList()
                    ToastUtils2.showResult(
                        result.isOk,
                        if (result.isOk) getString(R.string.delete_successful) else getString(R.string.delete_failed)
                    )
                }
            }
        }
    }

    override fun setListener() {
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { getList() }
        binding.mRecyclerView.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                when (view.id) {
                    R.id.img_selection -> {
                        // The entry's isCheck is set opposite to the box's reported state; a box
                        // reporting unchecked adds the file to the view model's selection, and one
                        // reporting checked removes it, after which popFileAction updates the
                        // bars.
                        mFileList[position].isCheck = !((view as CheckBox).isChecked)
                        if (!(view as CheckBox).isChecked) {
                            fileViewModel.addSelectedFile(mFileList[position])
                        } else {
                            fileViewModel.removeSelectedFile(mFileList[position])
                        }
                        popFileAction()
                    }
                    else -> {}
                }
            }
        })
        // Each opens a confirmation popup whose lambda sends the restore, remove or clear request.
        binding.tvSelectAll.setOnClickListener(selectAllClickListener(this))
        binding.tvDelete.setOnClickListener(deleteSelectedClickListener(this))
        binding.tvClearAll.setDebouncedClickListener(action = clearAllClickListener(this))

        // Folders open in a new list screen; for a file, the whole listing's image URLs and the
        // tapped file's URL go into FileClipboard before FileOpener opens it.
        fileAdapter.setOnItemClickListener { adapter, view, position ->
            if (!mFileList[position].isFile) {
                fileItemClickNavigator(position)
                return@setOnItemClickListener
            }

            FileClipboard.getInstance().setImageUrls(fileViewModel.getImageUrls(mFileList))
            FileClipboard.getInstance().setCurrentFileUrl(fileViewModel.buildFileUrl(mFileList[position])
            )
            FileOpener.getInstance().open(activity, mFileList[position])
        }
        // Select-all hands mFileList and the dialog's title to the view model, and cancel
        // deselects the list and rechecks the bars with popFileAction; both redraw the whole
        // adapter afterwards.
        topFileActionDialog!!.setListener(object : FileActionDialog.FileActionListener {
            override fun onSelectAllChanged(title: String) {
                fileViewModel.toggleSelectFiles(mFileList, title)
                fileAdapter.notifyDataSetChanged()
            }

            override fun cancel() {
                fileViewModel.deselectFiles(mFileList)
                popFileAction()
                fileAdapter.notifyDataSetChanged()
            }
        })

        // Any post, whatever its value, clears the selection and updates the bars, but only while
        // the top dialog is showing; the netFinishData handlers post here after each finished
        // request.
        LiveEventBus.get("show_top_dialog", Boolean::class.java)
            .observe(this) {
                if (null != topFileActionDialog && topFileActionDialog!!.isShowing
                ) {
                    fileViewModel.deselectFiles(mFileList)
                    popFileAction()
                    fileAdapter.notifyDataSetChanged()
                }
            }

        // Lets other screens ask for a reload; a false value is ignored.
        LiveEventBus.get("refresh_recycle", Boolean::class.java)
            .observe(this) { refresh ->
                if (refresh) getList()
            }
    }

    override fun setViewModel() {

    }

    /**
     * Hides the search bar, builds the top action dialog around this fragment's FileViewModel, and
     * turns on the adapter's selection mode before binding the list with its empty view.
     */
    override fun uiSetting() {
        binding.llSearchBar.setGone()
        topFileActionDialog = FileActionDialog(activity, fileViewModel)
        fileAdapter.setSelectionMode(true)
        bindRecyclerWithEmpty(binding.mRecyclerView, LinearLayoutManager(activity), fileAdapter)
    }

    /**
     * Used when nothing is checked: hides the top dialog, empties the view model's selection and
     * hides the bottom action layout.
     */
    private fun dismissActionDialog() {
        dismissTopFileActionBar()
        fileViewModel.clearSelectedFiles()
        binding.layoutAction.setVisibility(View.GONE)
    }

    private fun dismissTopFileActionBar() {
        if (null == topFileActionDialog) return
        topFileActionDialog!!.dismiss()
    }

    /**
     * Opens a folder in FileListActivity with a path built from the device id and the entry's
     * rootPath; for device id d1 and rootPath photos, the path is /d1/photos/. The title falls
     * back to name when displayName is empty.
     */
    private fun fileItemClickNavigator(position: Int) {
        val currentDevice: DeviceBean = DeviceManager.getInstance().currentDevice
        val originName: String = mFileList[position].name
        val name =
            if (TextUtils.isEmpty(mFileList[position].displayName)) originName else mFileList[position].displayName

        FileListActivity.startWithHideAction(
            activity,
            name,
            currentDevice.deviceId,
            "/" + currentDevice.deviceId + "/" + mFileList[position].rootPath + "/",
            "",
            true
        )
    }


    /*****************************************文件处理部分*************************************/

    private fun getList() {
        // Without a current device nothing is requested and the list keeps its old contents;
        // otherwise the listing comes back through browseResult.
        val device = deviceViewModel.currentDevice
        if (device != null) {
            fileViewModel.setCurrentDir(device.deviceId)
            fileViewModel.fetchDirectory(device.deviceId)
        }
    }

    /**
     * Uses mFileList's check flags, through the view model, to decide whether the action bars are
     * shown or hidden.
     */
    private fun popFileAction() {
        if (fileViewModel.hasCheckedFile(mFileList)) {
            showActionDialog()
        } else {
            dismissActionDialog()
        }
    }


    /**
     * Besides showing both bars, relabels the select-all slot as restore.
     */
    private fun showActionDialog() {
        showTopFileActionBar()
        binding.layoutAction.setVisibility(View.VISIBLE)
        binding.viewLine.setVisible()
        binding.tvSelectAll.setVisible()
        binding.tvSelectAll.text = getString(R.string.restore_file)
        binding.viewClearLine.setVisible()
        binding.tvClearAll.setVisible()
    }

    /**
     * The select-all slot is the restore button here: it asks first, then restores the checked files.
     */
    private fun selectAllClickListener(fragment: RecycleBinFragment) = View.OnClickListener {
        val popup = CommonTwoPopup(fragment.activity) {
            fragment.fileViewModel.restoreFromRecycle()
        }
        XPopup.Builder(BaseApp.getAppContext()).setPopupCallback(RestoreTipsCallback(popup, fragment)).asCustom(popup).show()
    }

    /**
     * Same pattern as restore: the popup's lambda calls removeFromRecycle, and
     * DeleteSelectedTipsCallback fills in the texts.
     */
    private fun deleteSelectedClickListener(fragment: RecycleBinFragment) = View.OnClickListener {
        val popup = CommonTwoPopup(fragment.activity) {
            fragment.fileViewModel.removeFromRecycle()
        }
        XPopup.Builder(BaseApp.getAppContext()).setPopupCallback(DeleteSelectedTipsCallback(popup, fragment)).asCustom(popup).show()
    }

    /**
     * Returns a plain function type for setDebouncedClickListener; the popup's lambda empties the
     * whole recycle bin through clearRecycleBin.
     */
    private fun clearAllClickListener(fragment: RecycleBinFragment): (View) -> Unit = {
        val popup = CommonTwoPopup(fragment.activity) {
            fragment.fileViewModel.clearRecycleBin()
        }
        XPopup.Builder(BaseApp.getAppContext()).setPopupCallback(DeleteAllTipsCallback(popup, fragment)).asCustom(popup).show()
    }

    private fun showTopFileActionBar() {
        topFileActionDialog!!.show()
    }
}
