/*
 * Downloads a URL into a shared cache folder and hands the saved file's path back to the caller.
 * download builds the target file from CacheConfig.cacheDir plus the URL's file name. Unless an
 * empty leftover file has to be removed first, it queues the request with DownloadClient, using a
 * DownloadCallback. The callback streams the body into that same file and calls the caller's
 * lambda with its path only after the whole stream has been written; failures show a toast
 * instead. URLs with the same file name map to the same cache file, so a later download overwrites
 * an earlier one.
 */
package com.gardetia.cloud.utils

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.LogUtils
import cache.CacheConfig
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import download.DownloadClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import util.PathUtils
import util.ToastUtils2

/**
 * 文件下载缓存工具类
 * 下载文件到缓存目录，处理下载进度、错误和空文件删除
 */
object DownloadCache {

    /**
     * 获取缓存目录
     *
     * @param url 文件URL（不参与目录的生成）
     * @return File 缓存目录
     */
    private fun getCacheDir(url: String): File {
        return File(CacheConfig.cacheDir)
    }

    /**
     * 获取缓存文件
     *
     * @param url 文件URL，用于生成文件名
     * @return File 缓存文件
     */
    private fun getCacheFile(url: String): File {
        // The path is built by plain string concatenation, so CacheConfig.cacheDir must end with a
        // separator; for example a dir of /c/ and a URL whose file name is a.pdf give /c/a.pdf.
        val file = File(CacheConfig.cacheDir + PathUtils.getFileName(url))
        LogUtils.d("dranelio", "缓存文件 = $file")
        return file
    }

    /**
     * 下载文件到缓存
     * 缓存文件已存在但为空时只删除该文件，不发起下载
     *
     * @param context FragmentActivity上下文
     * @param url 文件URL
     * @param callback 下载成功回调，返回缓存文件路径String
     */
    fun download(
        context: FragmentActivity,
        url: String,
        callback: (String) -> Unit
    ) {
        LogUtils.d("下载文件路径：$url")
        val file = getCacheFile(url)
        // Only an existing empty file stops the download; a missing or non-empty file goes on to
        // DownloadClient.
        if (file.exists() && file.length() <= 0) {
            // 删除空文件
            LogUtils.d("dranelio", "删除空文件！！")
            file.delete()
        } else {
            val downloadCallback = DownloadCallback(context, url, callback)
            DownloadClient.enqueue(url, downloadCallback)
        }
    }

    /**
     * 内部下载回调实现
     * 把响应内容写入缓存文件，成功后回调缓存文件路径
     */
    private class DownloadCallback(
        private val activity: FragmentActivity,
        private val url: String,
        private val callback: (String) -> Unit
    ) : Callback<ResponseBody> {

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            LogUtils.d("dranelio", "文件下载失败")
            ToastUtils2.show("file download failed")
            val file = getCacheFile(url)
            if (!file.exists()) {
                LogUtils.d("dranelio", "删除下载失败文件")
                file.delete()
            }
        }

        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            // If the activity is gone the call is cancelled, so the isCanceled check below skips
            // all writing and the callback is never invoked.
            if (activity.isDestroyed) {
                call.cancel()
            }
            if (!call.isCanceled) {
                LogUtils.d("dranelio", "下载文件-->onResponse")
                var inputStream: InputStream? = null
                val buf = ByteArray(2048)
                var len: Int
                var fos: FileOutputStream? = null
                try {
                    // 响应体为空时不做任何处理
                    val body = response.body() ?: return
                    inputStream = body.byteStream()
                    val total = body.contentLength()
                    // 创建缓存文件夹
                    val file = getCacheDir(url)
                    if (!file.exists()) {
                        file.mkdirs()
                        LogUtils.d("dranelio", "创建缓存目录： $file")
                    }

                    // 创建缓存文件
                    val file2 = getCacheFile(url)
                    LogUtils.d("dranelio", "创建缓存文件： $file2")
                    if (!file2.exists()) {
                        file2.createNewFile()
                    }

                    // Opening the stream without append truncates any earlier content of the cache
                    // file.
                    fos = FileOutputStream(file2)
                    if (inputStream != null) {
                        var sum: Long = 0
                        while (inputStream.read(buf).also { len = it } != -1) {
                            fos.write(buf, 0, len)
                            sum += len.toLong()
                            // Progress is a percentage of contentLength and is only logged; for
                            // example 1024 bytes written of 4096 gives 25.
                            val progress = (sum * 1.0f / total * 100).toInt()
                            LogUtils.d("dranelio", "写入缓存文件" + file2.name + "进度: " + progress)
                        }

                        fos.flush()
                        LogUtils.d("dranelio", "文件下载成功,准备展示文件。")
                        // 下载完成，回调缓存文件路径
                        val cachePath = file2.path
                        // The callback runs only after a full read; any exception skips it and
                        // the partial file is deleted.
                        callback.invoke(cachePath)
                    }
                } catch (e: Exception) {
                    LogUtils.d("dranelio", "文件下载异常 = $e")
                    ToastUtils2.show("file download failed")
                    getCacheFile(url).delete()
                } finally {
                    // Each stream is closed in its own try, so a failure closing the input still
                    // lets the output close.
                    try {
                        inputStream?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    try {
                        fos?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
