/*
 * Bottom-sheet dialog fragment that inflates its view binding in onCreateView and then calls
 * initData, so initData only ever runs after the binding has been assigned.
 */
package com.gardetia.cloud.ui.widget.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gardetia.cloud.databinding.SheetFileActionMoreBinding

class FileActionMoreSheet : BottomSheetDialogFragment() {
    private lateinit var binding : SheetFileActionMoreBinding

    companion object {
        const val TAG = "FileActionMoreSheet"
    }

    fun initData() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding has to be assigned before initData runs, because reading the lateinit field
        // any earlier throws.
        binding = SheetFileActionMoreBinding.inflate(inflater, container, false)
        initData()
        return binding.root
    }

}
