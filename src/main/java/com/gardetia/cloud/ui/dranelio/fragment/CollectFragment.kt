/*
 * Shows a vertical list in the shared directory layout, backed by a CollectAdapter. Only uiSetting
 * does any work; the listener, view-model and data hooks are empty.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardetia.cloud.databinding.FragmentMainDirBinding
import com.gardetia.cloud.ui.dranelio.adapter.CollectAdapter
import com.gardetia.cloud.utils.ext.bindRecyclerView
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XFragment

class CollectFragment : XFragment<FragmentMainDirBinding>() {
    private lateinit var adapter: CollectAdapter

    override fun getLayoutId() = R.layout.fragment_main_dir

    override fun setListener() {

    }

    override fun setViewModel() {

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun uiSetting() {
        // The adapter gets a fixed list of three entries, so it is handed three items no matter
        // how the screen is reached.
        val datas = mutableListOf("","","",)
        adapter = CollectAdapter(datas)
        binding.rvLayout.bindRecyclerView(LinearLayoutManager(activity),adapter)
    }
}
