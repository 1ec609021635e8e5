/*
 * Shows the activity_file_select layout and nothing else, since every XActivity hook here is
 * empty: no views are set up, no data is loaded and no listeners are attached.
 */
package com.gardetia.cloud.ui.aria2.activity

import android.os.Bundle
import com.gardetia.cloud.databinding.ActivityFileSelectBinding
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity

class FileSelectActivity : XActivity<ActivityFileSelectBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_file_select
    }


    override fun initViews() {
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun setListener() {

    }

    override fun uiSetting() {
    }

}
