/*
 * Turns a Uri picked by the user into a local file path, and launches the system picker that
 * produces such Uris. On Android Q and later, getPathFromUri relies on getFileFromContentUri. That
 * method returns file Uris directly and copies content Uris into the app's external cache under
 * their display name. On older versions the Uri goes to UriPathResolver instead. Both pickers
 * start the same ACTION_GET_CONTENT intent with request code 1009 and differ only in whether
 * multiple selection is allowed.
 */
package com.gardetia.cloud.utils

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.FileUtils
import android.provider.OpenableColumns
import android.text.TextUtils
import android.webkit.MimeTypeMap
import androidx.annotation.RequiresApi
import com.dranelio.easyexplorer.common.base.XActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import util.Logger

/**
 * 文件路径解析工具类
 * 负责从 Uri 解析文件路径，以及打开文件选择器
 */
object FilePathResolver {

    /**
     * 从 URI 解析文件路径
     * @param uri 文件 URI
     * @return 解析后的文件路径，如果失败返回 null
     */
    fun getPathFromUri(context: Context, uri: Uri?): String? {
        // On Q and later the result is null when the Uri is null, has another scheme, or cannot be
        // copied.
        var realPath: String? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val file = getFileFromContentUri(context, uri)
            if (file != null) {
                realPath = file.absolutePath
            }
        } else {
            Logger.log("转化前的SAF文件路径:${uri?.path}")
            realPath = UriPathResolver.resolve(uri)
        }
        Logger.log("转化后的SAF文件路径：$realPath")
        return realPath
    }

    /**
     * 打开多文件选择器
     * 允许用户选择多个文件
     */
    fun openMultiFilePicker(context: Context) {
        // The caller must pass an XActivity, since the intent is launched through a cast to it;
        // the picked Uris come back in its onActivityResult under request code 1009.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        (context as XActivity<*>).startActivityForResult(intent, 1009)
    }

    /**
     * 打开单文件选择器
     * 只允许用户选择一个文件
     */
    fun openSingleFilePicker(context: Context) {
        // Results arrive under the same request code as the multi picker, so the caller cannot
        // tell the two apart by code.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        (context as XActivity<*>).startActivityForResult(intent, 1009)
    }

    /**
     * 从 URI 获取文件
     * content 类型的 URI 会先复制到外部缓存目录，再返回缓存文件
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun getFileFromContentUri(context: Context, uri: Uri?): File? {
        if (uri == null) {
            return null
        }
        var file: File? = null
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            file = File(uri.path)
        } else if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            val contentResolver: ContentResolver = context.contentResolver
            val cursor = contentResolver.query(
                uri,
                null,
                null,
                null,
                null
            )
            var displayName = ""
            cursor?.use {
                if (it.moveToFirst()) {
                    val index = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    // getColumnIndex returns -1 when the column is missing; a missing column or a
                    // null name leaves the fallback name below in use.
                    if (index >= 0) {
                        displayName = it.getString(index) ?: ""
                    }
                }
            }
            if (TextUtils.isEmpty(displayName)) {
                // Fallback name: current millis plus a rounded value from 1000 to 2000, then the
                // extension for the Uri's MIME type; for example millis 5000 plus 1500 with
                // image/png gives 6500.png.
                displayName = (System.currentTimeMillis() + Math.round((Math.random() + 1) * 1000))
                    .toString() + "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(
                    contentResolver.getType(uri)
                )
            }
            try {
                val inputStream = contentResolver.openInputStream(uri)
                // 只取文件名部分，防止路径穿越到缓存目录之外
                val cache = File(context.externalCacheDir?.absolutePath, File(displayName).name)
                // A file with the same name already in the cache is overwritten, so two picks of
                // equally named files share one cache copy.
                val fileOutputStream = FileOutputStream(cache)
                inputStream?.let {
                    FileUtils.copy(inputStream, fileOutputStream)
                }
                try {
                    fileOutputStream.close()
                    inputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // file is set only when no IOException escaped first, so a failed open or copy
                // returns null.
                file = cache
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return file
    }
}
