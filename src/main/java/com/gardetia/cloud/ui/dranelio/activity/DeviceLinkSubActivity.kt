/*
 * Shows one level of a JSON value as a list and lets the user drill into nested objects and arrays
 * by opening another copy of the same screen. The parent KeyBean arrives as the "obj" extra.
 * uiSetting reads it, titles the toolbar with its key and attaches a
 * DeviceLinkActivity.DeviceKeyAdapter to the list. initData splits the value into child rows, and
 * setListener opens a child screen for rows whose value looks like JSON. Both rely on the lateinit
 * fields set in uiSetting, so uiSetting has to run first.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.gardetia.cloud.databinding.ActivityDeviceLinkSubBinding
import com.gardetia.cloud.storage.bean.KeyBean
import com.gardetia.cloud.utils.ext.initCloseTitle
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity
import util.Logger
import router.ActivityRouter

class DeviceLinkSubActivity : XActivity<ActivityDeviceLinkSubBinding>() {

    companion object {
        /**
         * The bean travels as the "obj" extra, and uiSetting reads it back with
         * getSerializableExtra and a cast to KeyBean.
         */
        fun start(activity: Activity?, obj: KeyBean) {
            ActivityRouter.with(activity)
                .to(DeviceLinkSubActivity::class.java)
                .put("obj", obj)
                .start()
        }

    }

    private lateinit var adapter: DeviceLinkActivity.DeviceKeyAdapter
    private lateinit var keyBean: KeyBean
    override fun getLayoutId(): Int {
        return R.layout.activity_device_link_sub
    }

    override fun initViews() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        val data = mutableListOf<KeyBean>()

        // A JSON primitive or null matches neither branch, so the list stays empty.
        when (JsonParser().parse(keyBean.value)) {
            is JsonObject -> {
                // Each entry becomes a row holding the child's JSON text, so {"a":1,"b":[2]} gives
                // rows a → 1 and b → [2].
                JsonParser().parse(keyBean.value).asJsonObject.entrySet().forEach {
                    //如果是key value
                    data.add(KeyBean(it.key, it.value.toString()))
                }
            }
            is JsonArray -> {
                val values = JsonParser().parse(keyBean.value).asJsonArray
                // Rows are keyed by position and each element is read as an object, so [{"x":1}]
                // gives the single row 0 → {"x":1}.
                values.forEachIndexed { index, jsonElement ->
                    val el = JsonParser().parse(Gson().toJson(jsonElement)).asJsonObject
                    data.add(KeyBean(index.toString(), el.toString()))
                }
            }
        }

        adapter.setNewData(data)
    }

    override fun setListener() {
        // Only values starting with [ or { lead anywhere, and clicks on plain values do nothing.
        adapter.setOnItemClickListener { _, _, position ->
            //实现点击后显示列表
            if (adapter.data[position].value.startsWith("[") || adapter.data[position].value.startsWith("{")) {
                Logger.d(adapter.data[position].key)
                Logger.d(adapter.data[position].value)
                // An array opens a child only if it is non-empty and its first element is an
                // object: [] and [1,2] stay put, while [{"x":1}] opens.
                if (adapter.data[position].value.startsWith("[") && adapter.data[position].value.endsWith("]")) {
                    val array =
                        JsonParser().parse(adapter.data[position].value).asJsonArray
                    if (array.size() == 0) {
                        return@setOnItemClickListener
                    }
                    val el = array[0]
                    if (!el.isJsonObject) {
                        return@setOnItemClickListener
                    }
                    el.asJsonObject
                } else {
                    val obj =
                        JsonParser().parse(adapter.data[position].value).asJsonObject
                }
                // Opens this same screen again with the clicked row, whose key becomes the next
                // title.
                start(this, adapter.data[position])
            }


        }
    }

    override fun uiSetting() {
        keyBean = intent.getSerializableExtra("obj") as KeyBean
        initCloseTitle(binding.includeTitle.toolbar, this, keyBean.key)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = DeviceLinkActivity.DeviceKeyAdapter(null)
        binding.recyclerView.adapter = adapter
    }

}
