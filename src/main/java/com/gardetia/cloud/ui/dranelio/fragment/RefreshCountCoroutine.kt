/*
 * Sets the total to the size of the fragment's photo list and stores it as the local total. It
 * then re-renders, posts that loading has ended, stops the refresh and shows the counts.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import com.jeremyliao.liveeventbus.LiveEventBus

import kotlin.jvm.internal.Ref

import util.Logger

internal class RefreshCountCoroutine(private val totalCount: Ref.IntRef, private val fragment: PhotoFsFragment, private val backupCount: Ref.IntRef) {
    suspend fun refreshCount() {
        totalCount.element = fragment.photoList.size
        fragment.localTotalCount = totalCount.element
        Logger.log(totalCount.element.toString())
        fragment.updateVision(fragment.visionType, fragment.filterType, fragment.filterStatus)
        LiveEventBus.get<Boolean>("loading_photo").post(false)
        fragment.binding.refreshLayout.finishRefresh()
        // The backup count is shown as the caller last set it and is not recomputed here.
        fragment.showCount(backupCount.element, totalCount.element)
    }
}
