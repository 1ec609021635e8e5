/*
 * Tells the list diff which photo sections are the same item and whether their content changed.
 * Two headers always count as equal; any other pair is compared only by the key of its wrapped
 * item.
 */
package com.gardetia.cloud.photofs.interfaces

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback
import com.gardetia.cloud.storage.bean.MySection

class DiffPhotoCallback protected constructor() : BaseQuickDiffCallback<MySection>(null) {
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return super.getChangePayload(oldItemPosition, newItemPosition)
    }

    /**
     * Contents are judged by the same key test as identity, so a keyed item whose other fields
     * change is not reported as changed.
     */
    override fun areItemsTheSame(oldItem: MySection, newItem: MySection): Boolean {
        return if (oldItem.isHeader && newItem.isHeader) {
            true
        } else oldItem.t.key == newItem.t.key
    }

    override fun areContentsTheSame(oldItem: MySection, newItem: MySection): Boolean {
        return if (oldItem.isHeader && newItem.isHeader) {
            true
        } else oldItem.t.key == newItem.t.key
    }
}
