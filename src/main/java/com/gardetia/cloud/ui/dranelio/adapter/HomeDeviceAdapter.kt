/*
 * Binds DeviceBean items into adapter_home_device rows. Each row shows the name, an icon, online
 * status with version, a storage bar and an optional device tag. The bar values come from
 * DeviceUtils and the tag from HomeDataUtils. A failure in the storage step is only logged, and a
 * failure in the tag step is dropped, so one bad device does not stop the rest of the bind.
 * setCountLimit and getItemCount cap how many rows are shown.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.databinding.AdapterHomeDeviceBinding
import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.utils.DeviceUtils
import com.gardetia.cloud.utils.HomeDataUtils
import com.gardetia.cloud.utils.ext.gone
import com.gardetia.cloud.utils.ext.visible
import com.dranelio.easyexplorer.R
import util.Logger

class HomeDeviceAdapter (data: MutableList<DeviceBean>?) :
    BaseQuickAdapter<DeviceBean, BaseViewHolder>(
        R.layout.adapter_home_device,
        data
    ) {
    // 是否只显示固定的数量
    private var countOnly = false

    // 最大显示的个数
    private var countLimit = 16
    override fun convert(holder: BaseViewHolder, item: DeviceBean) {
        val binding = DataBindingUtil.bind<AdapterHomeDeviceBinding>(holder.itemView)!!
        binding.tvName.text = item.name
        // Locally accessed devices always use the Android icon; others use the icon the bean
        // supplies.
        if (item.isLocalAccess) {
            binding.ivIcon.setImageResource(R.drawable.icon_android)
        } else {
            binding.ivIcon.setImageResource(item.specProp1Icon)
        }
        // TextUtils.isEmpty covers null and empty. For example, version "2.1" gives "在线 ｜ V2.1",
        // and no version gives just "在线".
        val version = if (!TextUtils.isEmpty(item.version)) {
            " ｜ V" + item.version
        } else {
            ""
        }
        // Online rows use full black for the name; offline rows dim both name and status to the
        // 24% shade.
        if (item.isOnline) {
            binding.tvStatus.text = "在线" + version
            binding.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.black))
            binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.black_percent_43))
        } else {
            binding.tvStatus.text = "离线" + version
            binding.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.black_percent_24))
            binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.black_percent_24))
        }


        val totalBytes = item.diskTotal
        val usedBytes = item.diskUsed
        // toScaledStorage turns the raw byte counts into a (max, progress) pair for the bar. If it
        // or updateLinearIndicator throws, the message is logged and the bar keeps any values
        // already set.
        runCatching {
            val (max, progress) = DeviceUtils.toScaledStorage(usedBytes, totalBytes)
            //设置进度条的最大值
            binding.piStorage.max = max
            //设置进度条的当前值
            binding.piStorage.progress = progress
            DeviceUtils.updateLinearIndicator(usedBytes, totalBytes, binding.piStorage)
        }.onFailure {
            Logger.log(it.message)
        }


        // When no tag is found, tvTag stays hidden. The "默认" tag is hidden.
        binding.tvTag.gone()
        // The tag text is set before the "默认" check, but that tag stays hidden. Exceptions here
        // are dropped, leaving tvTag as last set.
        runCatching {
            HomeDataUtils.findDeviceTag(item.deviceId)?.let {
                binding.tvTag.text = it.tagName
                if (it.tagName == "默认") {
                    binding.tvTag.gone()
                } else {
                    binding.tvTag.visible()
                    // A rounded drawable is applied now, and a second one built from the same name
                    // is stored on the view.
                    HomeDataUtils.createRoundedTagDrawable(
                        it.tagName
                    ).applyTo(binding.tvTag)
                    // 设置颜色
                    binding.tvTag.shapeBuilder =
                        HomeDataUtils.createRoundedTagDrawable(it.tagName)
                }
            }
        }


    }

    /**
     * Stores the cap and refreshes all rows so the new count is used.
     */
    fun setCountLimit(showOnlyCount: Boolean, setCount: Int) {
        this.countOnly = showOnlyCount
        this.countLimit = setCount
        notifyDataSetChanged()
    }

    /**
     * Caps the count at countLimit only when countOnly is set; for example, 5 devices with a limit
     * of 16 stay 5.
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
