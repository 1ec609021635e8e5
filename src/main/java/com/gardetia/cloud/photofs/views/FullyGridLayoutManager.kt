/*
 * Turning off scrolling on both axes also stops drags and flings inside the grid, so all motion
 * goes to the parent.
 */
package com.gardetia.cloud.photofs.views

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * A grid that does not scroll by itself, so a list nested in a scrolling parent lays out all its
 * rows and the parent scrolls them.
 */
class FullyGridLayoutManager(context: Context?, spanCount: Int, orientation: Int, reverseLayout: Boolean) :
    GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    override fun canScrollVertically(): Boolean = false

    override fun canScrollHorizontally(): Boolean = false
}
