/*
 * Draws a folder-style cover from up to four thumbnails, as either one large icon or a grid of
 * four slots. showCovers takes image addresses plus a media type and loads them through the
 * loader's singleton, while setLocalCovers takes file paths and loads them with loadFile. Both
 * methods toggle coverIcon and coverContainer so that only one of them is visible. Both act only
 * once the layout binding exists.
 */
package com.gardetia.cloud.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.gardetia.cloud.databinding.LayoutCoverViewBinding
import com.gardetia.cloud.storage.media.Type
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R

import imageloader.ImageLoader as LocalImageLoader
import imageloader.ImageLoader

import java.io.File

class CoverView : FrameLayout {

    /**
     * Stays null when the view is built with the single-argument constructor, and then both cover
     * methods return without doing anything.
     */
    private var binding: LayoutCoverViewBinding? = null

    constructor(context: Context) : super(context)

    /**
     * Only this constructor inflates the layout, so views inflated from XML get a binding and
     * views created in code with just a context do not.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        inflateBinding(context, attributeSet)
    }

    /**
     * The layout is attached to this FrameLayout itself; attrs is accepted but not read.
     */
    private fun inflateBinding(context: Context, attrs: AttributeSet?) {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_cover_view, this, true)
    }

    /**
     * Covers are picked by list size: zero or one fills coverIcon, and two to four fill the grid
     * slots in order. VIDEO and MUSIC ignore the list and show a fixed icon, and any other type
     * leaves the view unchanged.
     */
    fun showCovers(covers: List<String>, type: Type) {
        binding?.let {
            when (type) {
                Type.IMAGE -> {
                    // An empty list shows the default image cover in the single icon.
                    if (covers.isEmpty()) {
                        it.coverIcon.setVisible()
                        it.coverContainer.setGone()
                        it.coverIcon.setImageResource(R.drawable.icon_image_cover)
                    } else {
                        // With five or more covers no branch matches, so visibility and images
                        // stay as the previous call left them.
                        when (covers.size) {
                            1 -> {
                                it.coverIcon.setVisible()
                                it.coverContainer.setGone()
                                // A single cover goes into the large icon rather than the grid,
                                // and it uses the image cover drawable instead of icon_default.
                                ImageLoader.getInstance().load(context, it.coverIcon, covers[0], null, R.drawable.icon_image_cover)
                            }
                            // For two covers only the first two slots are loaded; the third and
                            // fourth slots keep whatever they held before.
                            2 -> {
                                it.coverIcon.setGone()
                                it.coverContainer.setVisible()
                                ImageLoader.getInstance().load(context, it.firstCoverImage, covers[0], null, R.drawable.icon_default)
                                ImageLoader.getInstance().load(context, it.secondCoverImage, covers[1], null, R.drawable.icon_default)
                            }
                            3 -> {
                                it.coverIcon.setGone()
                                it.coverContainer.setVisible()
                                ImageLoader.getInstance().load(context, it.firstCoverImage, covers[0], null, R.drawable.icon_default)
                                ImageLoader.getInstance().load(context, it.secondCoverImage, covers[1], null, R.drawable.icon_default)
                                ImageLoader.getInstance().load(context, it.thirdCoverImage, covers[2], null, R.drawable.icon_default)
                            }
                            // Four covers fill every slot, the most this view can show.
                            4 -> {
                                it.coverIcon.setGone()
                                it.coverContainer.setVisible()
                                ImageLoader.getInstance().load(context, it.firstCoverImage, covers[0], null, R.drawable.icon_default)
                                ImageLoader.getInstance().load(context, it.secondCoverImage, covers[1], null, R.drawable.icon_default)
                                ImageLoader.getInstance().load(context, it.thirdCoverImage, covers[2], null, R.drawable.icon_default)
                                ImageLoader.getInstance()
                                    .load(context, it.fourthCoverImage, covers[3], null, R.drawable.icon_default)
                            }
                        }
                    }
                }
                // Video folders get a fixed icon, whatever the covers list holds.
                Type.VIDEO -> {
                    it.coverIcon.setVisible()
                    it.coverContainer.setGone()
                    it.coverIcon.setImageResource(R.drawable.icon_video_cover)
                }
                // Music folders likewise show a fixed icon and skip any loading.
                Type.MUSIC -> {
                    it.coverIcon.setVisible()
                    it.coverContainer.setGone()
                    it.coverIcon.setImageResource(R.drawable.icon_music_cover)
                }
                else -> {
                }
            }
        }
    }


    /**
     * Follows the same layout rules as the IMAGE case of showCovers, but each entry is a local
     * file path wrapped in File before loading, and there is no media type.
     */
    fun setLocalCovers(covers: List<String>) {
        binding?.let {
            if (covers.isNotEmpty()) {
                // As above, a list of five or more paths matches no branch and leaves the view as
                // it was.
                when (covers.size) {
                    1 -> {
                        it.coverIcon.setVisible()
                        it.coverContainer.setGone()
                        LocalImageLoader.loadFile(
                            context,
                            File(covers[0]),
                            it.coverIcon,
                            R.drawable.icon_image_cover
                        )
                    }
                    // For example, two paths fill firstCoverImage and secondCoverImage and leave
                    // the other two slots untouched.
                    2 -> {
                        it.coverIcon.setGone()
                        it.coverContainer.setVisible()
                        LocalImageLoader.loadFile(
                            context,
                            File(covers[0]),
                            it.firstCoverImage,
                            R.drawable.icon_default
                        )
                        LocalImageLoader.loadFile(
                            context,
                            File(covers[1]),
                            it.secondCoverImage,
                            R.drawable.icon_default
                        )
                    }
                    3 -> {
                        it.coverIcon.setGone()
                        it.coverContainer.setVisible()
                        LocalImageLoader.loadFile(
                            context,
                            File(covers[0]),
                            it.firstCoverImage,
                            R.drawable.icon_default
                        )
                        LocalImageLoader.loadFile(
                            context,
                            File(covers[1]),
                            it.secondCoverImage,
                            R.drawable.icon_default
                        )
                        LocalImageLoader.loadFile(
                            context,
                            File(covers[2]),
                            it.thirdCoverImage,
                            R.drawable.icon_default
                        )
                    }
                    4 -> {
                        it.coverIcon.setGone()
                        it.coverContainer.setVisible()
                        LocalImageLoader.loadFile(
                            context,
                            File(covers[0]),
                            it.firstCoverImage,
                            R.drawable.icon_default
                        )
                        LocalImageLoader.loadFile(
                            context,
                            File(covers[1]),
                            it.secondCoverImage,
                            R.drawable.icon_default
                        )
                        LocalImageLoader.loadFile(
                            context,
                            File(covers[2]),
                            it.thirdCoverImage,
                            R.drawable.icon_default
                        )
                        LocalImageLoader.loadFile(
                            context,
                            File(covers[3]),
                            it.fourthCoverImage,
                            R.drawable.icon_default
                        )
                    }
                }
            } else {
                // With an empty list, this falls back to the single icon showing the default image
                // cover.
                it.coverIcon.setVisible()
                it.coverContainer.setGone()
                it.coverIcon.setImageResource(R.drawable.icon_image_cover)
            }
        }
    }
}
