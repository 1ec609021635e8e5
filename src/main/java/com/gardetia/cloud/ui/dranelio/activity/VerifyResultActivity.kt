/*
 * Shows a one-line success message picked by an integer "type" extra and lets the user continue or
 * leave. start puts the value under the key "type", and initData reads it back. A value of 1, 2 or
 * 3 chooses the bind, unbind or verification string. Confirm routes through
 * MainActivity.startPrivacyOrHome, while back just finishes this screen.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Bundle
import com.gardetia.cloud.databinding.ActivityVerifyResultBinding
import com.gardetia.cloud.ui.activity.MainActivity
import com.gardetia.cloud.utils.ext.initToolbarTitle
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity
import router.ActivityRouter

class VerifyResultActivity : XActivity<ActivityVerifyResultBinding>() {

    companion object {
        /**
         * The key must match the one read in initData.
         */
        fun start(activity: Activity, type: Int) {
            ActivityRouter.from(activity).target(VerifyResultActivity::class.java)
                .putInt("type" , type)
                .launch()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_verify_result
    }

    /**
     * 在此方法做 initToolbar 操作
     */
    override fun uiSetting() {
        initToolbarTitle(binding.includeTitle.toolbar, this, "")
    }

    protected override fun initViews() {
        // no-op
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra yields 0, and 0 or any value outside 1 to 3 matches no branch, so tipTv
        // keeps its layout text.
        val type = intent.getIntExtra("type", 0)
        when(type){
            //绑定跳转
            1 -> {
               binding.tipTv.text = getString(R.string.bind_successfully)
            }

            //解绑
            2 -> {
                binding.tipTv.text = getString(R.string.unbundled_successfully)
            }

            //验证跳转
            3 -> {
                binding.tipTv.text = getString(R.string.verification_successful)
            }
        }
    }


    override fun setListener() {
        binding.btnConfirm.setDebouncedClickListener {
            MainActivity.startPrivacyOrHome(this@VerifyResultActivity)
        }

        binding.btnBack.setDebouncedClickListener {
            finish()
        }
    }

}
