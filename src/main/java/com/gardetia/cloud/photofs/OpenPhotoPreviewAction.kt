/*
 * Opens the image preview at the tapped photo among all previewable entries of the list.
 */
package com.gardetia.cloud.photofs

import android.app.Activity
import android.content.Context
import app.fileaction.FileAction
import com.gardetia.cloud.storage.bean.MySection
import handler.ClickEvent
import preview.ImagePreviewLauncher

class OpenPhotoPreviewAction(
    private val context: Context,
    private val photoType: String,
    private val entries: List<MySection>,
    private val mySelectSection: MySection
) : FileAction() {
    override fun execute(bean: ClickEvent?) {
        // The start position is the selected URL's index among URLs built with the same filtering
        // as the items, or -1 if it is absent; context must be an Activity.
        ImagePreviewLauncher.launch(
            context as Activity,
            PhotoBackupHelper.buildPhotoItems(photoType, entries),
            PhotoBackupHelper.buildPhotoUrls(photoType, entries)
                .indexOf(PhotoBackupHelper.buildPhotoUrl(photoType, mySelectSection))
        )
    }
}
