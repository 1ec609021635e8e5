/*
 * Supplies fragment_l_main as its layout and leaves all four overridden hooks empty, so the screen
 * shows only what that layout inflates.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import android.os.Bundle
import com.gardetia.cloud.databinding.FragmentLMainBinding
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XFragment

class LMainFragment : XFragment<FragmentLMainBinding>() {

    override fun getLayoutId() = R.layout.fragment_l_main

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun setListener() {
    }

    override fun setViewModel() {
    }

    override fun uiSetting() {
    }

}
