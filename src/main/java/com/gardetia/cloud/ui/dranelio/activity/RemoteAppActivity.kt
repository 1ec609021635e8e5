/*
 * Lists the apps tied to one related device. uiSetting reads the device id and name from the
 * launching intent's extras, then adds one page title and one AddedAppFragment to the lists
 * already bound to the ViewPager and its indicator. It then tells both views to refresh. launch
 * packs those two extras. The floating button opens a device list popup, and the device picked
 * there starts AddAppActivity.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.gardetia.cloud.databinding.ActivityRemoteAppBinding
import com.gardetia.cloud.ui.dranelio.fragment.AddedAppFragment
import com.gardetia.cloud.ui.widget.popup.NaviDeviceListPopup
import com.gardetia.cloud.utils.ext.bindMagicIndicatorSmall
import com.gardetia.cloud.utils.ext.bindPagerFragments
import com.gardetia.cloud.utils.ext.initCloseTitle
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.XActivity
import com.lxj.xpopup.XPopup
import router.ActivityRouter
import util.Logger

class RemoteAppActivity : XActivity<ActivityRemoteAppBinding>() {

    private var fragments = arrayListOf<Fragment>()
    private var titles = arrayListOf<String>()
    /**
     * Stays at -2 unless the intent carries a relatedDeviceId extra, because getInt below uses the
     * same fallback.
     */
    private var relatedDeviceId = -2
    private var relatedDeviceName = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_remote_app
    }

    override fun initViews() {

    }

    override fun uiSetting() {
        initCloseTitle(
            binding.includeTitle.toolbar,
            this,
            getString(R.string.app_center)
        )

        // Both lists are bound while still empty, so later additions appear only after the
        // notifyDataSetChanged calls below, which must stay after the adds.
        binding.viewPager.bindPagerFragments(this, fragments)
        binding.magicIndicator.bindMagicIndicatorSmall(binding.viewPager, titles) {
            Logger.log(it.toString())
        }

        intent.extras?.let {
            relatedDeviceId = it.getInt("relatedDeviceId", -2)
            // If extras exist but lack the name key, the all-apps string is used as the tab title.
            relatedDeviceName = it.getString("relatedDeviceName", getString(R.string.all_apps))
        }
        titles.add(relatedDeviceName)

        fragments.add(AddedAppFragment(relatedDeviceId, relatedDeviceName))

        binding.magicIndicator.getNavigator().notifyDataSetChanged();
        binding.viewPager.getAdapter()?.notifyDataSetChanged();
        // With one fragment added, the limit is 1, so every page stays alive off-screen.
        binding.viewPager.offscreenPageLimit = fragments.size;

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun setListener() {
        binding.fab.setDebouncedClickListener {
            NaviDeviceListPopup(this@RemoteAppActivity) {
                // The id of the device picked in the popup becomes the device id passed to
                // AddAppActivity.
                AddAppActivity.start(this@RemoteAppActivity, null, it.id)
            }.apply {
                // The popup is built with the application context, not with this activity.
                XPopup.Builder(BaseApp.getAppContext()).asCustom(this).show()
            }
        }
    }

    companion object {
        fun launch(activity: Activity, related_device_id: Int, related_device_name: String) {
            ActivityRouter.from(activity)
                .extras(Bundle().apply {
                    putInt("relatedDeviceId", related_device_id)
                    putString("relatedDeviceName", related_device_name)
                })
                .target(RemoteAppActivity::class.java)
                .start()
        }
    }
}
