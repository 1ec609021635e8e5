/*
 * Keeps the home screen's frequent-folder list, app and device tags and per-module device choice
 * in SettingsStore, and builds colored tag backgrounds. Most mutators read the current object from
 * the store, change it in place and save it back, so callers see a change only by reading the
 * store again. recordFolderAccess is the write path for folder use: it rolls counts over when the
 * date changes, may add a parent folder through buildParentFolder, bumps the accessed folder and
 * recomputes every weight with computeFolderWeight. getFrequentFolders is the read path that
 * filters and orders those weights for display.
 */
package com.gardetia.cloud.utils

import account.DeviceManager
import account.SettingsStore
import androidx.core.content.ContextCompat
import shape.ShapeBuilder
import shape.ShapeType
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.storage.bean.AppTagBean
import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.storage.bean.DeviceTagBean
import com.gardetia.cloud.storage.bean.HomeCommonBean
import com.gardetia.cloud.storage.bean.HomeDeviceFilterBean
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import util.Logger
import util.PathUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 首页数据通用工具类
 * 提供统一的缓存管理、数据操作和常用方法
 */
object HomeDataUtils {

    /**
     * 根据应用ID查找应用标签
     * @param appId 应用ID
     * @return 应用标签，未找到返回null
     */
    fun findAppTag(appId: Int): AppTagBean.TagBean? {
        val appTag = SettingsStore.getAppTag()
        // Returns the first entry whose appId matches. A null tag object or a null tag list gives
        // null, the same as no match.
        appTag?.tags?.let { tags ->
            for (item in tags) {
                if (appId == item.appId) {
                    return item
                }
            }
        }
        return null
    }

    /**
     * 获取我的常访问文件夹列表
     * 根据文件夹权重和置顶状态进行排序
     * @return 文件夹列表，没有文件夹时返回null
     */
    fun getFrequentFolders(): List<HomeCommonBean.Folder>? {
        val homeCommon = SettingsStore.getCommonFolders()
        homeCommon?.let { common ->
            common.folders?.let { folders ->
                if (common.folders.size > 0) {
                    val displayList = mutableListOf<HomeCommonBean.Folder>()
                    for (folder in folders) {
                        // A folder is shown if it was used at least 5 times across today and
                        // yesterday, or if it carries any weight from yesterday. For example,
                        // today 3 and yesterday 2 passes even with zero weight.
                        if ((folder.countToday + folder.countPreDay >= 5) || folder.weightPreDay > 0.0f) {
                            displayList.add(folder)
                        }
                    }
                    // 按今日权重降序排列
                    if (displayList.size > 1)
                        displayList.sortByDescending { it.weightToday }
                    // 按置顶状态优先排序（置顶优先）
                    if (displayList.size > 1)
                        // Both sorts are stable, so this second sort puts pinned folders first and
                        // keeps the weight order within each group. With weights A 0.3, B 0.5 and
                        // C pinned, the result is C, B, A.
                        displayList.sortByDescending { it.isTop }
                    for (item in displayList) {
                        Logger.log("展示常用文件夹${item.folderName} 今天权重:${item.weightToday}---昨天权重${item.weightPreDay}---今天次数${item.countToday}---昨天次数${item.countPreDay}")
                    }
                    return displayList
                }
            }
        }
        return null
    }

    /**
     * 根据设备ID查找设备标签
     * @param deviceId 设备ID
     * @return 设备标签，未找到返回null
     */
    fun findDeviceTag(deviceId: String): DeviceTagBean.TagBean? {
        val deviceTag = SettingsStore.getDeviceTag()
        deviceTag?.tags?.let { tags ->
            for (item in tags) {
                // Returns the first entry whose deviceId matches, or null when the tag object or
                // its list is missing.
                if (deviceId == item.deviceId) {
                    return item
                }
            }
        }
        return null
    }

