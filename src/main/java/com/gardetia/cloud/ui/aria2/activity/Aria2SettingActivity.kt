/*
 * Lets the user view and edit the aria2 RPC address and secret held by the Aria2Config singleton.
 * uiSetting prefills both fields from the stored values. The checkbox switches the secret field
 * between masked and plain text. The confirm button validates both fields, writes them back to
 * Aria2Config, shows a toast and closes the screen. Nothing is saved unless both fields are
 * non-empty.
 */
package com.gardetia.cloud.ui.aria2.activity

import android.app.Activity
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.lifecycle.ViewModelProviders
import account.Aria2Config
import com.gardetia.cloud.architecture.viewmodel.Aria2ViewModel
import com.gardetia.cloud.databinding.ActivityAria2SettingBinding
import com.gardetia.cloud.utils.ext.initToolbarTitle
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity
import util.ToastUtils2
import router.ActivityRouter

class Aria2SettingActivity : XActivity<ActivityAria2SettingBinding>() {
    companion object {
        fun start(activity: Activity?) {
            ActivityRouter.from(activity)
                .target(Aria2SettingActivity::class.java)
                .start()
        }
    }

    private lateinit var viewModel: Aria2ViewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_aria2_setting
    }


    override fun initViews() {
        viewModel = ViewModelProviders.of(this).get(Aria2ViewModel::class.java)

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun setListener() {
        // Checked shows the secret as typed and unchecked masks it again. Only the display
        // changes, so the text that gets saved is the same either way.
        binding.cbShowPassword.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.etRpcSecret.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                binding.etRpcSecret.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
        }
        // The address is checked before the secret, so when both are empty only the address prompt
        // appears. Each failed check returns from the lambda without saving or finishing. The
        // secret is written before the address, and both go to the same Aria2Config instance.
        binding.btnConfirm.setDebouncedClickListener(action = {
            if (binding.etRpcAddress.text.isNullOrEmpty()) {
                ToastUtils2.show("请输入RPC地址")
                return@setDebouncedClickListener
            }
            if (binding.etRpcSecret.text.isNullOrEmpty()) {
                ToastUtils2.show("请输入RPC密钥")
                return@setDebouncedClickListener
            }
            Aria2Config.getInstance().setRpcSecret(binding.etRpcSecret.text.toString())
            Aria2Config.getInstance().setRpcAddress(binding.etRpcAddress.text.toString())
            ToastUtils2.show("修改成功")
            finish()
        })

    }

    override fun uiSetting() {
        initToolbarTitle(binding.includeTitle.toolbar, this, "设置")

        // Prefilling from the stored values means that confirming without edits writes the same
        // values back.
        binding.etRpcAddress.setText(Aria2Config.getInstance().getRpcAddress())
        binding.etRpcSecret.setText(Aria2Config.getInstance().getRpcSecret())
    }

}
