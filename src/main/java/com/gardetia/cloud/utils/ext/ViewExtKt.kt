/*
 * View helpers: a click debounce that shares one timestamp, TextView compound-drawable setters,
 * and visibility shortcuts with Java-callable wrappers.
 */
package com.gardetia.cloud.utils.ext

import android.view.View
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.dranelio.easyexplorer.common.base.BaseApp

/**
 * All debounced views share this value, so a click on one view blocks clicks on every other view
 * within the interval. 0 means no click has happened yet.
 */
private var lastClickTime = 0L

fun View.setDebouncedClickListener(interval: Long = 500, action: (View) -> Unit) {
    setOnClickListener {
        handleDebouncedClick(interval, action, it)
    }
}

private fun handleDebouncedClick(interval: Long, action: (View) -> Unit, view: View) {
    val currentTime = System.currentTimeMillis()

    // With interval 500, clicks at 1000, 1300 and 1500 ms run, are dropped, and run. A dropped
    // click leaves lastClickTime unchanged.
    if (lastClickTime == 0L || currentTime - lastClickTime >= interval) {
        lastClickTime = currentTime
        action(view)
    }
}

fun TextView.setLeftDrawable(@DrawableRes res : Int, padding : Int){
    val drawable = ContextCompat.getDrawable(BaseApp.getAppContext(), res)
    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    compoundDrawablePadding = padding
    // Passing null for the other sides clears any top, right or bottom drawable.
    setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null)
}

fun TextView.setRightDrawable(@DrawableRes res : Int, padding : Int){
    val drawable = ContextCompat.getDrawable(BaseApp.getAppContext(), res)
    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    compoundDrawablePadding = padding
    setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null)
}

/**
 * 快速显示View
 */
fun View.setVisible() {
    this.visibility = View.VISIBLE
}
/**
 * 快速隐藏View
 */
fun View.setGone() {
    this.visibility = View.GONE
}
/**
 * 快速设置View为Invisible
 */
fun View.setInvisible() {
    this.visibility = View.INVISIBLE
}

/**
 * The extension already compiles to a static setVisible(View), so this overload needs another JVM
 * name.
 */
@JvmName("setVisibleOf")
fun setVisible(view: View) = view.setVisible()

@JvmName("setGoneOf")
fun setGone(view: View) = view.setGone()

@JvmName("setInvisibleOf")
fun setInvisible(view: View) = view.setInvisible()
