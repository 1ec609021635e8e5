/*
 * Binds each RemoteAppBean row of a draggable list: app name, device name, favorite star, action
 * icons, either an app logo or a round web badge, and a device tag. Taps on the favorite, edit and
 * delete icons are registered as child clicks for the host to handle. A web badge's color is read
 * from HomeDataUtils by item id, or picked at random and saved there, so an item keeps its color
 * across binds. Device tags also come from HomeDataUtils, looked up by the related device's id.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import shape.ShapeBuilder
import shape.ShapeType
import com.allen.library.shape.ShapeFrameLayout
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.databinding.AdapterRemoteAppBinding
import com.gardetia.cloud.storage.bean.RemoteAppBean
import com.gardetia.cloud.utils.HomeDataUtils
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R
import java.util.Random
import java.util.regex.Pattern

class RemoteAppAdapter(data: MutableList<RemoteAppBean>) :
    BaseItemDraggableAdapter<RemoteAppBean, BaseViewHolder>(
        R.layout.adapter_remote_app, data
    ) {
    override fun convert(holder: BaseViewHolder, item: RemoteAppBean) {
        // The binding is taken from the row view on each bind, and the !! means the row layout
        // must be a data-binding layout or this throws. It is used only for flTag below.
        val binding: AdapterRemoteAppBinding =
            DataBindingUtil.bind<ViewDataBinding>(holder.itemView)!! as AdapterRemoteAppBinding
        holder.addOnClickListener(R.id.iv_favorite)
        holder.addOnClickListener(R.id.iv_edit)
        holder.addOnClickListener(R.id.iv_delete)
        holder.getView<TextView>(R.id.tv_app_name).text = item.name
        item.relatedDevice?.let {
            holder.getView<TextView>(R.id.tv_device_name).text = it.deviceName
        }
        holder.getView<ImageView>(R.id.iv_favorite)
            .setImageResource(if (item.favorite) R.drawable.icon_yellowstar else R.drawable.icon_greystar)
        // Items whose type icon is "photo" show no action icons, divider or device name. All other
        // items show edit, delete, divider and device name. In both branches the favorite icon
        // ends up gone.
        if (item.type?.icon == "photo") {
            holder.getView<View>(R.id.iv_favorite).setGone()
            holder.getView<View>(R.id.iv_edit).setGone()
            holder.getView<View>(R.id.iv_delete).setGone()
            holder.getView<View>(R.id.view_line).setGone()
            holder.getView<View>(R.id.tv_device_name).setGone()
        } else {
            holder.getView<View>(R.id.iv_favorite).setGone()
            holder.getView<View>(R.id.iv_edit).setVisible()
            holder.getView<View>(R.id.iv_delete).setVisible()
            holder.getView<View>(R.id.view_line).setVisible()
            holder.getView<View>(R.id.tv_device_name).setVisible()
        }
        // With a null type the logo keeps whatever it showed before, and the web branch below is
        // skipped entirely.
        item.type?.let { holder.getView<ImageView>(R.id.iv_app_logo).setImageResource(it.drawableId) }
        item.type?.let {
            if (it.icon == "web") {
                holder.getView<View>(R.id.fl_web).setVisible()
                holder.getView<View>(R.id.iv_app_logo).setGone()
                holder.getView<ImageView>(R.id.iv_wen_app_logo)
                    .setImageResource(item.type.webIcon)
                // The badge text depends on the first character. A name starting with a letter
                // shows that letter at 14sp, so "Nas" gives "N". Otherwise it shows the first two
                // characters at 10sp, so "12Tv" gives "12", or the single character when the name
                // has only one. An empty name leaves tv_web untouched.
                if (!TextUtils.isEmpty(item.name)) {
                    // 以字母开头取首字符，否则取前两个字符
                    val pattern = Pattern.compile("[a-zA-Z]") // 匹配大小写字母
                    if (pattern.matcher(item.name.substring(0, 1)).matches()) {
                        holder.setText(R.id.tv_web, item.name.substring(0, 1))
                        holder.getView<TextView>(R.id.tv_web).textSize = 14.0f
                    } else {
                        if (item.name.length >= 2) {
                            holder.setText(R.id.tv_web, item.name.substring(0, 2))
                            holder.getView<TextView>(R.id.tv_web).textSize = 10.0F
                        } else {
                            holder.setText(R.id.tv_web, item.name.substring(0, 1))
                            holder.getView<TextView>(R.id.tv_web).textSize = 10.0F
                        }
                    }
                }

                var color: Int
                // 判断该上次是否创建标签是否存在，存在就读取，不存在就创建保存
                HomeDataUtils.findAppTag(item.id)?.let {
                    // 存在
                    color = it.color
                } ?: run {
                    // 不存在
                    val r = Random()
                    // Each channel is drawn from 0..255, and the color is saved under item.id so
                    // the next bind finds it instead of choosing again.
                    color = Color.rgb(r.nextInt(256), r.nextInt(256), r.nextInt(256))
                    HomeDataUtils.setAppTagColor(color, item.id)
                }
                // The same builder is both applied into fl_web and stored on the ShapeFrameLayout
                // as its shape builder.
                val shapeBuilder = ShapeBuilder()
                shapeBuilder.setShapeSolidColor(color).setShapeType(ShapeType.OVAL)
                    .into(holder.getView<View>(R.id.fl_web))
                holder.getView<ShapeFrameLayout>(R.id.fl_web)
                    .setShapeBuilder(shapeBuilder)
            } else {
                holder.getView<View>(R.id.fl_web).setGone()
                holder.getView<View>(R.id.iv_app_logo).setVisible()
            }
        }
        // Tag lookup failures are swallowed so one bad tag cannot break the row. With no tag
        // found, flTag stays hidden.
        runCatching {
            // The tag is hidden first so that a recycled row does not keep the previous item's tag
            // when this item has no device or no tag.
            binding.flTag.setGone()
            // 更新设备标签
            item.relatedDevice?.let {
                HomeDataUtils.findDeviceTag(it.deviceId)?.let {
                    // A tag named "默认" is treated like no tag and stays hidden.
                    if (it.tagName == "默认") {
                        binding.flTag.setGone()
                    } else {
                        binding.flTag.setVisible()
                        // Two separate drawables are built from the tag name. One is applied into
                        // flTag and the other is set as its shape builder.
                        HomeDataUtils.createOvalTagDrawable(it.tagName).into(binding.flTag)
                        binding.flTag.setShapeBuilder(
                            HomeDataUtils.createOvalTagDrawable(it.tagName)
                        )
                    }
                }

            }
        }
    }
}
