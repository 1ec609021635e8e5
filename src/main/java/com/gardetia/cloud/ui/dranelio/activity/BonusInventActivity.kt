/*
 * Shows the user's promoter code and copies it to the clipboard when the copy icon is tapped.
 * loadPromoterCode fills the promoterCode LiveData, which writes the code into tvCode. The copy
 * action reads the text back from tvCode, so it copies whatever is currently displayed. The
 * toolbar's right-hand text opens BonusExchangeActivity.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import com.gardetia.cloud.architecture.viewmodel.UserViewModel
import com.gardetia.cloud.databinding.ActivityBonusInventBinding
import com.gardetia.cloud.utils.ext.initRightTextClick
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity
import router.ActivityRouter

class BonusInventActivity : XActivity<ActivityBonusInventBinding>() {
    companion object {
        fun start(activity: Activity) {
            ActivityRouter.from(activity)
                .to(BonusInventActivity::class.java)
                .start()
        }
    }

    private val viewModel by viewModels<UserViewModel>()
    override fun getLayoutId(): Int = R.layout.activity_bonus_invent

    override fun initViews() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.loadPromoterCode()
        viewModel.promoterCode.observe(this) {
            // Both a null value and a null code go through setText with null.
            binding.tvCode.setText(it?.code)
        }
    }

    override fun setListener() {
        binding.ivCopy.setDebouncedClickListener {
            // The text comes from the view, not the LiveData. Tapping before the code arrives
            // copies the view's current text.
            copyToClipboard(this, binding.tvCode.text.toString())
        }
    }

    override fun uiSetting() {
        val toolbar = binding.includeTitle.toolbar
        toolbar.initRightTextClick(this, "邀请用户", "兑换奖励") {
            BonusExchangeActivity.start(this)
        }
    }

    private fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip has no label. Only the plain text is set as the primary clip.
        val clip = ClipData.newPlainText(null, text)
        clipboard.setPrimaryClip(clip)
        // The toast is shown right after setPrimaryClip returns.
        uiDelegate.showToast(getString(R.string.copied_successfully))
    }
}
