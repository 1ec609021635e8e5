/*
 * Loads any Glide-accepted model, such as a URL, into an ImageView with an optional placeholder,
 * and skips the load when the host Activity is destroyed or finishing.
 */
package com.gardetia.cloud.utils.ext

import android.app.Activity
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions

import com.bumptech.glide.request.target.Target

import com.bumptech.glide.Glide

import com.bumptech.glide.load.DataSource

import com.bumptech.glide.load.engine.GlideException

fun ImageView.loadImage(url: Any?, placeholder: Int = 0) {
    // Optional load callbacks; the listener is only attached when one of them is set
    var action: ((Drawable) -> Unit)? = null
    var error: (() -> Unit)? = null
    val ctx = this.context ?: return
    // Glide.with rejects a destroyed Activity, so the load is abandoned before Glide is called.
    if (ctx is Activity) {
        if (ctx.isDestroyed) return
        if (ctx.isFinishing) return
    }
    // A resource id of 0 shows no placeholder or error drawable.
    val option = RequestOptions().placeholder(placeholder).error(0)
    val r = Glide.with(ctx)
        .load(url)
        .apply(option)

    if (action != null || error != null) {
        r.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                error?.invoke()
                // Returning true marks the failure as handled, so Glide leaves the target alone,
                // while false lets it run its own error handling.
                return error != null
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                action?.invoke(resource)
                return false
            }
        })
    }

    r.into(this)
}
