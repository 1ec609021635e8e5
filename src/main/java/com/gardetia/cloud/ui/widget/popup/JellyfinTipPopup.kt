/*
 * Centre popup that shows a tip whose visible parts setKey adjusts. Clicking j only dismisses it,
 * while clicking m passes a fixed help-page address to the caller's action and then dismisses. The
 * binding is set in p(), so setConfirmText and setKey work only after the popup has been created.
 */
package com.gardetia.cloud.ui.widget.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.gardetia.cloud.databinding.PopupJellyfinTipBinding
import com.gardetia.cloud.utils.ext.gone
import com.gardetia.cloud.utils.ext.onClick
import com.gardetia.cloud.utils.ext.visible
import com.dranelio.easyexplorer.R
import com.lxj.xpopup.core.CenterPopupView

class JellyfinTipPopup(context: Context,val action: (String) -> Unit) : CenterPopupView(context) {
    private lateinit var binding: PopupJellyfinTipBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_jellyfin_tip
    }

    override fun p() {
        super.p()
        binding = DataBindingUtil.bind(popupImplView)!!
        binding.j.onClick{
            dismiss()
        }
        binding.m.onClick {
            action.invoke("https://docs.example/zh/guide/app/tutorial.html#jellyfin%E6%92%AD%E6%94%BE")
            dismiss()
        }
    }

    fun setConfirmText(text:String){
        binding.j.text=text
    }

    fun setKey(key:String){
        // Any key other than the two handled leaves every view as the layout defines it.
        when (key) {
            "jellyfin" -> {
                binding.k.gone()
                binding.m.gone()
                binding.l.gone()
            }
            "router" -> {
                binding.k.text="长按可对远程路由进行配置，请确保您的设备内网可以访问。"
                binding.k.gone()
                binding.m.visible()
                binding.l.visible()
            }
        }
    }
}
