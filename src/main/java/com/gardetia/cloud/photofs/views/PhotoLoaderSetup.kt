/*
 * Each load call starts a fresh Glide request for url into view, adding a center crop only when
 * asked.
 */
package com.gardetia.cloud.photofs.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import rd.FsLoader

/**
 * Loads photos and covers into views with Glide, showing [placeholder] until the image is there;
 * with [centerCrop] the image fills the view.
 */
class PhotoLoaderSetup(
    private val context: Context,
    private val placeholder: Drawable?,
    private val centerCrop: Boolean
) : FsLoader {

    override fun load(url: String, view: ImageView) {
        // The application context ties requests to the app's lifetime rather than a screen's, so
        // they are not paused or cleared when an activity stops.
        var request = Glide.with(context.applicationContext).load(url).placeholder(placeholder)
        if (centerCrop) {
            request = request.centerCrop()
        }
        request.into(view)
    }
}
