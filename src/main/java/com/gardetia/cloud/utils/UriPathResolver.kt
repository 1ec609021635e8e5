/*
 * Returns a plain file path for a Uri, or null when none is found. File Uris give their path
 * directly. Document Uris are handled by provider authority. Any other Uri is queried for its DATA
 * column.
 */
package com.gardetia.cloud.utils

import android.content.ContentUris
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import com.dranelio.easyexplorer.common.base.BaseApp

/**
 * Turns a document or media Uri into a file path (the storage model before Android 10).
 */
object UriPathResolver {

    fun resolve(uri: Uri?): String? {
        if (uri == null) return null
        if ("file".equals(uri.scheme, true)) return uri.path
        val context = BaseApp.getAppContext()
        if (DocumentsContract.isDocumentUri(context, uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            // Document ids look like "primary:DCIM/a.jpg" or "image:17"; the part before the first
            // colon picks the volume or the media type.
            val parts = docId.split(":")
            when (uri.authority) {
                "com.android.externalstorage.documents" ->
                    if ("primary".equals(parts[0], true) && parts.size > 1) {
                        // "primary:DCIM/a.jpg" becomes the shared storage root plus "/DCIM/a.jpg";
                        // other volumes fall through to the null below.
                        return Environment.getExternalStorageDirectory().toString() + "/" + parts[1]
                    }
                "com.android.providers.downloads.documents" ->
                    return queryData(ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), docId.toLongOrNull() ?: return null), null, null)
                "com.android.providers.media.documents" -> {
                    val contentUri = when (parts[0]) {
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> MediaStore.Files.getContentUri("external")
                    }
                    // "image:17" queries the Images table for _id 17; an id with no second part
                    // matches no row and gives null.
                    return queryData(contentUri, "_id=?", arrayOf(parts.getOrElse(1) { "" }))
                }
            }
            // Reached for unknown authorities and for non-primary storage volumes.
            return null
        }
        return queryData(uri, null, null)
    }

    @Suppress("DEPRECATION")
    private fun queryData(uri: Uri, selection: String?, args: Array<String>?): String? {
        val column = MediaStore.MediaColumns.DATA
        BaseApp.getAppContext().contentResolver.query(uri, arrayOf(column), selection, args, null)?.use {
            // Only the first row is read, and use closes the cursor. No cursor or no row gives
            // null, and a missing DATA column throws.
            if (it.moveToFirst()) return it.getString(it.getColumnIndexOrThrow(column))
        }
        return null
    }
}
