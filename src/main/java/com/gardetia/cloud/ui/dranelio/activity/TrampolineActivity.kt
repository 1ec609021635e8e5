/*
 * A short-lived activity that turns an ACTION_VIEW intent, chosen by its "ddnsto" extra, into a
 * login check, a remote app launch or a proxied web page. For "verify" it either asks the user to
 * log in or has the view model load users. The users LiveData observer then opens verification for
 * the first user, or shows a bind notice. Each popup finishes the activity when it is dismissed,
 * and onPause finishes it as well.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.gardetia.cloud.architecture.viewmodel.DdnstoViewModel
import com.gardetia.cloud.storage.bean.DdnstoUserBean
import com.gardetia.cloud.storage.bean.RemoteAppBean
import com.gardetia.cloud.ui.activity.LoginActivity
import com.gardetia.cloud.ui.activity.WebActivity
import com.gardetia.cloud.ui.widget.popup.CommonOnePopup
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.gardetia.cloud.utils.RemoteAppLauncher
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupCallback
import account.SessionManager
import util.Logger

class TrampolineActivity : FragmentActivity() {

    /**
     * Scoped to this activity. onCreate observes its usersLiveData to receive the result of
     * loadUsers.
     */
    private val viewModel by viewModels<DdnstoViewModel>()


    /**
     * Confirming opens LoginActivity. Any dismissal finishes this activity, so it does not remain
     * behind the login screen.
     */
    private fun showLoginPopup() {
        val popup = CommonTwoPopup(this) {
            LoginActivity.launch(this)
        }
        XPopup.Builder(BaseApp.appContext).setPopupCallback(object : XPopupCallback() {
            override fun onShow() {
                popup.setTitle(getString(R.string.warm_reminder))
                popup.setTips(getString(R.string.need_login_tip))
            }

            override fun onDismiss() {
                super.onDismiss()
                finish()
            }
        }).asCustom(popup).show()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // For any other action, or a null intent, the only step is registering the observer.
        intent?.let {
            if (it.action == Intent.ACTION_VIEW) {
                val action = it.getStringExtra("ddnsto")
                Logger.log("快捷方式：${action}")
                // A null extra or an unmatched value does nothing more. The activity then stays
                // open until it is paused.
                action?.let {
                    when (it) {
                        "verify" -> {
                            if (!SessionManager.getInstance().isLoggedIn()) {
                                showLoginPopup()
                            } else {
                                viewModel.loadUsers()
                            }
                        }

                        "web" -> {
                            val remoteAppBean = intent.getStringExtra("remoteAppBean")
                            // The extra "remoteAppBean" holds the bean as JSON, and Gson parses it
                            // into RemoteAppBean.
                            val bean = Gson().fromJson(remoteAppBean, RemoteAppBean::class.java)
                            RemoteAppLauncher.openApp(this, bean)

                        }
                        "routeDog" -> {
                            // Hands on the "url" extra exactly as it arrived.
                            WebActivity.startWithProxy(this, intent.getStringExtra("url"), true)
                        }
                    }
                }

            }
        }

        // Registered after the dispatch, but LiveData delivers only once the owner is started. The
        // loadUsers result therefore still reaches handleDdnstoUsers.
        viewModel.usersLiveData.observe(this) { data ->
            handleDdnstoUsers(this, data)
        }
    }

    /**
     * A non-empty list uses only its first user. An empty list shows a one-button bind notice that
     * an outside touch cannot close, and dismissing the notice finishes the activity.
     */
    private fun handleDdnstoUsers(activity: TrampolineActivity, data: List<DdnstoUserBean>) {
        if (data.size != 0) {
            VerifyDdnstoActivity.start(activity, data[0])
        } else {
            val popup = CommonOnePopup(activity)
            XPopup.Builder(BaseApp.appContext).setPopupCallback(object : XPopupCallback() {
                override fun onShow() {
                    popup.setTitle(getString(R.string.ddnsto_bind_title))
                    popup.setCommonTips(getString(R.string.ddnsto_bind_msg))
                    popup.setConfirmText(getString(R.string.confirm))
                }

                override fun onDismiss() {
                    super.onDismiss()
                    finish()
                }
            }).dismissOnTouchOutside(false).asCustom(popup).show()
        }
    }

    // Only a trampoline: close as soon as it leaves the foreground
    override fun onPause() {
        super.onPause()
        // This also finishes the activity as soon as LoginActivity, VerifyDdnstoActivity or a
        // launched app comes to the front.
        finish()
    }
}
