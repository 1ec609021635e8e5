/*
 * Turns a finger drag across a RecyclerView into range-selection callbacks. startDragSelection
 * arms the listener and records the anchor position. While armed, onInterceptTouchEvent claims the
 * gesture, so the RecyclerView sends the moves to onTouchEvent, which maps the finger to an
 * adapter position and calls moveTo. moveTo compares the old range (anchor to last) with the new
 * one and reports only the difference. Release or cancel disarms the listener and reports the last
 * position.
 */
package com.gardetia.cloud.ui.widget.dragselect

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.min

/**
 * Drag selection on a RecyclerView: after startDragSelection (usually on a long press) every item
 * the finger passes over joins the range from the start item, and items the finger leaves again
 * drop out of it.
 */
class DragSelectTouchListener : RecyclerView.OnItemTouchListener {

    interface OnDragSelectListener {
        fun onSelectionStarted(start: Int)

        fun onSelectChange(start: Int, end: Int, isSelected: Boolean)

        fun onSelectionFinished(end: Int)
    }

    private var listener: OnDragSelectListener? = null
    private var active = false
    /**
     * start is the fixed anchor and last is the position the finger was last over; the current
     * range runs from the smaller of the two to the larger.
     */
    private var start = RecyclerView.NO_POSITION
    private var last = RecyclerView.NO_POSITION

    fun withSelectListener(listener: OnDragSelectListener): DragSelectTouchListener {
        this.listener = listener
        return this
    }

    /**
     * Same as withSelectListener, and it also returns this for chaining.
     */
    fun setProcessor(listener: OnDragSelectListener): DragSelectTouchListener = withSelectListener(listener)

    fun startDragSelection(position: Int) {
        active = true
        start = position
        last = position
        listener?.onSelectionStarted(position)
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // When the listener is not armed, touches pass straight to the RecyclerView and its
        // children, so scrolling and clicks work normally.
        if (!active) return false
        val action = e.actionMasked
        // A release before any move ends the selection here; returning false keeps the
        // RecyclerView from holding this listener for the next gesture.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            onTouchEvent(rv, e)
            return false
        }
        // Returning true makes the RecyclerView send the rest of the gesture to onTouchEvent
        // instead of scrolling or to child views.
        return true
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        if (!active) return
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // If the finger is over a gap or outside every child, the range stays as it is.
                val child = rv.findChildViewUnder(e.x, e.y) ?: return
                val position = rv.getChildAdapterPosition(child)
                // Skipping a position equal to last avoids reporting empty changes on every small
                // move inside the same item.
                if (position != RecyclerView.NO_POSITION && position != last) {
                    moveTo(position)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                active = false
                listener?.onSelectionFinished(last)
            }
        }
    }

    /**
     * Selects what the new range adds and deselects what it no longer covers.
     */
    private fun moveTo(position: Int) {
        // Example: start 5, last 8, and the finger moves to 3. The old range is 5..8 and the new
        // one is 3..5. newMin 3 < oldMin 5 selects 3..4, and newMax 5 < oldMax 8 deselects 6..8.
        // The anchor lies in both ranges, so moves never deselect it.
        val oldMin = min(start, last)
        val oldMax = max(start, last)
        val newMin = min(start, position)
        val newMax = max(start, position)
        listener?.let {
            if (newMin < oldMin) it.onSelectChange(newMin, oldMin - 1, true)
            if (newMax > oldMax) it.onSelectChange(oldMax + 1, newMax, true)
            if (newMin > oldMin) it.onSelectChange(oldMin, newMin - 1, false)
            if (newMax < oldMax) it.onSelectChange(newMax + 1, oldMax, false)
        }
        last = position
    }

    /**
     * Left empty, so a child's request not to be intercepted does not change the drag state.
     */
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}
