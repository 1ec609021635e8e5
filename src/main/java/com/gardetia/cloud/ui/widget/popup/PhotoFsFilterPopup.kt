/*
 * Bottom-sheet filter for a photo list: the user picks one media type and one backup status, and
 * Confirm hands both picks to the caller's callback. Each of the six option views sends its tap to
 * a select method. That method stores a string code in typeFilter or statusFilter and restyles the
 * three views of its row so only the picked one is highlighted. onCreate must run before any
 * select method or setPhotoType, because they all reach the views through mBinding, which onCreate
 * assigns. The two rows are independent: choosing a type never touches the status state or views.
 */
package com.gardetia.cloud.ui.widget.popup

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.gardetia.cloud.databinding.PopupPhotoFsFilterBinding
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R
import com.lxj.xpopup.core.BottomPopupView

/**
 * action gets (typeFilter, statusFilter) on Confirm; either argument is null if no option in that
 * row was tapped on this instance.
 */
class PhotoFsFilterPopup(context: Context, val action: (String?, String?) -> Unit) : BottomPopupView(context) {

    /**
     * Holds "all", "pic" or "video" once a type option is tapped, and null until then. Nothing in
     * this class sets it back to null, so a later Confirm passes the last pick again.
     */
    private var typeFilter: String? = null
    /**
     * Holds "all", "backup" or "notBackup" once a status option is tapped, and null until then.
     * Cancel leaves it unchanged.
     */
    private var statusFilter: String? = null
    /**
     * Assigned in onCreate from the inflated layout; every click handler and setPhotoType reads
     * it.
     */
    private lateinit var mBinding: PopupPhotoFsFilterBinding

