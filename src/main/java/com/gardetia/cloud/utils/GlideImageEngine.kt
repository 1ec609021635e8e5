/*
 * Implements the picture library's ImageEngine by handing each load to Glide, and shares a single
 * instance through getInstance.
 */
package com.gardetia.cloud.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine

/**
 * Loads the gallery picker's thumbnails with Glide.
 */
class GlideImageEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context).load(url).into(imageView)
    }

    companion object {
        private val instance = GlideImageEngine()

        @JvmStatic
        fun getInstance(): GlideImageEngine = instance
    }
}