    /**
     * 计算文件夹权重
     * 权重公式: 今日权重 = (今日操作次数 / 今日总操作次数) * 0.2 + 昨日权重 * 0.8，保留两位小数
     * @param folderTodayCount 今日文件夹操作次数
     * @param todayTotalCount 今日总操作次数
     * @param folderWeightPreDay 昨日权重
     * @return 计算后的权重值
     */
    fun computeFolderWeight(
        folderTodayCount: Int,
        todayTotalCount: Int,
        folderWeightPreDay: Float,
    ): Float {
        // 当日属性：当日分值（根据当日文件夹操作次数/当日总操作次数计算得出）
        val todayWeight2 = folderTodayCount.toFloat() / todayTotalCount * 0.2
        // 历史属性：历史分值
        val preDayWeight2 = folderWeightPreDay * 0.8
        // Blends 20% of today's share with 80% of yesterday's weight. For example, count 3 of
        // total 10 with a previous weight of 0.5 gives 0.06 + 0.4 = 0.46.
        val t2 = todayWeight2 + preDayWeight2
        // Math.round on the Double gives a Long, and dividing it by 100.0f keeps two decimals:
        // 0.4567 becomes 46, then 0.46.
        return Math.round(t2 * 100) / 100.0f
    }

    /**
     * 获取目录的父目录路径
     * @param directoryPath 目录路径
     * @return 父目录路径
     */
    fun getParentPath(directoryPath: String): String {
        val parentFolder = File(directoryPath)
        // File drops a trailing separator before taking the parent, so "/a/b/c" and "/a/b/c/" both
        // give "/a/b/". The added "/" matters because the results are compared as exact strings in
        // buildParentFolder.
        return parentFolder.parentFile?.absolutePath + "/"
    }

    /**
     * 构建父级文件夹
     * 当同一父级目录下有2个及以上其他子目录被操作时，自动将父级目录加入常用文件夹
     * @param folderPath 当前操作的目录路径
     * @param folders 文件夹列表
     * @return 父级文件夹，不满足条件返回null
     */
    fun buildParentFolder(
        folderPath: String,
        folders: List<HomeCommonBean.Folder>,
    ): HomeCommonBean.Folder? {
        val parent = getParentPath(folderPath)
        val parentName = PathUtils.getFileName(parent)
        Logger.log("父级目录：${parent}---父级目录名称：${parentName}")
        var sameParentNum = 0
        var sameParentCountToday = 0
        // Set to 1 when the parent path is already stored as a folder, so the parent is never
        // added twice.
        var mark = 0
        for (dirTag in folders) { //遍历所有常用文件夹
            val pathParent2 = getParentPath(dirTag.folderPath)
            Logger.log("父级目录：${pathParent2}")
            if (parent == dirTag.folderPath) mark = 1
            // Counts stored folders that are siblings of folderPath, leaving out folderPath
            // itself. With /s/A/ and /s/B/ stored and /s/C/ being accessed, the count reaches 2.
            if (parent == pathParent2 && folderPath != dirTag.folderPath) {
                sameParentNum++
                sameParentCountToday += dirTag.countToday
            }
        }
        Logger.log("sameParentCount:${sameParentNum}")
        // A new parent entry starts with today's count equal to the sum of its counted siblings'
        // counts. It has no earlier-day data, and the caller must add it to the list and save it.
        if (mark == 0 && sameParentNum >= 2) {
            return HomeCommonBean.Folder().apply {
                this.folderPath = parent
                folderName = parentName
                countToday = sameParentCountToday
                deviceBean = DeviceManager.getInstance().getDeviceBean()
                rootsBean = DeviceManager.getInstance().getRootsBean()
                updateTime = System.currentTimeMillis()
            }
        }
        return null
    }

