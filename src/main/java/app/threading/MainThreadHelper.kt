/*
 * Offers a main thread check and a runner that keeps a callback off the Android main thread.
 */
package app.threading

import android.os.Looper

private val colorSuffixes = arrayListOf(
    ".Red", ".Pink", ".Purple", ".Deep_purple", ".Indigo", ".Blue", ".Light_blue", ".Cyan", ".Teal",
    ".Green", ".Light_green", ".Lime", ".Yellow", ".Amber", ".Orange", ".Deep_orange", ".Brown",
    ".Blue_grey", ".Grey_black"
)

private val colorValues = arrayListOf<Long>(
    3436392239L, 3435272283L, 3424220882L, 3422718161L, 3422590887L,
    3422583147L, 3426258492L, 3429408568L, 3438640128L, 3437644313L
)

private val diacriticsRegex = Regex("\\p{InCombiningDiacriticalMarks}+")

private val appNames = arrayListOf("draw", "gallery", "filemanager", "contacts", "notes", "calendar")

// 确保在子线程执行
fun runOffMainThread(callback: () -> Unit) {
    // From the main thread this starts a new unpooled thread and returns at once; from any other
    // thread the callback runs synchronously on the caller, so callers can't rely on it being
    // asynchronous.
    if (isMainThread()) {
        Thread {
            callback.invoke()
        }.start()
    } else {
        callback.invoke()
    }
}

fun isMainThread(): Boolean {
    // myLooper is null on a thread without a looper, so such threads count as not main.
    return Looper.myLooper() == Looper.getMainLooper()
}
