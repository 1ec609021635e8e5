/*
 * Adapts drag events to a caller's SelectionCallback. The start of a drag selects the single start
 * item with calledFromOnStart true, and each later range change is passed on unchanged with
 * calledFromOnStart false. The end of the drag does nothing, so the selection stays as the last
 * change left it.
 */
package com.gardetia.cloud.ui.widget.dragselect

/**
 * Turns the ranges a drag passes over into selection changes, through the caller's callback.
 */
class DragSelectionProcessor(private val callback: SelectionCallback) : DragSelectTouchListener.OnDragSelectListener {

    enum class SelectMode {
        /** Every item the drag passes over is selected; moving back deselects it again. */
        Simple
    }

    /**
     * Reads and changes the selection. Callers implement one of the two names of each call.
     */
    interface SelectionCallback {
        /**
         * isSelected and isIndexSelected call each other by default, and so do updateSelection and
         * onSelectRange. An implementation must override one of each pair, or a call recurses
         * until the stack overflows.
         */
        fun isSelected(index: Int): Boolean = isIndexSelected(index)

        fun isIndexSelected(index: Int): Boolean = isSelected(index)

        fun updateSelection(start: Int, end: Int, isSelected: Boolean, calledFromOnStart: Boolean) {
            onSelectRange(start, end, isSelected, calledFromOnStart)
        }

        fun onSelectRange(start: Int, end: Int, isSelected: Boolean, calledFromOnStart: Boolean) {
            updateSelection(start, end, isSelected, calledFromOnStart)
        }

        /**
         * getSelection has no default, so every implementation must supply it.
         */
        fun getSelection(): HashSet<Int>
    }

    private var mode = SelectMode.Simple

    fun withMode(mode: SelectMode): DragSelectionProcessor {
        this.mode = mode
        return this
    }

    fun setMode(mode: SelectMode): DragSelectionProcessor = withMode(mode)

    override fun onSelectionStarted(start: Int) {
        // start..start is a one-item range, so only the pressed item is selected at first.
        callback.updateSelection(start, start, true, true)
    }

    override fun onSelectChange(start: Int, end: Int, isSelected: Boolean) {
        callback.updateSelection(start, end, isSelected, false)
    }

    override fun onSelectionFinished(end: Int) {
    }
}
