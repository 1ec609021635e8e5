/*
 * Shows a centered privacy-consent dialog that must be accepted before `action` runs. The agree
 * button works only when the checkbox is ticked: it stores a `privacy` flag in the `privacyConfig`
 * preferences and then calls `action`. The disagree button exits the app. The body text is a
 * formatted intro plus an appended spannable sentence whose two agreement titles are clickable
 * links that open `WebActivity`.
 */
package com.gardetia.cloud.ui.widget.popup

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.api.AgreementUrls
import com.blankj.utilcode.util.AppUtils
import com.gardetia.cloud.databinding.PopupPrivacyBinding
import com.gardetia.cloud.ui.activity.WebActivity
import com.gardetia.cloud.utils.FlavorFeatures
import com.dranelio.easyexplorer.R
import com.lxj.xpopup.core.CenterPopupView
import listener.ClickListener
import display.ScreenUtil
import prefs.SpHelper
import util.ToastUtils2

/**
 * `mContext` must be an `Activity`, because both link spans cast it to one when tapped.
 */
class PrivacyPopup(private val mContext: Context, val action: () -> Unit) : CenterPopupView(mContext) {

    private lateinit var binding: PopupPrivacyBinding

    override fun getImplLayoutId(): Int = R.layout.popup_privacy

    /**
     * A `maxWidth` of 0 means no width was set, so the dialog falls back to 80% of the screen
     * width; for example, a 1080px screen gives 864.
     */
    override fun getMaxWidth(): Int =
        if (popupInfo.maxWidth == 0) (ScreenUtil.width(context) * 0.8f).toInt() else popupInfo.maxWidth

    override fun onCreate() {
        super.onCreate()
        // The `!!` makes setup fail at once if the popup layout is not a data-binding layout.
        binding = DataBindingUtil.bind(popupImplView)!!

        binding.ivDisagree.setOnClickListener(ExitClickListener())
        binding.ivAgree.setOnClickListener(object : ClickListener() {
            override fun onViewClicked(v: View) {
                // An unticked checkbox leaves the preference and `action` untouched, so the dialog
                // stays open with only a toast.
                if (binding.cbChoose.isChecked) {
                    // The consent flag is written before `action` runs, so code triggered by
                    // `action` can already read it.
                    SpHelper(mContext, "privacyConfig").putBoolean("privacy", true)
                    action.invoke()
                } else {
                    ToastUtils2.show("请先勾选已阅读并同意用户协议、隐私政策")
                }
            }
        })

        //填充内容部分
        binding.tvTips.text = String.format(
            "欢迎使用%s手机客户端！\n\n" +
                "本应用使用时需要连接网络数据或WLAN网络，期间产生的流量费由当地运营商收取。\n\n" +
                "%s非常重视您的个人隐私保护，在您使用%s产品前，请认真阅读",
            mContext.getString(me.jessyan.autosize.R.string.app_name),
            mContext.getString(me.jessyan.autosize.R.string.app_name),
            mContext.getString(me.jessyan.autosize.R.string.app_name)
        )

        // The spannable sentence starts with the first title, then one connector character, then
        // the second title; the span offsets below depend on this order.
        val tips = String.format(
            "《%s用户协议》和《%s隐私政策》全部条款后，再开始使用我们的服务。",
            mContext.getString(me.jessyan.autosize.R.string.app_name),
            mContext.getString(me.jessyan.autosize.R.string.app_name)
        )
        val spannableStr = SpannableString(tips)

        //富文本中需要设置点击效果的子串
        val clickStr1 = String.format("《%s用户协议》", mContext.getString(me.jessyan.autosize.R.string.app_name))
        val clickStr2 = String.format("《%s隐私政策》", mContext.getString(me.jessyan.autosize.R.string.app_name))
        //给clickStr1设置点击事件
        val clickableSpan1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // In the OEM build both links open the same combined terms-and-privacy page.
                if (FlavorFeatures.isOemBuild()) {
                    WebActivity.start(
                        mContext as Activity,
                        "https://www.oem-vendor.example/NAS/PN201S/TermsOfUseAndPrivacyPolicy.html"
                    )
                } else {
                    WebActivity.start(mContext as Activity, AgreementUrls.USER_AGREEMENT_URL)
                }
            }

            // Links are drawn in the theme blue without an underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.theme_blue)
                ds.isUnderlineText = false
            }
        }
        //给clickStr2设置点击事件
        val clickableSpan2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (FlavorFeatures.isOemBuild()) {
                    WebActivity.start(
                        mContext as Activity,
                        "https://www.oem-vendor.example/NAS/PN201S/TermsOfUseAndPrivacyPolicy.html"
                    )
                } else {
                    WebActivity.start(mContext as Activity, AgreementUrls.PRIVACY_POLICY_URL)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.theme_blue)
                ds.isUnderlineText = false
            }
        }
        // Example: with a 4-character app name, `clickStr1` is 10 characters long, so the first
        // span covers 0 to 10.
        spannableStr.setSpan(clickableSpan1, 0, clickStr1.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // The +1 skips the single connector character; with the same 4-character name, the second
        // span covers 11 to 21.
        spannableStr.setSpan(clickableSpan2, clickStr1.length + 1, clickStr1.length + clickStr2.length + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvTips.append(spannableStr)
        // Without `LinkMovementMethod`, the `ClickableSpan`s would be drawn but taps would not
        // reach them.
        binding.tvTips.movementMethod = LinkMovementMethod.getInstance()
        // A fully transparent highlight hides the tint that would otherwise show while a link is
        // pressed.
        binding.tvTips.highlightColor = Color.parseColor("#00000000")
    }

    /**
     * Refusing consent closes the whole app rather than only the dialog.
     */
    class ExitClickListener : ClickListener() {
        override fun onViewClicked(v: View) {
            AppUtils.exitApp()
        }
    }
}
