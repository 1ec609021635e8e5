package preview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import media.MediaItem

/**
 * Opens the image at [index] of a preview list in the system's viewer.
 */
object ImagePreviewLauncher {
    @JvmField
    val launcher: ImagePreviewLauncher = this

    fun launch(activity: Activity, items: List<MediaItem>, index: Int) {
        val item = items.getOrNull(index) ?: return
        val source = item.originUrl ?: item.path ?: return
        val uri = if (source.contains("://")) Uri.parse(source) else Uri.parse("file://$source")
        activity.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, "image/*"))
    }
}
