/*
 * Holds lambdas for the notification tap's class name, extras Bundle and pending-intent mode. Each
 * value is computed only when its lambda is called, not when it is set. Instances come only from
 * create, which runs the init block on a fresh object.
 */
package wd

import android.os.Bundle

/**
 * What the player's notification opens when tapped: the receiver class, the extras handed to
 * it, and the pending-intent mode.
 */
class SongSource private constructor() {
    /**
     * The fields stay null until their setter is called.
     */
    private var className: (() -> String)? = null
    private var bundle: (() -> Bundle)? = null
    private var pendingIntentMode: (() -> Int)? = null

    fun setClassNameProvider(provider: () -> String) {
        className = provider
    }

    fun setBundleProvider(provider: () -> Bundle) {
        bundle = provider
    }

    fun setPendingIntentModeProvider(provider: () -> Int) {
        pendingIntentMode = provider
    }

    companion object {
        @JvmStatic
        fun create(init: SongSource.() -> Unit): SongSource = SongSource().apply(init)
    }
}
