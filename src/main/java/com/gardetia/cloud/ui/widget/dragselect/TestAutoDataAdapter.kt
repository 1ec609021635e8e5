/*
 * Backs a grid of numbered text cells, size of them, whose selected positions live in the
 * selection set. toggleSelection and selectRange change the set and ask the RecyclerView to rebind
 * the positions they touched. onBindViewHolder reads the set to tint each cell. Clicks and long
 * clicks go, with the holder's current position, to the listener given to setClickListener.
 */
package com.gardetia.cloud.ui.widget.dragselect

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Test grid of numbered cells for the drag-selection screen; selected cells are tinted.
 */
class TestAutoDataAdapter(private val context: Context, private val size: Int) :
    RecyclerView.Adapter<TestAutoDataAdapter.ViewHolder>() {

    interface ItemClickListener {
        fun onItemClick(v: View, position: Int)

        fun onItemLongClick(v: View, position: Int): Boolean
    }

    /**
     * Holds adapter positions, and it is the only thing onBindViewHolder reads to pick the tint.
     */
    val selection = HashSet<Int>()
    private var clickListener: ItemClickListener? = null

    fun setClickListener(listener: ItemClickListener) {
        clickListener = listener
    }

    fun toggleSelection(position: Int) {
        // remove returns false when the position was absent, so one call flips the position either
        // way.
        if (!selection.remove(position)) selection.add(position)
        notifyItemChanged(position)
    }

    /**
     * Both ends are inclusive: selectRange(2, 4, true) adds 2, 3 and 4 and notifies 3 items
     * starting at 2. It expects start <= end, which is how DragSelectTouchListener's moveTo
     * reports ranges.
     */
    fun selectRange(start: Int, end: Int, selected: Boolean) {
        for (i in start..end) {
            if (selected) selection.add(i) else selection.remove(i)
        }
        notifyItemRangeChanged(start, end - start + 1)
    }

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val textView = TextView(context)
        textView.gravity = Gravity.CENTER
        /**
         * 160 is in raw pixels, not dp.
         */
        textView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 160)
        return ViewHolder(textView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textView.text = position.toString()
        holder.textView.setBackgroundColor(if (selection.contains(position)) Color.LTGRAY else Color.TRANSPARENT)
        // bindingAdapterPosition is read at click time, so a holder that moved since it was bound
        // reports where it is now.
        holder.textView.setOnClickListener { clickListener?.onItemClick(it, holder.bindingAdapterPosition) }
        // With no listener set, the long click is not consumed.
        holder.textView.setOnLongClickListener { clickListener?.onItemLongClick(it, holder.bindingAdapterPosition) ?: false }
    }

    override fun getItemCount(): Int = size
}
