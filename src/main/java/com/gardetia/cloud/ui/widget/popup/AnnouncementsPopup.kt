/*
 * Centered dialog listing announcements in a RecyclerView. setData fills the adapter, tapping an
 * item with a non-empty url passes that url to action, and the confirm view dismisses before
 * calling actionConfirm.
 */
package com.gardetia.cloud.ui.widget.popup

import android.content.Context
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardetia.cloud.databinding.PopupAnnouncementsBinding
import com.gardetia.cloud.storage.bean.AnnouncementsBean
import com.gardetia.cloud.ui.dranelio.adapter.AnnouncementsAdapter
import com.gardetia.cloud.utils.ext.bindRecyclerView
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.dranelio.easyexplorer.R
import com.lxj.xpopup.core.CenterPopupView

class AnnouncementsPopup(
    context: Context,
    val action: (String) -> Unit,
    val actionConfirm: () -> Unit
) : CenterPopupView(context) {

    private lateinit var mBinding: PopupAnnouncementsBinding
    /**
     * Lazy and independent of mBinding, so setData may be called before onCreate binds the list;
     * the items appear once the adapter is attached.
     */
    private val announcementsAdapter by lazy { AnnouncementsAdapter(arrayListOf()) }

    override fun getImplLayoutId(): Int = R.layout.popup_announcements

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind<PopupAnnouncementsBinding>(popupImplView)!!
        mBinding.rvLayout.bindRecyclerView(
            LinearLayoutManager(context),
            announcementsAdapter
        )
        mBinding.tvConfirm.setDebouncedClickListener {
            dismiss()
            actionConfirm()
        }
        // Item taps do not dismiss the dialog, so several links can be opened in turn.
        announcementsAdapter.setOnItemClickListener { _, _, position ->
            val url = announcementsAdapter.data[position].url
            // TextUtils.isEmpty treats null and empty alike, so such items are ignored.
            if (TextUtils.isEmpty(url)) return@setOnItemClickListener
            action(url)
        }
    }

    /**
     * setNewData replaces the whole list rather than appending.
     */
    fun setData(data: List<AnnouncementsBean>) {
        this.announcementsAdapter.setNewData(data)
    }
}
