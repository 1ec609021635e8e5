/*
 * Binds one directory cell per root, giving the names main, private and share localized labels
 * from string resources while any other name shows its displayName. Each name also picks an icon,
 * with the idisk flavor using its idiskk variants; main and custom roots share the custom icon.
 * CloudAdapter builds this adapter for each device row and handles the taps itself.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.storage.bean.RootsBean
import com.gardetia.cloud.utils.FlavorFeatures
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp

/**
 * CloudDiradapter
 */
class CloudDirAdapter(data: MutableList<RootsBean>) :
    BaseQuickAdapter<RootsBean, BaseViewHolder>(R.layout.adapter_cloud_dir, data) {

    override fun convert(holder: BaseViewHolder, item: RootsBean) {
        // Each branch below sets the label again, so the final text always comes from the matching
        // branch.
        holder.setText(R.id.tv_dir_name, item.displayName)
        // Matching is exact and case-sensitive on the raw name, e.g. "Share" falls into else and
        // shows its displayName with the custom icon.
        when (item.name) {
            "main" -> {
                holder.setText(R.id.tv_dir_name, BaseApp.getAppContext().getString(R.string.dir_main))
                if (FlavorFeatures.isIdisk()) {
                    holder.getView<ImageView>(R.id.iv_dir_tag).setImageResource(R.drawable.icon_custom_idiskk)
                } else {
                    holder.getView<ImageView>(R.id.iv_dir_tag).setImageResource(R.drawable.icon_custom)
                }
            }
            "private" -> {
                holder.setText(R.id.tv_dir_name, BaseApp.getAppContext().getString(R.string.dir_private))
                if (FlavorFeatures.isIdisk()) {
                    holder.getView<ImageView>(R.id.iv_dir_tag).setImageResource(R.drawable.icon_private_idiskk)
                } else {
                    holder.getView<ImageView>(R.id.iv_dir_tag).setImageResource(R.drawable.icon_private)
                }
            }
            "share" -> {
                holder.setText(R.id.tv_dir_name, BaseApp.getAppContext().getString(R.string.dir_share))
                if (FlavorFeatures.isIdisk()) {
                    holder.getView<ImageView>(R.id.iv_dir_tag).setImageResource(R.drawable.icon_share_idiskk)
                } else {
                    holder.getView<ImageView>(R.id.iv_dir_tag).setImageResource(R.drawable.icon_share)
                }
            }
            else -> {
                holder.setText(R.id.tv_dir_name, item.displayName)
                if (FlavorFeatures.isIdisk()) {
                    holder.getView<ImageView>(R.id.iv_dir_tag).setImageResource(R.drawable.icon_custom_idiskk)
                } else {
                    holder.getView<ImageView>(R.id.iv_dir_tag).setImageResource(R.drawable.icon_custom)
                }
            }
        }
    }
}
