/*
 * Implementations decide how the url is fetched and shown.
 */
package rd

import android.widget.ImageView

/**
 * Loads a photo or cover by its url into a view.
 */
interface FsLoader {
    fun load(url: String, view: ImageView)
}
