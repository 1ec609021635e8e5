/*
 * Supplies the Android hooks for an image similarity runner: a fresh MediaStoreIterator for each
 * createIterator call, progress forwarded on the "refresh_analyze_progress" LiveEventBus channel,
 * and relative paths turned back into absolute ones.
 */
package app.media.similar

import com.jeremyliao.liveeventbus.LiveEventBus

import config.ServerConfig.AppConstants

import zallelia.AnImageSimilarIterByTime
import zallelia.ImageRunnerNotify
import zallelia.ImageSimilarFuncsForAndroid

import util.Logger

class SimilarFuncsAdapter: ImageSimilarFuncsForAndroid {
    private val basePath = AppConstants.basePath

    override fun createIterator(): AnImageSimilarIterByTime {
        return MediaStoreIterator()
    }

    /**
     * Null notifications are ignored; only progress is posted, and the other fields are just
     * logged.
     */
    override fun notify(runnerNotify: ImageRunnerNotify?) {
        if (runnerNotify != null) {
            Logger.log("notify：${runnerNotify.itemIndex()}--${runnerNotify.itemSize()}--${runnerNotify.state()}--${runnerNotify.stateCount()}--${runnerNotify.progress()}")
            LiveEventBus.get<Any>("refresh_analyze_progress").post(runnerNotify.progress())
        }
    }

    override fun toAbsPath(relativePath: String?): String {
        // This is plain concatenation with no separator added, the reverse of the basePath
        // stripping in MediaStoreIterator.item.
        val path = "${basePath}${relativePath}"
        Logger.log("toAbsPath-p0：${relativePath}   -------    ${path}")
        return path
    }
}
