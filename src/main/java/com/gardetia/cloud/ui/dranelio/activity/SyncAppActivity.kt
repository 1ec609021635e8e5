/*
 * Shows a sync screen with a closable toolbar and a list of placeholder rows, then moves on to the
 * result screen. The adapter starts empty and gets its rows in uiSetting, which also attaches it
 * to the RecyclerView. The next button opens SyncAppResultActivity. The skip button has no action.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardetia.cloud.databinding.ActivitySyncAppBinding
import com.gardetia.cloud.ui.dranelio.adapter.SyncAppAdapter
import com.gardetia.cloud.utils.ext.bindRecyclerView
import com.gardetia.cloud.utils.ext.initCloseTitle
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity

class SyncAppActivity : XActivity<ActivitySyncAppBinding>() {
    companion object


    /**
     * Created on first use with an empty list. uiSetting then replaces its data before binding it.
     */
    private val adapter: SyncAppAdapter by lazy {
        SyncAppAdapter(mutableListOf<String>())
    }


    override fun initViews() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sync_app
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun setListener() {
        binding.tvSkip.setDebouncedClickListener(action = {})
        // Debounced, so a quick double tap does not open the result screen twice.
        binding.btnNext.setDebouncedClickListener(action = { SyncAppResultActivity.start(this@SyncAppActivity) })
    }

    override fun uiSetting() {
        binding.includeTitle.toolbar.initCloseTitle(this, "同步应用")
        // Three empty placeholder rows
        adapter.setNewData(mutableListOf<String?>("", "", ""))
        // The rows are set before binding, so the list shows the three rows the first time it lays
        // out.
        binding.rvLayout.bindRecyclerView(LinearLayoutManager(activity), adapter)
    }
}