    /**
     * XPopup inflates this layout as popupImplView, which onCreate then binds.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.popup_photo_fs_filter
    }

    /**
     * mBinding is bound in onCreate(), so calling this before onCreate() has run throws
     * UninitializedPropertyAccessException. Any photoType other than "local" or "remote" leaves
     * the backup filter row as it is.
     */
    fun setPhotoType(photoType: String) {
        when (photoType) {
            "local" -> mBinding.llBackupFilter.setVisible()
            "remote" -> mBinding.llBackupFilter.setGone()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The !! turns a null binding into a NullPointerException here, while the popup is being
        // created, instead of in a later tap.
        mBinding = DataBindingUtil.bind(popupImplView)!!
        // Cancel only calls n(): action is not invoked and the stored filters keep their values.
        mBinding.tvCancel.setDebouncedClickListener { n() }
        mBinding.tvConfirm.setDebouncedClickListener {
            // n() runs before action, so the callback receives the values held at the moment
            // Confirm is tapped.
            n()
            action(typeFilter, statusFilter)
        }
        // Nothing is preselected: both filters stay null and the views keep their layout styling
        // until the first tap.
        mBinding.tvTypeAll.setDebouncedClickListener { selectTypeAll() }
        mBinding.tvTypePic.setDebouncedClickListener { selectTypePic() }
        mBinding.tvTypeVideo.setDebouncedClickListener { selectTypeVideo() }
        mBinding.tvStatusAll.setDebouncedClickListener { selectStatusAll() }
        mBinding.tvStatusBackup.setDebouncedClickListener { selectStatusBackup() }
        mBinding.tvStatusNotBackup.setDebouncedClickListener { selectStatusNotBackup() }
    }

    /**
     * Sets typeFilter to "all" and gives tvTypeAll theme-colored text. On its shape builder it
     * passes theme_percent_16 to C, theme_color to D and 2 to G. The other two type views get
     * black text, black_percent_8 for C and 0 for G.
     */
    private fun selectTypeAll() {
        typeFilter = "all"
        mBinding.tvTypeAll.setTextColor(ContextCompat.getColor(context, R.color.theme_color))
        mBinding.tvTypePic.setTextColor(ContextCompat.getColor(context, `is`.xyz.mpv.R.color.black))
        mBinding.tvTypeVideo.setTextColor(ContextCompat.getColor(context, `is`.xyz.mpv.R.color.black))
        // Because of the ?. chains, a view without a shape builder is skipped for shape styling,
        // but the filter value and text colors are still updated.
        mBinding.tvTypeAll.shapeBuilder?.apply {
            C(ContextCompat.getColor(context, R.color.theme_percent_16))
            D(ContextCompat.getColor(context, R.color.theme_color))
            G(2)
        }?.e(mBinding.tvTypeAll)
        mBinding.tvTypePic.shapeBuilder?.apply {
            C(ContextCompat.getColor(context, R.color.black_percent_8))
            G(0)
        }?.e(mBinding.tvTypePic)
        mBinding.tvTypeVideo.shapeBuilder?.apply {
            C(ContextCompat.getColor(context, R.color.black_percent_8))
            G(0)
        }?.e(mBinding.tvTypeVideo)
    }

    /**
     * Same steps as selectTypeAll with tvTypePic as the highlighted view; typeFilter becomes
     * "pic".
     */
    private fun selectTypePic() {
        typeFilter = "pic"
        mBinding.tvTypeAll.setTextColor(ContextCompat.getColor(context, `is`.xyz.mpv.R.color.black))
        mBinding.tvTypePic.setTextColor(ContextCompat.getColor(context, R.color.theme_color))
        mBinding.tvTypeVideo.setTextColor(ContextCompat.getColor(context, `is`.xyz.mpv.R.color.black))
        mBinding.tvTypePic.shapeBuilder?.apply {
            C(ContextCompat.getColor(context, R.color.theme_percent_16))
            D(ContextCompat.getColor(context, R.color.theme_color))
            G(2)
        }?.e(mBinding.tvTypePic)
        mBinding.tvTypeAll.shapeBuilder?.apply {
            C(ContextCompat.getColor(context, R.color.black_percent_8))
            G(0)
        }?.e(mBinding.tvTypeAll)
        mBinding.tvTypeVideo.shapeBuilder?.apply {
            C(ContextCompat.getColor(context, R.color.black_percent_8))
            G(0)
        }?.e(mBinding.tvTypeVideo)
    }

    /**
     * Same steps as selectTypeAll with tvTypeVideo as the highlighted view; typeFilter becomes
     * "video".
     */
    private fun selectTypeVideo() {
        typeFilter = "video"
        mBinding.tvTypeAll.setTextColor(ContextCompat.getColor(context, `is`.xyz.mpv.R.color.black))
        mBinding.tvTypePic.setTextColor(ContextCompat.getColor(context, `is`.xyz.mpv.R.color.black))
        mBinding.tvTypeVideo.setTextColor(ContextCompat.getColor(context, R.color.theme_color))
        mBinding.tvTypeVideo.shapeBuilder?.apply {
            C(ContextCompat.getColor(context, R.color.theme_percent_16))
            D(ContextCompat.getColor(context, R.color.theme_color))
            G(2)
        }?.e(mBinding.tvTypeVideo)
        mBinding.tvTypeAll.shapeBuilder?.apply {
            C(ContextCompat.getColor(context, R.color.black_percent_8))
            G(0)
        }?.e(mBinding.tvTypeAll)
        mBinding.tvTypePic.shapeBuilder?.apply {
            C(ContextCompat.getColor(context, R.color.black_percent_8))
            G(0)
        }?.e(mBinding.tvTypePic)
    }

    /**
     * Status-row counterpart of selectTypeAll: statusFilter becomes "all", tvStatusAll is
     * highlighted, and tvStatusBackup and tvStatusNotBackup are dimmed.
     */
    private fun selectStatusAll() {
        statusFilter = "all"
        mBinding.tvStatusAll.setTextColor(ContextCompat.getColor(context, R.color.theme_color))
        mBinding.tvStatusBackup.setTextColor(ContextCompat.getColor(context, `is`.xyz.mpv.R.color.black))
        mBinding.tvStatusNotBackup.setTextColor(ContextCompat.getColor(context, `is`.xyz.mpv.R.color.black))
        mBinding.tvStatusAll.shapeBuilder?.apply {
            C(ContextCompat.getColor(context, R.color.theme_percent_16))
            D(ContextCompat.getColor(context, R.color.theme_color))
            G(2)
        }?.e(mBinding.tvStatusAll)
        mBinding.tvStatusBackup.shapeBuilder?.apply {
            C(ContextCompat.getColor(context, R.color.black_percent_8))
            G(0)
        }?.e(mBinding.tvStatusBackup)
        mBinding.tvStatusNotBackup.shapeBuilder?.apply {
            C(ContextCompat.getColor(context, R.color.black_percent_8))
            G(0)
        }?.e(mBinding.tvStatusNotBackup)
    }

    /**
     * statusFilter becomes "backup". For example, tapping Backup and then Confirm with no type
     * tapped calls action(null, "backup").
     */
    private fun selectStatusBackup() {
        statusFilter = "backup"
        mBinding.tvStatusAll.setTextColor(ContextCompat.getColor(context, `is`.xyz.mpv.R.color.black))
        mBinding.tvStatusBackup.setTextColor(ContextCompat.getColor(context, R.color.theme_color))
        mBinding.tvStatusNotBackup.setTextColor(ContextCompat.getColor(context, `is`.xyz.mpv.R.color.black))
        mBinding.tvStatusBackup.shapeBuilder?.apply {
            C(ContextCompat.getColor(context, R.color.theme_percent_16))
            D(ContextCompat.getColor(context, R.color.theme_color))
            G(2)
        }?.e(mBinding.tvStatusBackup)
        mBinding.tvStatusAll.shapeBuilder?.apply {
            C(ContextCompat.getColor(context, R.color.black_percent_8))
            G(0)
        }?.e(mBinding.tvStatusAll)
        mBinding.tvStatusNotBackup.shapeBuilder?.apply {
            C(ContextCompat.getColor(context, R.color.black_percent_8))
            G(0)
        }?.e(mBinding.tvStatusNotBackup)
    }

    /**
     * statusFilter becomes "notBackup" and tvStatusNotBackup is highlighted while the other two
     * status views are dimmed. typeFilter keeps whatever the type row last set.
     */
    private fun selectStatusNotBackup() {
        statusFilter = "notBackup"
        mBinding.tvStatusAll.setTextColor(ContextCompat.getColor(context, `is`.xyz.mpv.R.color.black))
        mBinding.tvStatusBackup.setTextColor(ContextCompat.getColor(context, `is`.xyz.mpv.R.color.black))
        mBinding.tvStatusNotBackup.setTextColor(ContextCompat.getColor(context, R.color.theme_color))
        mBinding.tvStatusNotBackup.shapeBuilder?.apply {
            C(ContextCompat.getColor(context, R.color.theme_percent_16))
            D(ContextCompat.getColor(context, R.color.theme_color))
            G(2)
        }?.e(mBinding.tvStatusNotBackup)
        mBinding.tvStatusAll.shapeBuilder?.apply {
            C(ContextCompat.getColor(context, R.color.black_percent_8))
            G(0)
        }?.e(mBinding.tvStatusAll)
        mBinding.tvStatusBackup.shapeBuilder?.apply {
            C(ContextCompat.getColor(context, R.color.black_percent_8))
            G(0)
        }?.e(mBinding.tvStatusBackup)
    }

}
