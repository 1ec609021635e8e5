/*
 * Shows groups of similar photos and lets the user choose copies to delete, either one group at a
 * time or everything at once. loadSimilarGroups flattens the groups held by PhotoStateHolder into
 * the sections list and hands it to PhotoFsAdapter. Each group becomes a titled header row, one
 * row per image, and an untitled closing row. The selection lives in FileViewModel: row taps,
 * group buttons and the toolbar select-all action add or remove sections there, and its live list
 * drives the size shown on the delete button. Deleting everything posts "smiler_re_analysis" and
 * finishes the screen at once. Deleting one group removes its rows and records its paths so a
 * reload skips it, and the same event is posted only when the screen is destroyed.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import android.widget.CheckBox
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.shape.ShapeTextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.architecture.viewmodel.FileViewModel
import com.gardetia.cloud.databinding.ActivitySmilerBinding
import com.gardetia.cloud.photofs.MediaTypeMatcher
import com.gardetia.cloud.photofs.OpenPhotoPreviewAction
import com.gardetia.cloud.photofs.PlayVideoAction
import com.gardetia.cloud.photofs.utils.PhotoMediaUtils
import com.gardetia.cloud.photofs.utils.PhotoStateHolder
import com.gardetia.cloud.photofs.views.FullyGridLayoutManager
import com.gardetia.cloud.photofs.views.PhotoSpacingDecoration
import com.gardetia.cloud.storage.bean.MySection
import com.gardetia.cloud.storage.media.RemoteMedia
import com.gardetia.cloud.storage.media.SmilerMedia
import com.gardetia.cloud.ui.dranelio.adapter.PhotoFsAdapter
import com.gardetia.cloud.ui.dranelio.adapter.SmilerAdapter
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.gardetia.cloud.utils.CommonUtils
import com.gardetia.cloud.utils.ext.bindRecyclerEmptyNoScroll
import com.gardetia.cloud.utils.ext.initRightTextClick
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity
import opener.FileOpener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupCallback
import config.ServerConfig.AppConstants
import util.Logger
import util.ToastUtils2
import router.ActivityRouter

class SmilerActivity : XActivity<ActivitySmilerBinding>() {

    /**
     * Set only by deleteSelectedItems; onDestroy then posts "smiler_re_analysis" so listeners of
     * that event learn that files were deleted here.
     */
    private var needsRefresh = false
    /** Photos deleted per group on this screen; their groups stay out of the list until re-analysis. */
    private val deletedPaths = HashSet<String>()

    companion object {
        // Opens this screen through ActivityRouter without extras, because the groups are read
        // from PhotoStateHolder rather than passed in.
        fun start(activity: Activity) {
            ActivityRouter
                .from(activity)
                .to(SmilerActivity::class.java)
                .go()
        }
    }

    /**
     * Holds the current selection of sections. Every checkbox change on this screen goes through
     * its add, remove, toggle and deselect calls.
     */
    private val fileViewModel by viewModels<FileViewModel>()
    private val smilerAdapter by lazy { SmilerAdapter(arrayListOf()) }
    private val photoFsAdapter by lazy { PhotoFsAdapter(arrayListOf()) }
    /**
     * Prefix joined to each image name of a group to form the path used for the size, date and
     * name lookups, as the row key, and in deletedPaths.
     */
    private val remotePrefix = AppConstants.ROOT_PATH


    /**
     * Rows shown by photoFsAdapter, rebuilt by loadSimilarGroups: for each group a titled header,
     * one row per image, and an untitled closing row.
     */
    private var sections: MutableList<MySection> = mutableListOf()

    private var smilerMedia: MutableList<SmilerMedia> = mutableListOf()

    override fun initViews() {
        // The right toolbar text doubles as the state. Tapping it flips between select-all and
        // unselect-all, and the text it now shows is passed to toggleSelectSections.
        // notifyDataSetChanged redraws every checkbox after the view model has changed the
        // sections.
        binding.includeTitle.toolbar.initRightTextClick(this, getString(R.string.similar_photos), getString(R.string.select_all)) {
            if (it.getRightTextView().text == getString(R.string.select_all)) {
                it.getRightTextView().text = getString(R.string.unselect_all)
                fileViewModel.toggleSelectSections(sections, it.getRightTextView().text.toString())
                photoFsAdapter.notifyDataSetChanged()
            } else if (it.getRightTextView().text == getString(R.string.unselect_all)) {
                it.getRightTextView().text = getString(R.string.select_all)
                fileViewModel.deselectSections(sections)
                photoFsAdapter.notifyDataSetChanged()
            }
        }

        // 预览Grid列表
        val gridLayoutManager: FullyGridLayoutManager =
            FullyGridLayoutManager(
                this@SmilerActivity, 3,
                RecyclerView.VERTICAL,
                false
            )
        // Spacing for three columns, the same count as the layout manager, with 2 dp converted to
        // pixels.
        binding.rvLayout.addItemDecoration(
            PhotoSpacingDecoration(
                3,
                PhotoMediaUtils.dpToPx(this, 2f),
                false
            )
        )
        binding.rvLayout.bindRecyclerEmptyNoScroll(
            gridLayoutManager,
            photoFsAdapter,
            R.layout.layout_empty_photo
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_smiler
    }

    override fun uiSetting() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Each time the live selection changes, the delete label is rewritten as the sum of
        // fileSize over the selected sections. For example, selected photos of 1.5 MB and 500 KB
        // show about 2 MB.
        fileViewModel.getSelectedSectionsLive().observe(this) { selected ->
            val total = selected.sumOf { it.t.fileSize }
            binding.tvSmilerDelete.text = "${getString(R.string.delete_selected)}（${Formatter.formatFileSize(this, total)}）"
        }
        loadSimilarGroups()
    }


    override fun onDestroy() {
        super.onDestroy()
        // needsRefresh is set only by a per-group delete; deleteCheckedAndFinish posts the same
        // event itself before finishing.
        if (needsRefresh) {
            LiveEventBus.get<Any>("smiler_re_analysis").post(true)
        }
    }

    override fun setListener() {
        binding.tvCancel.setDebouncedClickListener {
        }
        // With an empty selection this only shows a hint; otherwise it asks for confirmation
        // before deleteCheckedAndFinish runs.
        binding.rlSmilerDelete.setDebouncedClickListener {
            if (fileViewModel.getSelectedSections().size == 0) {
                ToastUtils2.show(getString(R.string.image_delete_select_tip))
            } else {
                showDeleteAllDialog()
            }
        }

        // Auto mode rebuilds the rows, which restores the default selection; hand mode clears the
        // whole selection and leaves every image unchecked.
        binding.rgSmilerMode.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_auto) {
                loadSimilarGroups()
            } else if (checkedId == R.id.rb_hand) {
                fileViewModel.deselectSections(sections)
                photoFsAdapter.notifyDataSetChanged()
            }
        }
        // A row tap opens the media rather than toggling it. Videos, judged by key, go to
        // PlayVideoAction. Anything else goes to OpenPhotoPreviewAction, which receives the whole
        // row list together with the tapped row.
        photoFsAdapter.setOnItemClickListener { adapter, view, position ->
            if (photoFsAdapter.data[position].isHeader) {
                // 分组头不处理
                return@setOnItemClickListener
            }
            //点击事件跳转
            Logger.d("MySection: ${photoFsAdapter.data[position].t.fileName()}")
            Logger.d("MySection: ${photoFsAdapter.data[position].t.filePath()}")
            if (MediaTypeMatcher.isVideoUrl(photoFsAdapter.data[position].t.key())) {
                FileOpener.getInstance().execute(
                    PlayVideoAction(
                        this@SmilerActivity,
                        "local",
                        photoFsAdapter.data[position]
                    ))

            } else {
                FileOpener.getInstance().execute(
                    OpenPhotoPreviewAction(
                        this@SmilerActivity,
                        "local",
                        photoFsAdapter.data,
                        photoFsAdapter.data[position]
                    ))
            }
        }
        // Child clicks are routed by view id: view_select on an image row, tv_backup on a group
        // header, and tv_keep_all and tv_delete_select start backward walks from the clicked row.
        photoFsAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.view_select) {
                if (photoFsAdapter.data[position].isHeader) {
                    // 分组头不处理
                    return@setOnItemChildClickListener
                }
                //预览大图
                if (photoFsAdapter.isMultiCheck()) {
                    // In multi-check mode the cover overlay is the visible check state. A shown
                    // cover means checked, so the tap either hides it and unchecks the box or
                    // shows it and checks the box, and the view model's selection then follows the
                    // box.
                    val checkView = photoFsAdapter.getViewByPosition(position, R.id.view_cover) as View
                    val imgCheckBox = photoFsAdapter.getViewByPosition(position, R.id.img_selection) as (CheckBox)

                    if (checkView.visibility == View.VISIBLE) {
                        checkView.setGone()
                        imgCheckBox.setVisible()
                        imgCheckBox.isChecked = false
                    } else {
                        checkView.setVisible()
                        imgCheckBox.setVisible()
                        imgCheckBox.isChecked = true
                    }
                    if (imgCheckBox.isChecked) {
                        fileViewModel.addSelectedSection(sections[position])
                    } else {
                        fileViewModel.removeSelectedSection(sections[position])
                    }
                } else {
                    // Without multi-check, the select area acts like a plain row tap and opens the
                    // media.
                    Logger.d("MySection: ${photoFsAdapter.data[position].t.fileName()}")
                    Logger.d("MySection: ${photoFsAdapter.data[position].t.filePath()}")

                    if (MediaTypeMatcher.isVideoUrl(photoFsAdapter.data[position].t.key())) {
                        FileOpener.getInstance().execute(
                            PlayVideoAction(
                                this@SmilerActivity,
                                "local",
                                photoFsAdapter.data[position]
                            ))
                    } else {
                        FileOpener.getInstance().execute(
                            OpenPhotoPreviewAction(
                                this@SmilerActivity,
                                "local",
                                photoFsAdapter.data,
                                photoFsAdapter.data[position]
                            ))
                    }
                }
            } else if (view.id == R.id.tv_backup) {
                // The header button's text names its next action. On select, the header is redrawn
                // with the deselect payload and the rows after it are checked one by one until an
                // isMore row or the end of the list. Example: with the header at 0, images at 1 to
                // 3 and an isMore row at 4, rows 1, 2 and 3 are checked and the loop stops before
                // 4.
                val tvBackup = photoFsAdapter.getViewByPosition(position, R.id.tv_backup) as ShapeTextView
                if (tvBackup.text == getString(R.string.select)) {
                    // 为分组头添加payload
                    photoFsAdapter.notifyItemPayload(position, getString(R.string.deselect))
                    // start is advanced right after each row is handled, so the end-of-list test
                    // returns before data is ever indexed at data.size.
                    var start = position + 1
                    while (true) {
                        if (start < photoFsAdapter.data.size) {
                            selectItem(start)
                            start+=1
                        }else{
                            return@setOnItemChildClickListener
                        }

                        if (start >= photoFsAdapter.data.size) {
                            return@setOnItemChildClickListener
                        }
                        if (photoFsAdapter.getData()[start].isMore) {
                            break
                        }
                    }
                } else if (tvBackup.text == getString(R.string.deselect)) {
                    //分组头添加payload
                    photoFsAdapter.notifyItemPayload(position, getString(R.string.select))
                    // Mirrors the select loop: unchecks every row after the header up to the next
                    // isMore row. Rows that are already unchecked return early inside
                    // unselectItem.
                    var start = position + 1
                    while (true) {
                        if (start < photoFsAdapter.data.size) {
                            unselectItem(start)
                            start+=1
                        }else{
                            return@setOnItemChildClickListener
                        }

                        if (start >= photoFsAdapter.data.size) {
                            return@setOnItemChildClickListener
                        }
                        if (photoFsAdapter.getData()[start].isMore) {
                            break
                        }
                    }

                }
            } else if (view.id == R.id.tv_keep_all) {
                // Walks back from the row above the clicked one, unchecking each row, and stops on
                // reaching a header, which is not unchecked. Example: with the header at 5, images
                // at 6 and 7 and a click at 8, rows 7 and then 6 are unchecked and the walk stops
                // at 5.
                var head = position -1
                while (head > 0){
                    unselectItem(head)
                    head-=1
                    if (photoFsAdapter.getData()[head].isHeader) {
                        break
                    }
                }
            } else if (view.id == R.id.tv_delete_select) {
                // Collects the clicked row plus every row above it, back to and including the
                // nearest header, and notes whether any of them is checked. If none is checked,
                // only a hint is shown. Otherwise the collected rows go to the confirmation
                // dialog.
                val selectList = mutableListOf<MySection>()
                var flag = false
                selectList.add(photoFsAdapter.data[position])
                for (i in position-1 downTo 0) {
                    selectList.add(photoFsAdapter.data[i])
                    if (photoFsAdapter.data[i].isCheck){
                        flag = true
                    }
                    if (photoFsAdapter.data[i].isHeader) {
                        break
                    }
                }
                if (!flag){
                    ToastUtils2.show(getString(R.string.image_delete_select_tip))
                    return@setOnItemChildClickListener
                }
                showDeleteSelectedDialog(selectList)
            }

        }
        // Another screen can post true on refresh_media_smiler to make this one rebuild its
        // groups; false is ignored.
        LiveEventBus.get("refresh_media_smiler", Boolean::class.java)
            .observe(this) {
                Logger.d("相似照片")
                if (it) {
                    loadSimilarGroups()
                }
            }
    }

    /**
     * Clears the old selection before dropping the old rows, then rebuilds sections from
     * PhotoStateHolder. A group is skipped whole if any of its paths is in deletedPaths. Each
     * image's size, modified date and name are read from its prefixed path. The first image also
     * yields the group header, titled with that image's age and the group's image count. The first
     * image's row is built with false and the others with true. After setNewData, every row with
     * isCheck set joins the selection.
     */
    private fun loadSimilarGroups() {
        fileViewModel.deselectSections(sections)
        sections.clear()
        val groups = PhotoStateHolder.instance.similarGroups
        var totalSize: Long = 0
        for (it in groups) {
            // deletedPaths holds full keys, so the prefix is added here to match what
            // deleteSelectedItems stored.
            if ((0 until it.images.len()).any { i -> deletedPaths.contains(remotePrefix + it.images.get(i)) }) continue
            val imageList = mutableListOf<String>()
            for (i in 0 until it.images.len()) {
                Logger.d("${i} ---${it.images.get(i)}")
                imageList.add(it.images.get(i))
                val filePath = remotePrefix + it.images.get(i)
                val fileSize = PhotoMediaUtils.getFileSize(filePath)
                val lastModified = PhotoMediaUtils.getFileModifiedDate(filePath)
                Logger.d("lastModified：$lastModified")
                val fileName = PhotoMediaUtils.getFileName(filePath)
                // totalSize counts every image of every listed group, not only the selected ones.
                totalSize += fileSize
                // len() returns Long, so the loop index is Long and is compared with 0L.
                if (i == 0L) {
                    val timeAgo = CommonUtils.formatTimeAgo(lastModified)
                    sections.add(MySection(true, "$timeAgo ${it.images.len()}张相似照片", false))

                    val smiler = RemoteMedia(
                        fileName = fileName,
                        filePath = filePath,
                        fileSize = fileSize,
                        dir = false,
                        key = filePath,
                        modTime = lastModified,
                        childSum = 0L
                    )
                    sections.add(MySection(smiler, false))
                } else {
                    val smiler = RemoteMedia(
                        fileName = fileName,
                        filePath = filePath,
                        fileSize = fileSize,
                        dir = false,
                        key = filePath,
                        modTime = lastModified,
                        childSum = 0L
                    )
                    sections.add(MySection(smiler, true))
                }

            }
            // The closing row is added even for a group with a single image.
            sections.add(MySection(true, "", true))
        }
        Logger.d("相似照片文件大小：${totalSize}")

        // The label starts with the total of all listed images; the selection observer rewrites it
        // once the selection changes.
        binding.tvSmilerDelete.text =
            getString(R.string.delete_selected) + "（${Formatter.formatFileSize(this, totalSize)}）"
        photoFsAdapter.setLocalCleanup(true)
        photoFsAdapter.setPhotoType("local")
        photoFsAdapter.setMultiCheck(true)
        photoFsAdapter.setNewData(sections)
        // Registers every pre-checked row with the view model, giving the default selection.
        for (item in sections){
            if (item.isCheck){
                fileViewModel.addSelectedSection(item)
            }
        }
    }


    /**
     * Unchecked rows return early. Otherwise the cover is hidden and the box cleared; since the
     * box is now unchecked, the branch below removes the section from the selection.
     */
    private fun unselectItem(selectPos: Int) {
        if (!photoFsAdapter.data[selectPos].isCheck) {
            return
        }
        val checkView = photoFsAdapter.getViewByPosition(selectPos, R.id.view_cover) as View
        val imgCheckBox = photoFsAdapter.getViewByPosition(selectPos, R.id.img_selection) as (CheckBox)

        checkView.setGone()
        imgCheckBox.setVisible()
        imgCheckBox.isChecked = false
        if (imgCheckBox.isChecked) {
            fileViewModel.addSelectedSection(sections[selectPos])
        } else {
            fileViewModel.removeSelectedSection(sections[selectPos])
        }
    }

    /**
     * Counterpart of unselectItem: checked rows return early. Otherwise the cover is shown, the
     * box is set, and the section is added to the selection.
     */
    private fun selectItem(selectPos: Int) {
        if (photoFsAdapter.data[selectPos].isCheck) {
            return
        }
        val checkView = photoFsAdapter.getViewByPosition(selectPos, R.id.view_cover) as View
        val imgCheckBox = photoFsAdapter.getViewByPosition(selectPos, R.id.img_selection) as (CheckBox)

        checkView.setVisible()
        imgCheckBox.setVisible()
        imgCheckBox.isChecked = true
        if (imgCheckBox.isChecked) {
            fileViewModel.addSelectedSection(sections[selectPos])
        } else {
            fileViewModel.removeSelectedSection(sections[selectPos])
        }
    }

    /**
     * Uses the local-delete wording, set in onCreated once the popup exists. Only the popup's
     * confirm callback runs deleteCheckedAndFinish.
     */
    private fun showDeleteAllDialog() {
        val delTitle = getString(R.string.photo_delete_title)
        val delRemoteMsg = getString(R.string.photo_delete_remote_msg)
        val delLocalMsg = getString(R.string.photo_delete_local_msg)

        val popup = CommonTwoPopup(activity) {
            deleteCheckedAndFinish()
        }
        XPopup
            .Builder(this)
            .setPopupCallback(object : XPopupCallback() {
                override fun onCreated() {
                    popup.setTitle(delTitle)
                    popup.setTips(delLocalMsg)
                }
            }).asCustom(popup).show()
    }

    /**
     * Deletes every selected section whose isCheck is set from the MediaStore by its key, then
     * posts smiler_re_analysis and closes the screen instead of rebuilding the list.
     */
    private fun deleteCheckedAndFinish() {
        val selected = fileViewModel.getSelectedSections()
        selected.forEach { section ->
            if (section.isCheck) {
                PhotoMediaUtils.deleteImageFromMediaStore(section.t.key())
                Logger.d("：删除本地文件：${section.t.key()}")

            }
        }
        ToastUtils2.show(getString(R.string.delete_successful))
        LiveEventBus.get<Any>("smiler_re_analysis").post(true)
        finish() // 删除后直接退出该界面
    }

    /**
     * Same dialog as delete-all, but confirming deletes only from the passed rows.
     */
    private fun showDeleteSelectedDialog(selectList: MutableList<MySection>) {
        val delTitle = getString(R.string.photo_delete_title)
        val delRemoteMsg = getString(R.string.photo_delete_remote_msg)
        val delLocalMsg = getString(R.string.photo_delete_local_msg)
        val popup = CommonTwoPopup(activity) {
            deleteSelectedItems(selectList)
        }

        XPopup
            .Builder(this)
            .setPopupCallback(object : XPopupCallback() {
                override fun onCreated() {
                    popup.setTitle(delTitle)
                    popup.setTips(delLocalMsg)
                }
            }).asCustom(popup).show()
    }

    /**
     * Checked rows are deleted from the MediaStore, their keys go into deletedPaths so that
     * reloads skip the group, and they leave the selection. Every passed row is then removed from
     * the adapter, including the header and unchecked images. Example: a header, four images with
     * three checked, and the clicked row delete three files and remove six rows.
     */
    private fun deleteSelectedItems(selectList: MutableList<MySection>) {
        selectList.forEach { section ->
            if (section.isCheck) {
                PhotoMediaUtils.deleteImageFromMediaStore(section.t.key())
                deletedPaths.add(section.t.key())
                Logger.d("：删除本地文件：${section.t.key()}")
                fileViewModel.removeSelectedSection(section)
            }
        }
        photoFsAdapter.data.removeAll(selectList)
        photoFsAdapter.notifyDataSetChanged()
        ToastUtils2.show(getString(R.string.delete_successful))
        // Defers smiler_re_analysis to onDestroy, so several group deletions post it once.
        needsRefresh = true
    }
}
