// Stand-in for the image-preview library's launcher: the pictures of a list shown over the activity,
// from the tapped one, one after another as they are swiped, each loaded with the signed-in session.
package preview

import account.SessionManager
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import media.MediaItem
import java.io.File

object ImagePreviewLauncher {
    @JvmField
    val launcher: ImagePreviewLauncher = this

    fun launch(activity: Activity, items: List<MediaItem>, index: Int) {
        if (index !in items.indices) return
        val pager = ViewPager(activity)
        pager.setBackgroundColor(Color.BLACK)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = items.size

            override fun isViewFromObject(view: View, page: Any) = view === page

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageView(activity)
                val source = items[position].originUrl ?: items[position].path ?: ""
                val headers = LazyHeaders.Builder().addHeader("sessionId", SessionManager.getInstance().sessionId).build()
                Glide.with(activity).load(if (source.contains("://")) GlideUrl(source, headers) else File(source)).into(image)
                container.addView(image)
                return image
            }

            override fun destroyItem(container: ViewGroup, position: Int, page: Any) = container.removeView(page as View)
        }
        pager.currentItem = index
        Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply { setContentView(pager) }.show()
    }
}