    /**
     * 删除常用文件夹
     * @param folder 要删除的文件夹
     * @param action 删除后的回调
     */
    fun removeFolder(folder: HomeCommonBean.Folder, action: () -> Unit) {
        val homeCommon = SettingsStore.getCommonFolders()
        homeCommon?.let { common ->
            common.folders?.let { folders ->
                for (item in folders) {
                    // Matches on path only, so the passed folder may be a copy and need not be the
                    // same stored object.
                    if (folder.folderPath == item.folderPath) {
                        common.folders.remove(item)
                        SettingsStore.saveCommonFolders(common)
                        action()
                        // Stopping right after the removal keeps the loop from going on over a
                        // list it has just changed. Only the first match is removed, and the
                        // callback and save happen only if a match was found.
                        break
                    }
                }
            }
        }
    }

    /**
     * 清除常用文件夹数据
     */
    fun clearFrequentFoldersData() {
        // The readers in this object all treat a null store result as having no data:
        // getFrequentFolders returns null, and recordFolderAccess rebuilds the folder data from
        // scratch.
        SettingsStore.saveCommonFolders(null)
    }

    /**
     * 设置应用标签颜色
     * @param color 标签颜色
     * @param appId 应用ID
     */
    fun setAppTagColor(color: Int, appId: Int) {
        val appTag = SettingsStore.getAppTag()
        appTag?.also {
            it.tags?.let { tags ->
                for (item in tags) {
                    // Updates and saves each entry whose appId matches. A null tag list skips all
                    // of this and saves nothing.
                    if (appId == item.appId) {
                        item.color = color
                        SettingsStore.saveAppTag(it)
                    }
                }
                val tagBean = AppTagBean.TagBean(appId, color)
                it.tags.add(tagBean)
                SettingsStore.saveAppTag(it)
            }
        } ?: let {
            // With no tag object stored yet, a new one is created holding just this app's color.
            val customTagBean = AppTagBean()
            val tagBean = AppTagBean.TagBean(appId, color)
            customTagBean.tags.add(tagBean)
            SettingsStore.saveAppTag(customTagBean)
        }
    }

