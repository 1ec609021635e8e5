/*
 * Wraps a file path in a content Uri from the app's FileProvider and opens the system chooser to
 * send it, granting the receiving app read access to that Uri.
 */
package com.gardetia.cloud.utils

import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.File

/**
 * Shares a file of this phone with another app.
 */
object ShareUtils {

    private const val AUTHORITY = "com.dranelio.easyexplorer.fileprovider"

    /**
     * type 0 shares the file with its own MIME type; any other type shares it as a plain file.
     */
    @JvmStatic
    fun shareFile(context: Context, path: String, name: String?, type: Int) {
        val file = File(path)
        // Throws IllegalArgumentException when the file lies outside the paths the provider is set
        // up to serve.
        val uri = FileProvider.getUriForFile(context, AUTHORITY, file)
        val mime = if (type == 0) {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"
        } else {
            "*/*"
        }
        val intent = Intent(Intent.ACTION_SEND)
            .setType(mime)
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, name ?: file.name))
    }
}
