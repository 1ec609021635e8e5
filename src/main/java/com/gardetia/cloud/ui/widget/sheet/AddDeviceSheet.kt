package com.gardetia.cloud.ui.widget.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.gardetia.cloud.ui.activity.ScanQRCodeActivity
import com.gardetia.cloud.ui.dranelio.activity.AreaDraneLioActivity
import com.gardetia.cloud.ui.dranelio.activity.DeviceInitViaIpActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dranelio.easyexplorer.R

/**
 * Ways to add a device: scan its code, find it on the local network, or connect by its address.
 */
class AddDeviceSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = LinearLayout(requireContext())
        layout.orientation = LinearLayout.VERTICAL
        addItem(layout, getString(R.string.recognize_qr_code)) { ScanQRCodeActivity.start(requireActivity()) }
        addItem(layout, getString(R.string.lan)) { AreaDraneLioActivity.start(requireActivity(), null) }
        addItem(layout, getString(R.string.connect_via_ip)) { DeviceInitViaIpActivity.start(requireActivity()) }
        return layout
    }

    private fun addItem(layout: LinearLayout, text: String, action: () -> Unit) {
        val item = TextView(requireContext())
        item.text = text
        item.setPadding(48, 40, 48, 40)
        item.setOnClickListener {
            action()
            dismiss()
        }
        layout.addView(item)
    }
}
