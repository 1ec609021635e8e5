package com.gardetia.cloud.ui.widget.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.gardetia.cloud.databinding.PopupPhotoDetailBinding
import com.dranelio.easyexplorer.R
import com.lxj.xpopup.core.BottomPopupView

/**
 * Bottom sheet that only inflates and binds popup_photo_detail; it sets no data or listeners
 * itself.
 */
class PhotoDetailPopup(context: Context) : BottomPopupView(context) {

    private lateinit var binding: PopupPhotoDetailBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_photo_detail
    }

    override fun onCreate() {
        super.onCreate()
        // Binding is available only after onCreate() runs, so touching it earlier fails on the lateinit
        // field.
        binding = DataBindingUtil.bind<ViewDataBinding>(popupImplView)!! as PopupPhotoDetailBinding
    }
}
