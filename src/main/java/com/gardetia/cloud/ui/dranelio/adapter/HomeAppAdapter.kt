/*
 * Binds each RemoteAppBean into an adapter_home_app row. Items without a related device show only
 * the add placeholder. Items with one show the cover with app name, device name, icon and an
 * optional device tag. convert reads adapter state on every bind: shapeColor for the root
 * background, deviceNameVisible from setDeviceNameVisible, and the row cap from setCountLimit,
 * which getItemCount applies. Web-type apps draw their leading characters in a coloured circle,
 * and that colour is kept in HomeDataUtils so an app keeps it across binds.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import shape.ShapeBuilder
import shape.ShapeType
import com.allen.library.shape.ShapeFrameLayout
import com.allen.library.shape.ShapeLinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.databinding.AdapterHomeAppBinding
import com.gardetia.cloud.storage.bean.RemoteAppBean
import com.gardetia.cloud.utils.HomeDataUtils
import com.gardetia.cloud.utils.ext.gone
import com.gardetia.cloud.utils.ext.visible
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import java.util.Random
import java.util.regex.Pattern

class HomeAppAdapter(data: List<RemoteAppBean>?) :
    BaseQuickAdapter<RemoteAppBean, BaseViewHolder>(R.layout.adapter_home_app, data) {
    // 根布局背景颜色资源，为 0 时不设置
    private var shapeColor = 0

    // 是否显示设备名
    private var deviceNameVisible: Boolean = true

    // 是否只显示固定的数量
    private var countOnly = false
    // 最大显示的个数
   private var countLimit = 16
    /**
     * No refresh is triggered here, so the new flag reaches only rows bound after the call.
     */
    fun setDeviceNameVisible(show: Boolean) {
        this.deviceNameVisible = show
    }

    override fun convert(holder: BaseViewHolder, item: RemoteAppBean) {
        val binding = DataBindingUtil.bind<AdapterHomeAppBinding>(holder.itemView)!!
        // Rows are recycled, so visibility is set on every bind; when shapeColor is non-zero the
        // device name is made visible again below regardless of this flag.
        if(deviceNameVisible){
            binding.tvDeviceName.visibility = View.VISIBLE
        }else{
            binding.tvDeviceName.visibility = View.GONE
        }
        // Cleared first so a recycled row never shows the previous item's tag; it is shown again
        // only when a non-default tag is found.
        binding.flTag.gone()
        // The related device decides the row mode: present shows the app cover, null shows the add
        // placeholder in the else branch.
        if (item.relatedDevice != null) {
            binding.flAdd.gone()
            binding.flCover.visible()
            val llRoot = holder.getView<ShapeLinearLayout>(R.id.ll_root)
            // shapeColor holds a colour resource id, not a colour value; 0 leaves the root
            // background untouched.
            if (shapeColor != 0) {
                val shapeBuilder = ShapeBuilder()
                // The resource is resolved through the application context and drawn as a solid
                // fill with 16 rounded corners.
                shapeBuilder.setSolidColor(ContextCompat.getColor(BaseApp.getAppContext(), shapeColor))
                    .setCornerRadius(16f).applyTo(llRoot)
                llRoot.shapeBuilder = shapeBuilder
                holder.getView<View>(R.id.tv_device_name).visible()

                holder.setText(R.id.tv_device_name, item.relatedDevice?.deviceName)
            }

            holder.setText(R.id.tv_app_name, item.name)
            if (item.relatedDevice != null) {
                holder.setText(R.id.tv_device_name, item.relatedDevice?.deviceName)
            } else {
                holder.setText(R.id.tv_device_name, "")
            }

            // A null type skips the icon, like the null-safe let below.
            item.type?.let { holder.getView<ImageView>(R.id.iv_app_logo).setImageResource(it.drawableId) }
            // A type whose icon is "web" swaps the logo image for the fl_web circle with text; any
            // other type restores the logo.
            item.type?.let {
                if ("web" == it.icon) {
                    holder.getView<ShapeFrameLayout>(R.id.fl_web).visible()
                    holder.getView<ImageView>(R.id.iv_app_logo).gone()
                    holder.getView<ImageView>(R.id.iv_wen_app_logo)
                        .setImageResource(it.getWebIcon())
                    // An empty or null name skips the text step, so tv_web keeps whatever text it
                    // already had.
                    if (!TextUtils.isEmpty(item.name)) {
                        // A Latin first letter shows one character at 14sp; otherwise up to two
                        // characters at 10sp. Example: "Drive" gives "D", "文件夹" gives "文件", "文"
                        // gives "文".
                        val pattern = Pattern.compile("[a-zA-Z]")
                        if (pattern.matcher(item.name.substring(0, 1))
                                .matches()
                        ) {
                            holder.setText(
                                R.id.tv_web, item.name.substring(0, 1)
                            )
                            holder.getView<TextView>(R.id.tv_web).textSize = 14f
                        } else {
                            //取前两个字符
                            if (item.name.length >= 2) {
                                holder.setText(
                                    R.id.tv_web, item.name.substring(0, 2)
                                )
                                holder.getView<TextView>(R.id.tv_web).textSize = 10f
                            } else {
                                holder.setText(
                                    R.id.tv_web, item.name.substring(0, 1)
                                )
                                holder.getView<TextView>(R.id.tv_web).textSize = 10f
                            }
                        }
                    }

                    // The circle colour is looked up by item.id. On the first bind none exists, so
                    // a random RGB colour (each channel 0–255) is stored with setAppTagColor and
                    // later binds reuse it.
                    val tagBean = HomeDataUtils.findAppTag(item.id)
                    val color = tagBean?.color ?: run {
                        val random = Random()
                        val color =
                            Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256))
                        HomeDataUtils.setAppTagColor(
                            color, item.id
                        )
                        color
                    }
                    // The colour fills an oval, which is applied and also kept on fl_web as its
                    // builder.
                    val shapeBuilder = ShapeBuilder()
                    shapeBuilder.setSolidColor(color).setShapeType(ShapeType.OVAL)
                        .applyTo(holder.getView(R.id.fl_web))
                    holder.getView<ShapeFrameLayout>(R.id.fl_web)
                        .setShapeBuilder(shapeBuilder)
                } else {
                    // Needed because a recycled row may still show the web circle from an earlier
                    // item.
                    holder.getView<ShapeFrameLayout>(R.id.fl_web).gone()
                    holder.getView<ImageView>(R.id.iv_app_logo).visible()
                }
            }
            // 根据 relatedDevice.deviceId 找到对应的tag
            runCatching {
                item.relatedDevice?.let {
                    val tagBean = HomeDataUtils.findDeviceTag(it.deviceId)
                    tagBean?.let {
                        // The tag named "默认" counts as no tag and stays hidden.
                        if (it.tagName == "默认") {
                            binding.flTag.gone()
                        } else {
                            binding.flTag.visible()
                            // Two separate drawables are built from the tag name: one is applied
                            // now and the other is stored on the view.
                            HomeDataUtils.createOvalTagDrawable(
                                it.tagName
                            ).applyTo(binding.flTag)
                            // 设置颜色
                            binding.flTag.shapeBuilder =
                                HomeDataUtils.createOvalTagDrawable(it.tagName)
                        }
                    }
                }
            }
        } else {
            // Placeholder mode: only flAdd is shown and none of the cover fields are updated.
            binding.flAdd.visible()
            binding.flCover.gone()
        }
    }


    /**
     * Stores the cap and refreshes the whole list so getItemCount is re-read.
     */
    fun setCountLimit(showOnlyCount: Boolean, setCount: Int) {
        this.countOnly = showOnlyCount
        this.countLimit = setCount
        notifyDataSetChanged()
    }

    /**
     * With countOnly set, the count is min(super count, countLimit). For example, 20 items with a
     * limit of 16 give 16, and 10 items give 10. Without countOnly, every item counts.
     */
    override fun getItemCount(): Int {
        if (countOnly) {
            return if (super.getItemCount() > countLimit) {
                countLimit

            } else {
                super.getItemCount()
            }
        } else {
            return super.getItemCount()
        }
    }
}