    /**
     * 记录文件夹访问
     * 更新常用文件夹的访问次数和权重
     * @param folderPath 文件夹路径
     * @param folderName 文件夹名称
     * @param actionCount 访问次数
     */
    fun recordFolderAccess(folderPath: String, folderName: String, actionCount: Int) {
        val deviceBean = DeviceManager.getInstance().getDeviceBean()
        val rootsBean = DeviceManager.getInstance().getRootsBean()
        val homeCommon = SettingsStore.getCommonFolders()
        // Runs only when folder data exists; the elvis branch below builds it for the first
        // access.
        homeCommon?.apply {
            // 更新今日操作总次数和时间戳
            if (isDifferentDay(updateTime, System.currentTimeMillis())) {
                // 跨天：重置今日总次数
                countTodayTotal = actionCount
                // At a date change, today's counts and weights move into the previous-day fields
                // and today's start from zero. Yesterday's weight then carries 80% of each new
                // weight, and older days fade through the chain.
                updateTime = System.currentTimeMillis()
                folders?.forEach {
                    it.countPreDay = it.countToday
                    it.weightPreDay = it.weightToday
                    it.countToday = 0
                    it.weightToday = 0f
                }
            } else {
                // 同一天：累加今日总次数
                countTodayTotal += actionCount
                updateTime = System.currentTimeMillis()
            }
            //如果同一父级目录下两个及以上子目录被操作，则将父目录放入我的常用文件夹
            //检查是否需要添加父级文件夹
            val parentFolder = buildParentFolder(folderPath, folders)
            parentFolder?.let {
                folders.add(it)
            }
            // 更新或添加常用文件夹数据
            var flag = true
            homeCommon.folders?.let { folder ->
                if (!folder.any { folderPath == it.folderPath }) {
                    flag = false
                    homeCommon.folders.add(
                        HomeCommonBean.Folder().apply {
                            this.folderPath = folderPath
                            this.folderName = folderName
                            countToday += actionCount
                            this.deviceBean = deviceBean
                            this.rootsBean = rootsBean
                            updateTime = System.currentTimeMillis()
                        }
                    )
                }

                // 更新已存在文件夹的访问次数
                if (flag) {
                    // Refreshes the device and root info on each access, so the folder shows the
                    // device it was last opened from.
                    folder.find {
                        folderPath == it.folderPath
                    }?.let {
                        it.countToday += actionCount
                        it.deviceBean = deviceBean
                        it.rootsBean = rootsBean
                        it.updateTime = System.currentTimeMillis()
                    }
                }

                // 计算全部文件夹今日总次数
                var totalCommon = 0
                // The denominator for weights is the sum of all folders' today counts, including a
                // newly added parent. It is not countTodayTotal. For example, with A at 4 and B at
                // 1 the total is 5, so A's share is 0.8.
                homeCommon.folders?.let {
                    for (folder in folder) {
                        totalCommon += folder.countToday
                    }
                    Logger.log("全部文件夹今天总次数：$totalCommon")
                }

                // 更新所有文件夹权重
                homeCommon.folders?.let {
                    // Every folder's weight is recomputed, not just the accessed one, because
                    // growing the total lowers the share of folders that were not used.
                    for (folder in it) {
                        // 权重公式：今日权重 = (今日操作次数 / 今日总操作次数) * 0.2 + 昨日权重 * 0.8
                        folder.weightToday = computeFolderWeight(
                            folder.countToday,
                            totalCommon,
                            folder.weightPreDay
                        )
                        Logger.log("全部常用文件夹${folder.folderName} 今天权重:${folder.weightToday}---昨天权重${folder.weightPreDay}---今天次数${folder.countToday}---昨天次数${folder.countPreDay}")
                    }
                }
            }
            // Saves the object read at the start, so all the changes above reach the store in a
            // single write.
            SettingsStore.saveCommonFolders(homeCommon)
        } ?: let {
            // 首次创建常用文件夹数据
            val commonFolder = HomeCommonBean().apply {
                // On first creation the only folder holds all of today's count, so its weight
                // comes out as 1 × 0.2 + 0 × 0.8 = 0.2.
                countTodayTotal += actionCount
                updateTime = System.currentTimeMillis()
                val folder = HomeCommonBean.Folder().apply {
                    this.folderPath = folderPath
                    this.folderName = folderName
                    countToday += actionCount
                    this.deviceBean = deviceBean
                    this.rootsBean = rootsBean
                    updateTime = System.currentTimeMillis()
                }
                folders.add(folder)
            }
            // 计算全部文件夹今日总次数
            var totalCommon = 0
            commonFolder.folders?.let {
                for (folder in it) {
                    totalCommon += folder.countToday
                }
                Logger.log("全部文件夹今天总次数：$totalCommon")
            }
            // 更新所有文件夹权重
            commonFolder.folders?.let {
                for (folder in it) {
                    // 权重公式：今日权重 = (今日操作次数 / 今日总操作次数) * 0.2 + 昨日权重 * 0.8
                    folder.weightToday = computeFolderWeight(
                        folder.countToday,
                        totalCommon,
                        folder.weightPreDay
                    )
                    Logger.log("全部常用文件夹${folder.folderName} 今天权重:${folder.weightToday}---昨天权重${folder.weightPreDay}---今天次数${folder.countToday}---昨天次数${folder.countPreDay}")
                }
            }
            // Both branches end with a save, and the home list is then told to refresh through the
            // "update_home_common" event.
            SettingsStore.saveCommonFolders(commonFolder)
        }
        // 通知更新首页常用文件夹数据
        LiveEventBus.get<Boolean>("update_home_common").post(true)
    }

