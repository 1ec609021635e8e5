/*
 * Asks the media scanner to index the given files, then tells the app to reload its sources.
 */
package com.gardetia.cloud.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File

/**
 * 媒体文件刷新工具类
 * 发广播给系统,让媒体库扫描指定文件
 */
object MediaScanHelper {
    
    /**
     * 刷新媒体库
     * 通知系统媒体库更新指定的文件，并触发源刷新事件
     * 
     * @param context Context (可以是Activity或ApplicationContext)
     * @param imageFiles 需要刷新的文件列表
     */
    fun refreshMedia(context: Context, imageFiles: List<File>) {
        // One scan broadcast goes out per file; the refresh_source event is posted once
        // afterwards, even for an empty list.
        imageFiles.forEach { file ->
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data = Uri.fromFile(file)
            context.sendBroadcast(intent)
        }
        LiveEventBus.get<Boolean>("refresh_source").post(true)
    }
}
