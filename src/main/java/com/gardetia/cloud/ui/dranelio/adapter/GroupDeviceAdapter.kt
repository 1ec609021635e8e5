/*
 * Binds each DeviceBean to one ShapeTextView that shows the device name followed by its used and
 * total disk space. The row whose layoutPosition equals selectedPosition is highlighted. A fresh
 * e_2 in either the themed or the black-and-white colors is built on every bind, so recycled rows
 * never keep an old look. setSelectedPosition updates the index and rebinds all rows; the starting
 * value of -1 leaves every row unselected.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import android.text.TextUtils

import androidx.core.content.ContextCompat

import b1.e_2

import com.allen.library.shape.ShapeTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.storage.bean.DeviceBean
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp

class GroupDeviceAdapter(data: MutableList<DeviceBean>):BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.adapter_group_device,data){
    private var selectedPosition: Int = -1

    override fun convert(holder: BaseViewHolder, item: DeviceBean) {

        val tv_device_name: ShapeTextView = holder.getView(R.id.tv_device_name);
        // the version is read but not shown
        if (!TextUtils.isEmpty(item.version)) {
            item.version
        }
        // Example: diskUsedStr 1.2G and diskTotalStr 4G produce the label name（1.2G/4G）, with
        // full-width parentheses. If either string field is null, string concatenation prints it
        // as null.
        val diskUsage = item.diskUsedStr + "/" + item.diskTotalStr
        tv_device_name.setText(
            item.name + "（" + diskUsage + "）"
        )


        // The selected and unselected branches each set both the shape and the text color, so a
        // recycled view never carries over the previous row's state. The 8f and 2 values are the
        // same in both branches.
        if (selectedPosition == holder.layoutPosition) {
            val shapeBuilder =  e_2().apply {
                D(
                    ContextCompat.getColor(
                        BaseApp.getAppContext(),
                        R.color.theme_color
                    )
                ) // 设置描边颜色
                    .C(
                        ContextCompat.getColor(
                            BaseApp.getAppContext(),
                            R.color.theme_percent_16
                        )
                    ) // 设置中间颜色
            }

            shapeBuilder.l(8f) // 设置矩形边框弧度
            shapeBuilder.G(2) // 设置描边宽度
            shapeBuilder.e(tv_device_name) // 放到需要显示的控件上面

            tv_device_name.setShapeBuilder(shapeBuilder)
            tv_device_name.setTextColor(
                ContextCompat.getColor(
                    BaseApp.getAppContext(),
                    R.color.theme_color
                )
            )
        } else {
            val shapeBuilder =  e_2()
            shapeBuilder.apply {
                D(
                    ContextCompat.getColor(
                        BaseApp.getAppContext(),
                        R.color.black
                    )
                ) // 设置描边颜色
                    .C(
                        ContextCompat.getColor(
                            BaseApp.getAppContext(),
                            R.color.white
                        )
                    ) // 设置中间颜色
            }

            shapeBuilder.l(8f) // 设置矩形边框弧度
            shapeBuilder.G(2) // 设置描边宽度
            shapeBuilder.e(tv_device_name) // 放到需要显示的控件上面

            tv_device_name.setShapeBuilder(shapeBuilder)
            tv_device_name.setTextColor(
                ContextCompat.getColor(
                    BaseApp.getAppContext(),
                    R.color.black
                )
            )
        }



    }

    /**
     * Pass the row's layoutPosition. Every row rebinds, so the previously highlighted row is
     * repainted as unselected.
     */
    public fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }


}