    /**
     * 设置设备标签名称
     * @param tagName 设备标签名称
     * @param deviceId 设备ID
     */
    fun setDeviceTagName(tagName: String, deviceId: String) {
        val deviceTag = SettingsStore.getDeviceTag()
        deviceTag?.also {
            it.tags?.let { tags ->
                for (item in tags) {
                    // Renames and saves each entry whose deviceId matches. A null tag list skips
                    // all of this and saves nothing.
                    if (deviceId == item.deviceId) {
                        item.tagName = tagName
                        SettingsStore.saveDeviceTag(it)
                    }
                }
                val tagBean = DeviceTagBean.TagBean(tagName, deviceId)
                it.tags.add(tagBean)
                SettingsStore.saveDeviceTag(it)
            }
        } ?: let {
            // With no device tag object stored yet, a new one is created holding just this
            // device's tag.
            val customTagBean = DeviceTagBean()
            val tagBean = DeviceTagBean.TagBean(tagName, deviceId)
            customTagBean.tags.add(tagBean)
            SettingsStore.saveDeviceTag(customTagBean)
        }
    }

    /**
     * 创建带白色边框的椭圆形标签背景
     * @param tagName 标签名称
     * @return ShapeBuilder
     */
    fun createOvalTagDrawable(tagName: String): ShapeBuilder {
        // Names outside the five listed colors fall back to translucent, the same as "默认". The
        // builder is returned unbuilt, so the caller applies it.
        val shapeBuilder = ShapeBuilder()
        // 获取标签颜色
        val tagColor = when (tagName) {
            "橙色" -> ContextCompat.getColor(BaseApp.getAppContext(), R.color.tag_orange)
            "紫色" -> ContextCompat.getColor(BaseApp.getAppContext(), R.color.tag_purple)
            "绿色" -> ContextCompat.getColor(BaseApp.getAppContext(), R.color.tag_green)
            "蓝色" -> ContextCompat.getColor(BaseApp.getAppContext(), R.color.tag_blue)
            "黄色" -> ContextCompat.getColor(BaseApp.getAppContext(), R.color.tag_yellow)
            "默认" -> ContextCompat.getColor(BaseApp.getAppContext(), R.color.translucent)
            else -> ContextCompat.getColor(BaseApp.getAppContext(), R.color.translucent)
        }
        // 创建背景形状
        shapeBuilder.setSolidColor(tagColor)
            .setShape(ShapeType.OVAL)
            .setStrokeColor(
                ContextCompat.getColor(
                    BaseApp.getAppContext(),
                    com.just.agentweb.R.color.white
                )
            )
            .setStrokeWidth(com.blankj.utilcode.util.SizeUtils.dp2px(1f))
        // Same color mapping as the other two builders, with a white stroke of 1 dp converted to
        // pixels.
        return shapeBuilder
    }

    /**
     * 创建普通椭圆标签（无边框）
     * @param tagName 标签名称
     * @return ShapeBuilder
     */
    fun createPlainOvalTagDrawable(tagName: String): ShapeBuilder {
        // Same mapping as above, with no stroke set, for places where a border is not wanted.
        val shapeBuilder = ShapeBuilder()
        // 获取标签颜色
        val tagColor = when (tagName) {
            "橙色" -> ContextCompat.getColor(BaseApp.getAppContext(), R.color.tag_orange)
            "紫色" -> ContextCompat.getColor(BaseApp.getAppContext(), R.color.tag_purple)
            "绿色" -> ContextCompat.getColor(BaseApp.getAppContext(), R.color.tag_green)
            "蓝色" -> ContextCompat.getColor(BaseApp.getAppContext(), R.color.tag_blue)
            "黄色" -> ContextCompat.getColor(BaseApp.getAppContext(), R.color.tag_yellow)
            "默认" -> ContextCompat.getColor(BaseApp.getAppContext(), R.color.translucent)
            else -> ContextCompat.getColor(BaseApp.getAppContext(), R.color.translucent)
        }
        // 创建无边框椭圆形状
        shapeBuilder.setSolidColor(tagColor)
            .setShape(ShapeType.OVAL)
        return shapeBuilder
    }

