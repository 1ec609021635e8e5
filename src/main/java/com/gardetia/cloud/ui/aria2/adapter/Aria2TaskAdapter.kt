/*
 * Binds aria2 task records to list rows, showing the name, a percent progress bar, a
 * completed/total size label and a status line. Byte counts go through formatSize, and
 * calcProgressPercent turns the completed and total lengths into a whole percent. The status
 * string decides the speed text, whether the action icon is visible and which image it shows. Taps
 * on the action and delete icons are registered as child clicks for the adapter's listener.
 */
package com.gardetia.cloud.ui.aria2.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.storage.bean.Aria2TellBean
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.Format

class Aria2TaskAdapter(data: List<Aria2TellBean>?) :
    BaseQuickAdapter<Aria2TellBean, BaseViewHolder>(R.layout.adapter_aria2_task, data) {
    /**
     * 1024 cubed is 1,073,741,824, which still fits in an Int, so the multiplication cannot
     * overflow before toLong.
     */
    private val gb = (1024 * 1024 * 1024).toLong()
    private val mb = (1024 * 1024).toLong()
    private val kb = 1024L

    /**
     * Integer division picks the largest unit the value reaches. For example, 1536 / 1024 = 1, so
     * 1536 prints as "1.50 KB", while 1023 falls through to "1023 B". The DecimalFormat pattern
     * always gives two decimals and uses the default locale's decimal separator.
     */
    private fun formatSize(size: Long): String {
        val df: Format = DecimalFormat("0.00")
        val resultSize: String = when {
            size / gb >= 1 -> {
                //如果当前Byte的值大于等于1GB
                df.format(size.toFloat() / gb).toString() + " GB"
            }

            size / mb >= 1 -> {
                //如果当前Byte的值大于等于1MB
                df.format(size.toFloat() / mb).toString() + " MB"
            }

            size / kb >= 1 -> {
                //如果当前Byte的值大于等于1KB
                df.format(size.toFloat() / kb).toString() + " KB"
            }

            else -> {
                size.toString() + " B"
            }
        }
        return resultSize
    }

    /**
     * The ratio is rounded to two decimals before scaling, so the result is a whole percent. For
     * example, 1/3 gives 0.33 and then 33, 2/3 gives 0.67 and then 67, and 999/1000 rounds to 1.00
     * and then 100. A zero total returns 0 instead of letting divide throw ArithmeticException.
     */
    private fun calcProgressPercent(count: Long, total: Long): Int {
        if (total == 0L) {
            return 0
        }
        val bigCount = BigDecimal(count)
        val bigTotal = BigDecimal(total)
        val divide = bigCount.divide(bigTotal, 2, BigDecimal.ROUND_HALF_UP)
        return divide.multiply(BigDecimal(100)).toInt()
    }

    override fun convert(holder: BaseViewHolder, item: Aria2TellBean) {

        holder.setText(R.id.tv_name, item.name)
        // A zero total skips both helpers and sets a fixed empty progress and size label.
        if (item.totalLength.toLong() == 0L) {
            holder.getView<ProgressBar>(R.id.progress_task).progress = 0
            holder.setText(R.id.tv_size, "0.00B")
        } else {
            holder.getView<ProgressBar>(R.id.progress_task).progress = calcProgressPercent(
                item.completedLength.toLong(),
                item.totalLength.toLong()
            )
            holder.setText(
                R.id.tv_size,
                String.format(
                    "%s/%s",
                    formatSize(item.completedLength.toLong()),
                    formatSize(item.totalLength.toLong())
                )
            )
        }

        // Only these six status strings are handled. For any other value, the speed text and the
        // action icon keep whatever the recycled row showed before.
        when (item.status) {
            "active" -> {
                holder.getView<View>(R.id.iv_task_action).setVisible()
                holder.setText(
                    R.id.tv_speed,
                    String.format("%s/s", formatSize(item.downloadSpeed.toLong()))
                )
                holder.getView<ImageView>(R.id.iv_task_action)
                    .setImageResource(R.drawable.ic_aria2_processing)
            }

            "removed" -> {
                holder.setText(R.id.tv_speed, BaseApp.getAppContext().getString(R.string.deleted))
                holder.getView<View>(R.id.iv_task_action).setGone()
            }

            "paused" -> {
                holder.getView<View>(R.id.iv_task_action).setVisible()
                holder.setText(R.id.tv_speed, BaseApp.getAppContext().getString(R.string.paused))
            }

            "error" -> {
                holder.setText(
                    R.id.tv_speed,
                    String.format(
                        "%s(%s)",
                        BaseApp.getAppContext().getString(R.string.error),
                        item.errorMessage
                    )
                )
                holder.getView<View>(R.id.iv_task_action).setGone()
            }

            "waiting" -> {
                holder.getView<View>(R.id.iv_task_action).setVisible()
                holder.setText(R.id.tv_speed, BaseApp.getAppContext().getString(R.string.waiting))
                holder.getView<ImageView>(R.id.iv_task_action)
                    .setImageResource(R.drawable.ic_aria2_pause)
            }

            "complete" -> {
                holder.setText(R.id.tv_speed, BaseApp.getAppContext().getString(R.string.completed))
                holder.getView<View>(R.id.iv_task_action).setGone()
            }
        }
        // These are added on every bind, so both icons always route to the adapter's child click
        // listener.
        holder.addOnClickListener(R.id.iv_task_action)
        holder.addOnClickListener(R.id.iv_task_delete)

    }


}
