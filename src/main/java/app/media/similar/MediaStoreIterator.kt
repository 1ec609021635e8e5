/*
 * Walks the device's image MediaStore rows, newest modification first, as an
 * AnImageSimilarIterByTime. The query runs once while the object is being built, and the resulting
 * cursor is shared by next, item and close. A caller must call next before item, because a fresh
 * query cursor sits before its first row; item then reads the current row, and close logs the time
 * since the query and releases the cursor.
 */
package app.media.similar

import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore

import com.gardetia.cloud.storage.media.AnImageSimilarItemByTimeImp
import com.gardetia.cloud.storage.media.ImageSizeImp
import com.dranelio.easyexplorer.common.base.BaseApp

import config.ServerConfig.AppConstants

import zallelia.AnImageSimilarItemByTime
import zallelia.AnImageSimilarIterByTime

import util.Logger

class MediaStoreIterator: AnImageSimilarIterByTime {

    private var startTimeMillis: Long = 0
    private var endTimeMillis: Long = 0
    /**
     * Property initializers run in declaration order, so startTimeMillis is set to 0 before
     * queryImages stamps it here; declaring it after cursor would reset the stamp to 0.
     */
    private var cursor: Cursor? = queryImages()
    private val basePath = AppConstants.basePath
    private var nextCount = 0

    private fun queryImages(): Cursor? {
        startTimeMillis = System.currentTimeMillis()
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.RELATIVE_PATH,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT
        )
        // DATE_MODIFIED is in seconds, and DESC makes the newest images come out first.
        val sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " DESC"

        val contentResolver = BaseApp.getAppContext().contentResolver
        val uri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        return contentResolver.query(
            uri,
            projection,
            null,
            null,
            sortOrder
        )
    }

    override fun close() {
        endTimeMillis = System.currentTimeMillis()
        Logger.log("时长：${endTimeMillis - startTimeMillis}")
        cursor?.close()
    }

    override fun item(): AnImageSimilarItemByTime {
        val item = AnImageSimilarItemByTimeImp()
        // If the query returned null, an empty item with default fields is returned.
        cursor?.let {
            val id = it.getLong(it.getColumnIndex(MediaStore.Images.Media._ID))
            val displayName = it.getString(it.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME))
            val data = it.getString(it.getColumnIndex(MediaStore.Images.Media.DATA))
            val dateModified = it.getLong(it.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED))
            val relativePath = it.getString(it.getColumnIndex(MediaStore.Images.Media.RELATIVE_PATH))
            val imageWidth = it.getLong(it.getColumnIndex(MediaStore.Images.Media.WIDTH))
            val imageHeight = it.getLong(it.getColumnIndex(MediaStore.Images.Media.HEIGHT))
            val size = ImageSizeImp()
            size.width = imageWidth
            size.height = imageHeight
            item.absPath = data
            // MediaStore gives only whole seconds, so no nanosecond part is available.
            item.modTimeNano = 0
            item.modTimeSec = dateModified
            item.imageSize = size
            // Every occurrence of basePath is removed, so with a basePath of
            // "/storage/emulated/0/" the DATA "/storage/emulated/0/DCIM/a.jpg" becomes
            // "DCIM/a.jpg"; SimilarFuncsAdapter.toAbsPath prefixes it back.
            item.path = data.replace(basePath, "")
        }
        return item
    }

    override fun next(): Boolean {
        // This stops at the last row without moving; on an empty cursor isLast is false and
        // moveToNext below returns false instead.
        if (cursor?.isLast == true) {
            return false
        }
        nextCount++
        Logger.log("next数量：${nextCount}")
        return cursor?.moveToNext() == true
    }
}
