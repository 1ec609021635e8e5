/*
 * Shows the video entries of one media folder in a two-column grid. The folder comes from a
 * MediaBean in the hosting activity's intent. getVideos gets a mirror path for it from the
 * ZalleLiaManager SDK, syncs it when newly created, and walks its time index in reverse under a
 * snapshot. setPhotoFs turns each entry into a MySection and replaces the adapter data.
 * Pull-to-refresh reruns the whole load.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.databinding.FragmentDemoVideoBinding
import com.gardetia.cloud.photofs.PlayVideoAction
import com.gardetia.cloud.photofs.utils.PhotoMediaUtils
import com.gardetia.cloud.storage.bean.MySection
import com.gardetia.cloud.storage.media.MediaBean
import com.gardetia.cloud.ui.dranelio.activity.VideoDetailActivity
import com.gardetia.cloud.ui.dranelio.adapter.VideoAdapter
import com.gardetia.cloud.utils.ZalleLiaManager
import com.gardetia.cloud.utils.ext.bindRecyclerView
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XFragment
import zallelia.SdkSyncFsIterator
import opener.FileOpener
import account.SessionManager
import util.Logger
import util.ToastUtils2

class DemoVideoFragment : XFragment<FragmentDemoVideoBinding>() {
    /**
     * 视频数据适配器
     */
    private val videoAdapter by lazy { VideoAdapter(mutableListOf()) }
    private var path = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_demo_video
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun setListener() {
        // Load-more is off because each load drains the whole iterator at once.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            lazyLoadData()
        }

        videoAdapter.setOnItemClickListener { adapter, view, position ->
            val section = videoAdapter.data[position] as MySection
            FileOpener.getInstance().handle(PlayVideoAction(activity, "media", section))
        }

        videoAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_more -> {
                    VideoDetailActivity.start(activity)
                }
            }
        }
    }

    override fun setViewModel() {

    }

    override fun lazyLoadData() {
        getVideos()
    }

    override fun uiSetting() {
        binding.rvLayout.bindRecyclerView(GridLayoutManager(activity, 2), videoAdapter)
    }

    /**
     * 获取设备和视频数据
     */
    private fun getVideos() {
        val bundle = activity.intent.extras
        if (bundle != null) {
            // A non-null bundle must carry a MediaBean under "media". A missing or different value
            // makes this cast throw outside runCatching.
            val media = bundle.getSerializable("media") as MediaBean
            path = media.path
            Logger.log("path: $path")
            val useUUID = SessionManager.getInstance().user.useUUID
            runCatching {
                val rs = ZalleLiaManager.instance.sdk.createMirrorPath(useUUID, path, 4)//content type -- 视频文件--4
                // Sync runs only for a mirror path that was just created; an existing one is read
                // as it is.
                if (rs.createNew()) {//是否新建
                    ZalleLiaManager.instance.sdk.syncMirrorPath(rs.mirrorPath, 0.toLong(), true) {//进度
                    }
                }
                val fs = rs.mirrorPath.timeFs()
                val snap = ZalleLiaManager.instance.sdk.snapshot
                // The snapshot is closed only after setPhotoFs has drained and closed the
                // iterator, so all reading happens while the snapshot is open.
                try {
                    val iterator = fs.reverseIterator(snap, "")//反向迭代
                    setPhotoFs(iterator)
                } finally {
                    snap.close()
                }
            }.onFailure {
                ToastUtils2.show(it.message + "：请检查设备是否在线")
                LiveEventBus.get<Boolean>("loading_photo").post(false)
                binding.refreshLayout.finishRefresh()
            }
        }
    }

    private fun setPhotoFs(sdkSyncFsIterator: SdkSyncFsIterator): List<MySection> {
        val t1 = System.currentTimeMillis()
        val dataSet = mutableListOf<MySection>()
        var index = 0L
        try {
            while (sdkSyncFsIterator.next()) {
                val f = sdkSyncFsIterator.entry()
                // Entries with an empty key are skipped without using an index. For keys a, empty,
                // b, the media get indexes 0 and 1.
                if(TextUtils.isEmpty(f.key())) continue
                Logger.log("sdk:${f.key()}")
                val media = PhotoMediaUtils.toRemoteMedia(f, index)
                dataSet.add(MySection(media))
                index++
            }
        } finally {
            // The iterator is closed even if conversion throws; that exception then reaches
            // runCatching in getVideos.
            sdkSyncFsIterator.close()
        }
        Logger.log("加载时长："+(System.currentTimeMillis()-t1))
        LiveEventBus.get<Boolean>("loading_photo").post(false)
        binding.refreshLayout.finishRefresh()
        // The data is replaced, not appended, so a refresh never duplicates entries.
        videoAdapter.setNewData(dataSet)
        return dataSet
    }
}
