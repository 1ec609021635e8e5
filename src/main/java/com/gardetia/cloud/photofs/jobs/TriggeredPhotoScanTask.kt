/*
 * Turns the media URIs that triggered a job into the file paths of the changed images and videos,
 * and logs them. It takes the numeric ids from the triggered item URIs and queries the image and
 * video tables for their data column. It collects the normalized paths in a set and then logs each
 * entry.
 */
package com.gardetia.cloud.photofs.jobs

import android.app.job.JobParameters
import android.database.Cursor
import android.provider.MediaStore
import lb.CursorUtils
import util.PathUtils
import util.Logger

class TriggeredPhotoScanTask(private val params: JobParameters,
                             private val fetcher: NewPhotoFetcher) : () -> Unit {
    override fun invoke() {
        val directories: MutableSet<String> = HashSet()
        //Case where triggered content was provided:
        if (params.triggeredContentAuthorities != null &&
            params.triggeredContentUris != null) {
            val entries = params.triggeredContentUris!!
            val ids: MutableList<String> = ArrayList()
            for (entry in entries) {
                val path = entry.pathSegments
                // An item URI has one more segment than its collection URI. For example,
                // external/images/media/42 has four segments against three for the collection, so
                // "42" is taken as the id. Collection-level or root URIs are skipped.
                if (path != null && (path.size == NewPhotoFetcher.imagePathSegments.size + 1 ||
                            path.size == NewPhotoFetcher.videoPathSegments.size + 1)) {
                    ids.add(path[path.size - 1])
                }
            }
            if (ids.isNotEmpty()) {
                // For two ids this builds "_id = ? OR _id = ?", one placeholder for each id, bound
                // in the same order from ids.
                val selectionBuilder = StringBuilder()
                for (id in ids) {
                    if (selectionBuilder.isNotEmpty()) {
                        selectionBuilder.append(" OR ")
                    }
                    selectionBuilder.append(MediaStore.Images.ImageColumns._ID + " = ?")
                }
                var cursor: Cursor? = null
                try {
                    val projection = arrayOf(MediaStore.Images.ImageColumns.DATA)
                    // The same selection runs against the image table and then the video table.
                    // The previous cursor is closed before it is replaced.
                    for (uri in ArrayList(listOf(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.EXTERNAL_CONTENT_URI))) {
                        cursor?.close()
                        cursor = fetcher.contentResolver
                            .query(uri, projection, selectionBuilder.toString(), ids.toTypedArray(), null)
                        while (cursor!!.moveToNext()) {
                            val fileData = CursorUtils.getString(cursor, MediaStore.Images.ImageColumns.DATA)
                            // Paths go into a set, so a file reported more than once appears once.
                            // On any query error the set keeps what was read so far.
                            directories.add(PathUtils.normalize(fileData))
                            Logger.log("照片路径：$fileData")
                        }
                    }
                } catch (e: Exception) {
                } finally {
                    cursor?.close()
                }
            }
        }
        for (dir in directories) {
            Logger.log("文件夹路径：$dir")
        }
    }
}