    /**
     * 创建圆角矩形标签背景
     * @param tagName 标签名称
     * @return ShapeBuilder
     */
    fun createRoundedTagDrawable(tagName: String): ShapeBuilder {
        // Same color mapping, but on a rounded rectangle with a corner radius of 24 and a 1 dp
        // white stroke.
        val tagHelper = ShapeBuilder()
        // 获取标签颜色
        val tagColor = when (tagName) {
            "橙色" -> ContextCompat.getColor(BaseApp.getAppContext(), R.color.tag_orange)
            "紫色" -> ContextCompat.getColor(BaseApp.getAppContext(), R.color.tag_purple)
            "绿色" -> ContextCompat.getColor(BaseApp.getAppContext(), R.color.tag_green)
            "蓝色" -> ContextCompat.getColor(BaseApp.getAppContext(), R.color.tag_blue)
            "黄色" -> ContextCompat.getColor(BaseApp.getAppContext(), R.color.tag_yellow)
            "默认" -> ContextCompat.getColor(BaseApp.getAppContext(), R.color.translucent)
            else -> ContextCompat.getColor(BaseApp.getAppContext(), R.color.translucent)
        }
        // 创建圆角矩形标签形状
        tagHelper.setSolidColor(tagColor)
            .setShape(ShapeType.RECTANGLE)
            .setCornerRadius(24f)
            .setStrokeColor(
                ContextCompat.getColor(
                    BaseApp.getAppContext(),
                    com.just.agentweb.R.color.white
                )
            )
            .setStrokeWidth(com.blankj.utilcode.util.SizeUtils.dp2px(1f))
        return tagHelper
    }

    /**
     * 切换文件夹置顶状态
     * @param folder 要更改置顶状态的文件夹
     * @param action 更改后的回调
     */
    fun toggleFolderTop(folder: HomeCommonBean.Folder, action: () -> Unit) {
        val homeCommon = SettingsStore.getCommonFolders()
        homeCommon?.let { common ->
            common.folders?.let { folders ->
                // 更新置顶状态：选中的切换置顶，其他取消置顶
                for (folder2 in folders) {
                    if (folder.folderPath == folder2.folderPath) {
                        // Toggles the matching folder and unpins every other one, so at most one
                        // distinct path stays pinned. That is the isTop group getFrequentFolders
                        // sorts first.
                        folder2.isTop = !folder2.isTop
                    } else {
                        folder2.isTop = false
                    }
                }
                SettingsStore.saveCommonFolders(common)
                // The callback runs only when a folder list exists, whether or not any path
                // matched.
                action()
            }
        }
    }

    /**
     * 设置首页各模块储存设备
     * @param deviceBean 设备信息
     * @param deviceFilter 设备key (app/dir/media)
     */
    fun setHomeFilterDevice(deviceBean: DeviceBean, deviceFilter: String) {
        SettingsStore.getHomeDeviceFilter()?.apply {
            // Keys other than "app", "dir" or "media" change nothing, but the object is still
            // saved.
            when (deviceFilter) {
                "app" -> homeAppDevice = deviceBean
                "dir" -> homeDirDevice = deviceBean
                "media" -> homeMediaDevice = deviceBean
            }
            SettingsStore.saveHomeDeviceFilter(this)
        } ?: let {
            // With no filter stored, a new one is created with only the chosen module's device
            // set.
            val filterBean = HomeDeviceFilterBean().apply {
                when (deviceFilter) {
                    "app" -> homeAppDevice = deviceBean
                    "dir" -> homeDirDevice = deviceBean
                    "media" -> homeMediaDevice = deviceBean
                }
            }
            SettingsStore.saveHomeDeviceFilter(filterBean)
        }
    }

    /**
     * 判断两个时间戳是否处于不同的日期
     * @param previousTimestamp 旧时间戳
     * @param currentTimestamp 新时间戳
     * @return 是否为不同日期
     */
    fun isDifferentDay(previousTimestamp: Long, currentTimestamp: Long): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Compares calendar dates in the default locale and the device's time zone, not 24-hour
        // spans. 23:59 and 00:01 of the next day count as different, while 00:01 and 23:59 of the
        // same day do not.
        return sdf.format(Date(previousTimestamp)) != sdf.format(Date(currentTimestamp))
    }
}
