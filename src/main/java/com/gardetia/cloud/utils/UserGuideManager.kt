/*
 * A lazily made singleton keeps one flag per guide name in the private "user_guide" settings. For
 * a guide not yet seen, it lays a full-screen GuideLayer over the activity's window. The layer
 * frames the current target, and each tap moves to the next. The last tap removes the layer and
 * stores the flag.
 */
package com.gardetia.cloud.utils

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dranelio.easyexplorer.R

/**
 * 新手引导：each guide shows once, framing its target views one at a time on a dimmed layer; a
 * tap moves to the next target, and after the last the guide is remembered as seen.
 */
class UserGuideManager private constructor() {

    fun showMainGuide(activity: Activity, vararg targets: View) = show(activity, "main", targets)

    fun showHomeGuide(activity: Activity, vararg targets: View) = show(activity, "home", targets)

    fun showDiskGuide(activity: Activity, vararg targets: View) = show(activity, "disk", targets)

    fun showMineGuide(activity: Activity, vararg targets: View) = show(activity, "mine", targets)

    private fun show(activity: Activity, name: String, targets: Array<out View>) {
        val prefs = activity.getSharedPreferences("user_guide", Context.MODE_PRIVATE)
        // An empty target list returns before anything is added, so that guide is not marked as
        // seen.
        if (prefs.getBoolean(name, false) || targets.isEmpty()) {
            return
        }
        val root = activity.window.decorView as ViewGroup
        val layer = GuideLayer(activity, targets)
        layer.setOnClickListener {
            // With three targets, taps one and two frame the second and third targets; tap three
            // makes index 3, next returns false, and the layer is removed.
            if (!layer.next()) {
                root.removeView(layer)
                prefs.edit().putBoolean(name, true).apply()
            }
        }
        root.addView(layer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    private class GuideLayer(context: Context, private val targets: Array<out View>) : TextView(context) {
        private var index = 0

        init {
            text = context.getString(R.string.guide_tap_next)
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
        }
        private val frame = Paint().apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = 6f
        }

        fun next(): Boolean {
            index++
            invalidate()
            return index < targets.size
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawColor(0x99000000.toInt())
            if (index < targets.size) {
                val rect = Rect()
                // The target's visible rect is shifted by the layer's own screen position, so the
                // frame lands in the layer's coordinates.
                targets[index].getGlobalVisibleRect(rect)
                val origin = IntArray(2)
                getLocationOnScreen(origin)
                rect.offset(-origin[0], -origin[1])
                canvas.drawRect(rect, frame)
            }
            // Called after the dimming, so the hint text is painted on top of it.
            super.onDraw(canvas)
        }
    }

    companion object {
        private val guideManager by lazy { UserGuideManager() }

        @JvmStatic
        fun getInstance(): UserGuideManager = guideManager
    }
}
