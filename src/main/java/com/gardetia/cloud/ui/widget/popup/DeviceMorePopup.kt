/*
 * Declares an attach-style popup inflated from R.layout.popup_device_more. In onCreate it only
 * binds that layout and sets up no listeners or data.
 */
package com.gardetia.cloud.ui.widget.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.gardetia.cloud.databinding.PopupDeviceMoreBinding
import com.dranelio.easyexplorer.R
import com.lxj.xpopup.core.AttachPopupView

class DeviceMorePopup(context: Context) : AttachPopupView(context) {

    private lateinit var binding: PopupDeviceMoreBinding

    override fun getImplLayoutId(): Int = R.layout.popup_device_more

    override fun onCreate() {
        super.onCreate()

        binding = DataBindingUtil.bind(popupImplView)!!
    }
}
