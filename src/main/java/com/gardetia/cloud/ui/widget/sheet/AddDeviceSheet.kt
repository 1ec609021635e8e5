/*
 * Shows the sheet_add_device layout as a material bottom sheet, with no logic of its own.
 */
package com.gardetia.cloud.ui.widget.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dranelio.easyexplorer.R

/**
 * The add-device bottom sheet the UI test screen opens; it shows the sheet_add_device layout.
 */
class AddDeviceSheet : BottomSheetDialogFragment() {
    /**
     * attachToRoot is false because the fragment attaches the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sheet_add_device, container, false)
}
