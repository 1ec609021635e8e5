/*
 * Inflates its layout and does nothing more: every hook is empty, so no data is loaded, no
 * listeners are attached and the companion object has no members.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.os.Bundle
import com.gardetia.cloud.databinding.ActivityPdfLoadBinding
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity

class PdfLoadActivity : XActivity<ActivityPdfLoadBinding>() {
    override fun getLayoutId() = R.layout.activity_pdf_load
    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initViews() {

    }

    override fun setListener() {
    }

    override fun uiSetting() {
    }

    companion object
}
