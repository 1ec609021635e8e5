/*
 * Binds each GroupBean to an adapter_group_bind row and highlights at most one row as selected.
 * convert fills the name, expiry date and member limit, and registers three child click targets.
 * It then compares selectedPosition with the row's layoutPosition to pick either the themed or the
 * plain e_2 colors for ll_root and its three TextViews. setSelectedPosition stores a new index and
 * rebinds every row, which is how the previous highlight is cleared.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import b1.e_2

import com.allen.library.shape.ShapeLinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.storage.bean.GroupBean
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp

class GroupBindAdapter(data: MutableList<GroupBean>):BaseQuickAdapter<GroupBean, BaseViewHolder>(R.layout.adapter_group_bind,data){
    /**
     * Index of the highlighted row, in the same numbering as holder.layoutPosition. The value -1
     * matches no row, so nothing is highlighted until setSelectedPosition is called.
     */
    private var selectedPosition: Int = -1

    override fun convert(holder: BaseViewHolder, item: GroupBean) {

        // Suffix appended after expiredAt in the date line: （已过期） for an expired group, empty
        // otherwise.
        var timeOut: String
        if (item.expired) {
            holder.setTextColor(
                R.id.tv_group_date, ContextCompat.getColor(
                    mContext,
                    R.color.color_red
                )
            );
            timeOut = "（已过期）"
        } else {
            holder.setTextColor(
                R.id.tv_group_date,
                ContextCompat.getColor(mContext, R.color.black)
            );
            timeOut = ""
        }

        holder.setText(R.id.tv_group_name, item.name)
        holder.setText(R.id.tv_group_date, "有效期至：" + item.expiredAt + timeOut)
        holder.setText(R.id.tv_group_member, "群组成员数：" + item.memberLimit + "人，")

        // Taps on these ids reach the adapter's item-child-click listener, not the item-click
        // listener, so the host has to tell them apart by view id.
        holder.addOnClickListener(R.id.tv_group_name)
        holder.addOnClickListener(R.id.tv_product_renew)
        holder.addOnClickListener(R.id.tv_product_upgrade)

        val ll_root = holder.getView<ShapeLinearLayout>(R.id.ll_root)
        val tv_group_name = holder.getView<TextView>(R.id.tv_group_name)
        val tv_group_date = holder.getView<TextView>(R.id.tv_group_date)
        val tv_group_member = holder.getView<TextView>(R.id.tv_group_member)
        // Both branches set every border and text color because recycled holders keep the look of
        // the row they last showed. Leaving one out of the else branch would leave a stale
        // highlight on a row that scrolls into view.
        if (selectedPosition == holder.layoutPosition) {
            // A new e_2 is made on every bind and handed to ll_root.setShapeBuilder. The selected
            // and plain versions differ only in the two colors; 24f and 2 are the same in both.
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
            shapeBuilder.l(24f) // 设置矩形边框弧度
            shapeBuilder.G(2) // 设置描边宽度
            shapeBuilder.e(ll_root) // 放到需要显示的控件上面
            ll_root.setShapeBuilder(shapeBuilder)

            tv_group_name.setTextColor(
                ContextCompat.getColor(
                    BaseApp.getAppContext(),
                    R.color.theme_color
                )
            )
            // Red for an expired group takes priority even on the selected row. The color set here
            // replaces the one applied at the top of convert.
            tv_group_date.setTextColor(
                ContextCompat.getColor(
                    BaseApp.getAppContext(),
                    if (item.expired) R.color.color_red else R.color.theme_color
                )
            )
            tv_group_member.setTextColor(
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

            shapeBuilder.l(24f) // 设置矩形边框弧度
            shapeBuilder.G(2) // 设置描边宽度
            shapeBuilder.e(ll_root) // 放到需要显示的控件上面
            ll_root.setShapeBuilder(shapeBuilder)

            tv_group_name.setTextColor(
                ContextCompat.getColor(
                    BaseApp.getAppContext(),
                    R.color.black
                )
            )
            tv_group_date.setTextColor(
                ContextCompat.getColor(
                    BaseApp.getAppContext(),
                    if (item.expired) R.color.color_red else R.color.black
                )
            )
            tv_group_member.setTextColor(
                ContextCompat.getColor(
                    BaseApp.getAppContext(),
                    R.color.black
                )
            )
        }
    }

    /**
     * Pass the tapped row's layoutPosition. notifyDataSetChanged rebinds all rows, so the old row
     * and the new row both repaint. A value that matches no row clears the highlight.
     */
    public fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }


}
