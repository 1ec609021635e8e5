package app.media.similar

import com.jeremyliao.liveeventbus.LiveEventBus

import config.ServerConfig.AppConstants

import zallelia.AnImageSimilarIterByTime
import zallelia.ImageRunnerNotify
import zallelia.ImageSimilarFuncsForAndroid

import util.Logger

class SimilarFuncsAdapter: ImageSimilarFuncsForAndroid {
    private val basePath = AppConstants.basePath

    /**
     * Each call opens its own MediaStore cursor, released by that iterator's close().
     */
    override fun createIterator(): AnImageSimilarIterByTime {
        return MediaStoreIterator()
    }

    override fun notify(p0: ImageRunnerNotify?) {
        if (p0 != null) {
            Logger.log("notify：${p0.itemIndex()}--${p0.itemSize()}--${p0.state()}--${p0.stateCount()}--${p0.progress()}")
            // Only progress is posted to the bus. A null notify is ignored.
            LiveEventBus.get<Any>("refresh_analyze_progress").post(p0.progress())
        }
    }

    override fun toAbsPath(p0: String?): String {
        val path = "${basePath}${p0}"
        Logger.log("toAbsPath-p0：${p0}   -------    ${path}")
        return path
    }
}
