/*
 * Binds each string to the row's single text view. A null item shows as an empty row instead of
 * failing.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dranelio.easyexplorer.R

/**
 * Rows of plain text for the list popups.
 */
class CommonListAdapter(data: List<String?>?) :
    BaseQuickAdapter<String?, BaseViewHolder>(R.layout.adapter_common_list, data) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.tv_name, item ?: "")
    }
}
