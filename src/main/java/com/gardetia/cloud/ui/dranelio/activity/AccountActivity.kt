/*
 * Shows the account info screen: a close-style toolbar, the masked nick name, a password row and a
 * cancel-account entry. The lifecycle hooks inherited from XActivity fill these in. uiSetting
 * hides rows by build flavor and by whether the display name passes RegexUtils.isEmail.
 * setListener sends the password row to a flavor-specific reset screen, and sends the cancel entry
 * to AccountOffActivity.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Bundle
import com.blankj.utilcode.util.RegexUtils
import com.gardetia.cloud.databinding.ActivityAccountBinding
import com.gardetia.cloud.ui.activity.ResetPasswordActivity
import com.gardetia.cloud.utils.FlavorFeatures
import com.gardetia.cloud.utils.LoginAgreementHelper
import com.gardetia.cloud.utils.ext.initCloseTitle
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.gardetia.cloud.utils.ext.setGone
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity
import router.ActivityRouter

class AccountActivity : XActivity<ActivityAccountBinding>() {

    override fun initViews() {
        getBinding().includeTitle.toolbar.initCloseTitle(this, getString(R.string.account_info))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_account
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun setListener() {
        // The idisk flavor resets through EmailResetPasswordActivity. Every other flavor in which
        // the row stays visible uses ResetPasswordActivity.start4.
        getBinding().viewPassword.setDebouncedClickListener {
            if (FlavorFeatures.isIdisk()) {
                EmailResetPasswordActivity.launch(this);
            } else {
                ResetPasswordActivity.start4(this);
            }
        }
        getBinding().tvAccountOff.setDebouncedClickListener {
            // finish() only schedules this activity's end, so it is still a valid context for the
            // launch on the next line. Going back from the cancel screen does not return here.
            finish()
            AccountOffActivity.open(this)
        }
    }

    override fun uiSetting() {
        // The field shows the masked nick name whatever the flavor, even though the view is named
        // for a phone number.
        getBinding().tvPhone.text = LoginAgreementHelper.getMaskedNickName()
        // The password row is visible only in the dranelio and idisk flavors.
        if (!FlavorFeatures.isDranelioOrIdisk()){
            getBinding().viewPassword.setGone()
        }
        // This runs after the flavor check above, so in idisk the row can still be hidden by the
        // display-name test.
        if (FlavorFeatures.isIdisk()) {
            // In idisk, a display name that fails the RegexUtils.isEmail check hides both the password row and
            // the cancel-account entry.
            if (!RegexUtils.isEmail(LoginAgreementHelper.getDisplayName())) {
                getBinding().viewPassword.setGone()
            }
            if (!RegexUtils.isEmail(LoginAgreementHelper.getDisplayName())) {
                getBinding().tvAccountOff.setGone()
            }
        }
    }

    companion object Launcher {
        /**
         * Opens this screen through ActivityRouter with no extras. The nullable activity is passed
         * to the router as is.
         */
        fun start(activity: Activity?) {
            ActivityRouter.newIntent(activity)
                .to(AccountActivity::class.java)
                .launch()
        }
    }
}
