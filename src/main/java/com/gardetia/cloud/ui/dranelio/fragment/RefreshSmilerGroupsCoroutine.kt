package com.gardetia.cloud.ui.dranelio.fragment

import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.photofs.utils.PhotoStateHolder
import kotlinx.coroutines.CoroutineScope
import util.Logger

// Hands the fragment's similar-photo groups to the shared holder and tells listeners to refresh.
internal class RefreshSmilerGroupsCoroutine(
    private val fragment: LPhotoFragment,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Publishes the groups before posting the event, so listeners reading the holder see the new
     * list.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        Logger.debug("Dispatchers.Main")
        PhotoStateHolder.instance.setSimilarGroups(fragment.smilerGroups)
        // The posted value is only a signal; receivers reload from the holder.
        LiveEventBus.get<Any>("refresh_media_smiler").post(true)
    }
}
