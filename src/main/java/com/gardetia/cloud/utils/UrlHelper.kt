/*
 * Pulls host IPs and ports out of URL strings with regular expressions, and opens links or a
 * Bilibili video through ACTION_VIEW intents. extractPort and stripPort share one port pattern, so
 * the port one finds is among those the other removes. When no port is found, extractPort returns
 * a fixed default.
 */
package com.gardetia.cloud.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import java.util.regex.Pattern
import util.Logger

/**
 * 链接辅助工具
 */
object UrlHelper {
    /**
     * 从URL中提取出IP，先尝试提取ipv4地址，再看是否是ipv6地址
     */
    fun extractIp(location: String): String {
        //提取IP的正则表达式
        val ipRegex = "((?:\\d{1,3}\\.){3}\\d{1,3})|(?:\\[([a-fA-F0-9:]+)])"
        val pattern = Pattern.compile(ipRegex)
        val matcher = pattern.matcher(location)
        var ip = ""
        if (matcher.find()) {
            // 检测到IP地址
            ip = matcher.group(1) ?: matcher.group(2)?.replace("[", "")!!.replace("]", "")
        } else {
            Logger.debug("原始链接: $location")
            Logger.debug("未找到IP地址")
        }

        return ip
    }

    /**
     * 提取链接中的端口号
     */
    fun extractPort(location: String): String {
        //提取端口号的正则表达式
        val portRegex = ":(\\d+)(?![\\da-fA-F:\\]])"
        val pattern = Pattern.compile(portRegex)
        val matcher = pattern.matcher(location)
        var port = ""
        if (matcher.find()) {
            // 检测到端口号
            port = matcher.group(1)
            Logger.debug("原始链接: $location")
            Logger.debug("提取到的端口号: $port")
        } else {
            Logger.debug("原始链接: $location")
            Logger.debug("未找到端口号")
            port = "8897"
        }
        return port
    }

    /**
     * 去掉链接中的端口号
     */
    fun stripPort(location: String): String {
        // Only a ":digits" run that is not followed by a hex digit, colon or "]" is removed, so the
        // "::1" part of an IPv6 host like "[fe80::1]" is kept.
        val regex = Pattern.compile(":(\\d+)(?![\\da-fA-F:\\]])")
        val matcher = regex.matcher(location)

        val modifiedURL = matcher.replaceAll("")
        Logger.debug("原始链接: $location")
        Logger.debug("去掉端口号后的链接: $modifiedURL")
        return modifiedURL
    }

    /**
     * 打开B站某个视频
     * @param videoId 视频的ID
     */
    fun openBilibiliVideo(context: Context, videoId: String) {
        val bilibiliUri = Uri.parse("bilibili://video/$videoId")
        val webUri = Uri.parse("https://www.bilibili.com/video/$videoId")

        try {
            // 尝试直接通过Deep Link打开哔哩哔哩应用
            val intent = Intent(Intent.ACTION_VIEW, bilibiliUri)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // 如果没有安装哔哩哔哩应用，则打开网页版
            Toast.makeText(context, "哔哩哔哩应用未安装，正在打开网页版", Toast.LENGTH_SHORT).show()
            val intent = Intent(Intent.ACTION_VIEW, webUri)
            context.startActivity(intent)
        }
    }

    /**
     * 使用浏览器打开链接
     */
    fun openUrlInBrowser(context: Context, targetUrl: String) {
        if (TextUtils.isEmpty(targetUrl) || targetUrl.startsWith("file://")) {
            Toast.makeText(context, "$targetUrl 该链接无法使用浏览器打开。", Toast.LENGTH_SHORT).show()
            return
        }
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        val url: Uri = Uri.parse(targetUrl)
        intent.data = url
        // Like the fallback above, this can throw ActivityNotFoundException; it is caught here and
        // reported with a toast.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "$targetUrl 该链接无法使用浏览器打开。", Toast.LENGTH_SHORT).show()
        }
    }
}
