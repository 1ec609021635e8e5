/*
 * Lists the file entries of one device path, loaded through a FileViewModel, in a RecyclerView.
 * initData takes location, deviceId and path from the intent extras and starts the load, then
 * observes pendingWrapper. Each update shows the target path and refreshes the enabled state.
 * readPath reads the same extras again, so they must stay on the intent.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardetia.cloud.architecture.viewmodel.FileViewModel
import com.gardetia.cloud.databinding.ActivitySelectPathBinding
import com.gardetia.cloud.ui.dranelio.adapter.SelectPathAdapter
import com.gardetia.cloud.utils.ext.bindRecyclerView
import com.gardetia.cloud.utils.ext.initRightTextClick
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity
import util.StringUtils

class SelectPathActivity : XActivity<ActivitySelectPathBinding>() {

    private val viewModel: FileViewModel by viewModels()

    /**
     * Created lazily with an empty list. uiSetting attaches it to the list, and the observer later
     * replaces its data.
     */
    private val pathAdapter: SelectPathAdapter by lazy {
        SelectPathAdapter(ArrayList())
    }

    override fun getLayoutId(): Int = R.layout.activity_select_path

    override fun initViews() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        intent.extras?.run {
            val location = getString("location")
            val deviceId = getString("deviceId")
            val path = getString("path")
            // Any of the three extras may be null here. They are passed on without a check.
            viewModel.loadFiles(location,deviceId,path)
        }

        viewModel.pendingWrapper.observe(this, {
            it?.run {
                binding.d.text = "${getString(R.string.target_path)}：${readPath()}"
                // Enabled only when the device-relative path is non-empty. For example, with
                // deviceId "abc" and path "abc/", readPath gives "", so it is disabled.
                binding.a.isEnabled = !StringUtils.isEmpty(readPath())
                // Returning early keeps the adapter's previous entries, so a null or empty result
                // never clears the list.
                if (entries==null || entries.isEmpty()){
                    return@observe
                }
                pathAdapter.setNewData(entries)
            }
        })
    }

    override fun setListener() {
        binding.a.setDebouncedClickListener {
        }

        pathAdapter.setOnItemClickListener { adapter, view, position ->
        }
    }

    override fun uiSetting() {
        binding.b.a.initRightTextClick(
            this,
            getString(R.string.select_directory),
            getString(R.string.cancel)
        ) {
        }

        binding.c.bindRecyclerView(LinearLayoutManager(this), pathAdapter)
    }

    // Path relative to the device: drops the leading "<deviceId>/" part
    private fun readPath(): String {
        // Cuts by length only and never checks the prefix: deviceId "abc" and path "abc/docs" give
        // index 4 and "docs". A missing key throws at !!, and so does a path shorter than index at
        // substring. With no extras at all the result is "".
        return intent.extras?.run {
            val path = getString("path")!!
            val deviceId = getString("deviceId")!!
            val index = deviceId.length+1
            path.substring(index)
        }?:""
    }

    companion object

}
