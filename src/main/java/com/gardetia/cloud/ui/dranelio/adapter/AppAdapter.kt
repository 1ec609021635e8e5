/*
 * Binds remote app entries to list rows. Each row shows the app name, its related device's name, a
 * logo chosen from the app type, and an optional device tag. Web-type apps swap the logo for a
 * short text avatar on a coloured oval. That colour is looked up per app id through HomeDataUtils,
 * and a random colour is created and saved the first time, so the colour stays the same on later
 * binds. setBgColor changes the row background. setLimit and setShowOnlyThree cap how many rows
 * getItemCount reports, and each call refreshes the whole list.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.allen.library.helper.ShapeBuilder
import com.allen.library.helper.ShapeType
import com.allen.library.shape.ShapeFrameLayout
import com.allen.library.shape.ShapeLinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.databinding.AdapterAppBinding
import com.gardetia.cloud.storage.bean.RemoteAppBean
import com.gardetia.cloud.utils.HomeDataUtils
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import java.util.Random
import java.util.regex.Pattern

class AppAdapter(data: MutableList<RemoteAppBean>?) :
    BaseQuickAdapter<RemoteAppBean, BaseViewHolder>(R.layout.adapter_app, data) {
    /**
     * A value of 0 means no custom background. Any other value is treated as a colour resource id
     * and resolved with ContextCompat.getColor.
     */
    private var bgColor = 0
    /**
     * Only takes effect while showOnlyThree is true.
     */
    private var limitCount = 16
    private var showOnlyThree = false

    override fun convert(holder: BaseViewHolder, item: RemoteAppBean) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(holder.itemView) as AdapterAppBinding

        val llRoot = holder.getView<ShapeLinearLayout>(R.id.ll_root)
        // Besides the background, this branch makes the device name view visible. Rows without a
        // bgColor never call setVisible on it here.
        if (bgColor != 0) {
            val shapeBuilder = ShapeBuilder()
            shapeBuilder.C(ContextCompat.getColor(BaseApp.getAppContext(), bgColor))
                .l(16f)
                .e(llRoot)
            llRoot.shapeBuilder = shapeBuilder

            val tvDeviceName = holder.getView<View>(R.id.tv_device_name)
            tvDeviceName.setVisible()
            holder.setText(R.id.tv_device_name, item.relatedDevice?.deviceName)
        }

        holder.setText(R.id.tv_app_name, item.name)

        // The device name is always written, blanked when there is no related device, so a
        // recycled row does not keep the previous item's name.
        item.relatedDevice?.let {
            holder.setText(R.id.tv_device_name, item.relatedDevice.deviceName)
        } ?: kotlin.run {
            holder.setText(R.id.tv_device_name, "")
        }

        item.type?.let { holder.getView<ImageView>(R.id.iv_app_logo).setImageResource(it.drawableId) }

        // Everything below, including the device tag block, runs only when the item has a type.
        // For a null type the logo, web avatar and tag views are left as they were.
        item.type?.let {
            if (item.type.icon == "web") {
                val flWed = holder.getView<View>(R.id.fl_web)
                flWed.setVisible()

                val ivAvator = holder.getView<View>(R.id.iv_app_logo)
                ivAvator.setGone()

                holder.getView<ImageView>(R.id.iv_wen_app_logo).setImageResource(item.type.webIcon)

                if (!TextUtils.isEmpty(item.name)) {
                    // The regex matches only ASCII letters. So "Drive" shows "D" at 14f, a
                    // two-character non-letter name shows both characters at 10f, and a
                    // one-character non-letter name such as "1" shows "1" at 10f.
                    if (Pattern.compile("[a-zA-Z]").matcher(item.name.substring(0, 1)).matches()) {
                        holder.setText(R.id.tv_web, item.name.substring(0, 1))
                        holder.getView<TextView>(R.id.tv_web).textSize = 14f
                    } else {
                        if (item.name.length >= 2) {
                            holder.setText(R.id.tv_web, item.name.substring(0, 2))
                            holder.getView<TextView>(R.id.tv_web).textSize = 10f
                        } else {
                            holder.setText(R.id.tv_web, item.name.substring(0, 1))
                            holder.getView<TextView>(R.id.tv_web).textSize = 10f
                        }
                    }
                }

                // 没有保存的颜色时随机生成一个并保存
                val bean = HomeDataUtils.findAppTag(item.id)
                // A stored tag for this app id supplies the colour. Otherwise each RGB channel is
                // drawn from 0 to 255, and the result is saved before use so the next bind finds
                // it.
                val color = bean?.let {
                    bean.color
                } ?: kotlin.run {
                    val rd = Random()
                    val color = Color.rgb(rd.nextInt(256), rd.nextInt(256), rd.nextInt(256))
                    HomeDataUtils.setAppTagColor(color, item.id)
                    color
                }

                val shapeBuilder = ShapeBuilder()
                shapeBuilder.C(color).H(ShapeType.OVAL).e(holder.getView<View>(R.id.fl_web))
                holder.getView<ShapeFrameLayout>(R.id.fl_web).shapeBuilder = shapeBuilder
            } else {
                // Non-web types restore the normal logo and hide the web avatar, undoing any web
                // layout a recycled row may carry.
                val flWed = holder.getView<View>(R.id.fl_web)
                flWed.setGone()

                val ivAvator = holder.getView<View>(R.id.iv_app_logo)
                ivAvator.setVisible()
            }

            // Any failure while drawing the device tag is swallowed, which leaves the tag view
            // hidden or only partly drawn.
            try {
                // The tag starts hidden. It is shown only when the related device has a stored tag
                // whose name is not "默认".
                binding.flTag.setGone()
                item.relatedDevice?.let {
                    val tagBean = HomeDataUtils.findDeviceTag(item.relatedDevice.deviceId)
                    tagBean?.let {
                        if (tagBean.tagName == "默认") {
                            binding.flTag.setGone()
                        } else {
                            binding.flTag.setVisible()
                            HomeDataUtils.createOvalTagDrawable(tagBean.tagName)
                                .e(binding.flTag)
                            binding.flTag.shapeBuilder =
                                HomeDataUtils.createOvalTagDrawable(tagBean.tagName)
                        }
                    }
                }
            } catch (e: Throwable) {
            }
        }
    }

    fun setBgColor(colorBg: Int) {
        this.bgColor = colorBg
    }

    /**
     * Sets both the cap and the flag, then calls notifyDataSetChanged so the new count shows at
     * once.
     */
    fun setLimit(isShowOnlyThree: Boolean, limitCount: Int) {
        this.showOnlyThree = isShowOnlyThree
        this.limitCount = limitCount

        notifyDataSetChanged()
    }

    fun setShowOnlyThree(isShowOnlyThree: Boolean) {
        // Always resets the cap to 16, replacing any limit set earlier through setLimit.
        setLimit(isShowOnlyThree, 16)
    }

    /**
     * With showOnlyThree on and a limit of 16, a list of 20 items reports 16 and a list of 10
     * reports 10. With the flag off, all 20 are reported.
     */
    override fun getItemCount(): Int {
        if (showOnlyThree) {
            if (super.getItemCount() > limitCount) {
                return limitCount
            }
        }
        return super.getItemCount()
    }
}
