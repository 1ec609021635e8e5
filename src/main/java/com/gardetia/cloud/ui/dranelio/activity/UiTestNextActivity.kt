/*
 * Sets up a three-column vertical grid whose items can be selected by tapping or by dragging. A
 * tap toggles one position in the adapter, and a long press hands that position to the
 * DragSelectTouchListener. Once registered on the RecyclerView, that listener reports dragged
 * ranges to the DragSelectionProcessor. The processor reads and writes selection only through its
 * callback, which delegates to the adapter's selection set and selectRange, so the adapter holds
 * the single selection state. The processor must exist before the touch listener is built, and the
 * listener must exist before it is registered.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardetia.cloud.databinding.ActivityUiTestNextBinding
import com.gardetia.cloud.ui.widget.dragselect.DragSelectTouchListener
import com.gardetia.cloud.ui.widget.dragselect.DragSelectionProcessor
import com.gardetia.cloud.ui.widget.dragselect.TestAutoDataAdapter
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity

class UiTestNextActivity : XActivity<ActivityUiTestNextBinding>() {
    companion object

    /**
     * Read once, when the processor is built in initData, so assigning it afterwards does not
     * change the processor's mode.
     */
    private var selectionMode: DragSelectionProcessor.SelectMode = DragSelectionProcessor.SelectMode.Simple

    private lateinit var adapter: TestAutoDataAdapter

    /**
     * Assigned near the end of initData. The long-press handler reads it only when a long press
     * happens, and by then it is set.
     */
    private lateinit var dragSelectTouchListener: DragSelectTouchListener

    private lateinit var dragSelectionProcessor: DragSelectionProcessor

    override fun getLayoutId(): Int {
        return R.layout.activity_ui_test_next
    }

    override fun uiSetting() {
        // no-op
    }

    override fun initData(savedInstanceState: Bundle?) {
        val layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        adapter = TestAutoDataAdapter(this, 500)
        binding.recyclerView.adapter  = adapter
        adapter.setClickListener(object : TestAutoDataAdapter.ItemClickListener{
            override fun onItemClick(v: View, position: Int) {
                adapter.toggleSelection(position)
            }

            override fun onItemLongClick(v: View, position: Int): Boolean {
                dragSelectTouchListener.startDragSelection(position)
                return true
            }
        })

        // The Processor does the core selection logic for us
        dragSelectionProcessor = DragSelectionProcessor(object : DragSelectionProcessor.SelectionCallback {
            // Answers from the adapter's own selection set, so drag selections and tap selections
            // agree.
            override fun isSelected(index: Int): Boolean {
                return adapter.selection.contains(index)
            }

            override fun updateSelection(start: Int, end: Int, isSelected: Boolean, calledFromOnStart: Boolean) {
                /*
                 * When this is called, the range from start to end (both inclusive) should be updated to
                 * either selected or un-selected.
                 */
                adapter.selectRange(start, end, isSelected)
            }

            override fun getSelection(): HashSet<Int> {
                return adapter.selection
            }
        }).withMode(selectionMode)


        // Init the DragSelectTouchListener and assign the Processor
        dragSelectTouchListener = DragSelectTouchListener()
            .withSelectListener(dragSelectionProcessor)

        // Registered last, so touch events reach the listener only after the processor is attached
        // to it.
        binding.recyclerView.addOnItemTouchListener(dragSelectTouchListener)

    }
    protected override fun initViews() {
        // no-op
    }

    override fun setListener() {
        // no-op
    }
}
