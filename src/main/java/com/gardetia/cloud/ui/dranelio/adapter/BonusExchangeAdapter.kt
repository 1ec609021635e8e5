/*
 * Binds each reward record to a row through data binding. The row shows who was invited and the
 * reward days with the purchase date. The status string picks the status label and decides whether
 * the reward button is visible.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.databinding.AdapterBonusExchangeBinding
import com.gardetia.cloud.storage.bean.RewardBean
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R

class BonusExchangeAdapter(
    data: MutableList<RewardBean>?
) :
    BaseQuickAdapter<RewardBean, BaseViewHolder>(R.layout.adapter_bonus_exchange, data) {

    override fun convert(holder: BaseViewHolder, item: RewardBean) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(holder.itemView) as AdapterBonusExchangeBinding

        // Both texts are filled for every record, whatever its status.
        binding.userText.text = "受邀用户：${item.fromUser}"
        binding.detailText.text = "兑换奖励：${item.days}天\n购买日期：${item.createdAt}"

        // Only "valid" shows the reward button. "pending" and "used" show their labels with the
        // button hidden. Any other status, including null, leaves the label empty. The click
        // listener for tv_reward is registered in every branch, so a click on the hidden button is
        // still routed to the adapter's child click handling.
        when (item.status) {
            "valid" -> {
                // 可兑换
                binding.statusText.text = "可兑换"
                binding.tvReward.setVisible()
                holder.addOnClickListener(R.id.tv_reward)
            }

            "pending" -> {
                // 待生效
                binding.statusText.text = "待生效"
                binding.tvReward.setGone()
                holder.addOnClickListener(R.id.tv_reward)
            }

            "used" -> {
                // 已兑换
                binding.statusText.text = "已兑换"
                binding.tvReward.setGone()
                holder.addOnClickListener(R.id.tv_reward)
            }

            else -> {
                binding.statusText.text = ""
                binding.tvReward.setGone()
                holder.addOnClickListener(R.id.tv_reward)
            }
        }
    }
}
