/*
 * Binds RootsBean directories into adapter_home_dir rows with the display name, owning device
 * name, a folder icon and an optional device tag. The owning device (fromDevice) drives most of
 * the row: its online state picks the text colours and the normal or "_off" icon set, and its
 * deviceId finds the tag through HomeDataUtils. deviceNameVisible and the count cap are adapter
 * state, set through setDeviceNameVisible and setCountLimit and read in convert and getItemCount.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.databinding.AdapterHomeDirBinding
import com.gardetia.cloud.storage.bean.RootsBean
import com.gardetia.cloud.utils.HomeDataUtils
import com.gardetia.cloud.utils.ext.gone
import com.gardetia.cloud.utils.ext.visible
import com.dranelio.easyexplorer.R

class HomeDirAdapter(data: MutableList<RootsBean>?) :
    BaseQuickAdapter<RootsBean, BaseViewHolder>(R.layout.adapter_home_dir, data) {

    /**
     * Read on each bind to show or hide tvDeviceName; changed only through setDeviceNameVisible.
     */
    private var deviceNameVisible: Boolean = true

    // 是否只显示固定的数量
    private var countOnly = false

    // 最大显示的个数
    private var countLimit = 16
    override fun convert(holder: BaseViewHolder, item: RootsBean) {
        val binding = DataBindingUtil.bind<AdapterHomeDirBinding>(holder.itemView)!!
        binding.tvDirName.text = item.displayName
        // Set on every bind because recycled rows may carry another visibility.
        if (deviceNameVisible) {
            binding.tvDeviceName.visibility = View.VISIBLE
        } else {
            binding.tvDeviceName.visibility = View.GONE
        }
        // With a null fromDevice, only the dir name is written; device name, colours, icon and tag
        // keep whatever the recycled view held.
        item.fromDevice?.let {
            binding.tvDeviceName.text = it.name
            if (it.isOnline) {
                binding.tvDirName.setTextColor(ContextCompat.getColor(mContext, R.color.black))
                binding.tvDeviceName.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.black_percent_60
                    )
                )
                // The internal name, not the display name, picks the icon: "private" and "share"
                // get their own icons, and any other name gets the default. The offline branch
                // uses the matching "_off" versions.
                if (item.name == "private") {
                    binding.ivDirLogo.setImageResource(R.drawable.icon_dir_private)
                } else if (item.name == "share") {
                    binding.ivDirLogo.setImageResource(R.drawable.icon_dir_share)
                } else {
                    binding.ivDirLogo.setImageResource(R.drawable.icon_dir_default)
                }
            } else {
                // Offline devices dim both the dir name and the device name to the 24% shade.
                binding.tvDirName.setTextColor(ContextCompat.getColor(mContext, R.color.black_percent_24))
                binding.tvDeviceName.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.black_percent_24
                    )
                )
                if (item.name == "private") {
                    binding.ivDirLogo.setImageResource(R.drawable.icon_dir_private_off)
                } else if (item.name == "share") {
                    binding.ivDirLogo.setImageResource(R.drawable.icon_dir_share_off)
                } else {
                    binding.ivDirLogo.setImageResource(R.drawable.icon_dir_default_off)
                }
            }


            // Hidden first so a recycled row never keeps another device's tag.
            binding.flTag.gone()
            // Exceptions from the lookup or drawable creation are dropped; a missing tag or the
            // "默认" tag leaves flTag hidden.
            runCatching {
                HomeDataUtils.findDeviceTag(it.deviceId)?.let {
                    if (it.tagName == "默认") {
                        binding.flTag.gone()
                    } else {
                        binding.flTag.visible()

                        // An oval drawable from the tag name is applied, and a second identical
                        // build is stored as the view's builder.
                        HomeDataUtils.createOvalTagDrawable(
                            it.tagName
                        )
                            .applyTo(binding.flTag)
                        // 设置颜色

                        binding.flTag.shapeBuilder =
                            HomeDataUtils.createOvalTagDrawable(it.tagName)
                    }
                }
            }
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
     * Does not refresh the list, so only rows bound afterwards change.
     */
    fun setDeviceNameVisible(show: Boolean) {
        this.deviceNameVisible = show
    }

    /**
     * With countOnly set, returns min(super count, countLimit); for example, 40 dirs with a limit
     * of 16 give 16. Otherwise the full count is returned.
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
