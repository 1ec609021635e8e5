/*
 * Shows the signed-in account name, plainly or masked, sends users who are not logged in to the
 * login screen, and turns the 《…》 parts of an agreement text into links that open WebActivity.
 * instance is the object itself, so Java callers can write LoginAgreementHelper.instance.
 */
package com.gardetia.cloud.utils

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import account.SessionManager
import app.api.AgreementUrls
import com.gardetia.cloud.ui.activity.LoginActivity
import com.gardetia.cloud.ui.activity.WebActivity

/**
 * 登录协议与账号名称
 */
object LoginAgreementHelper {
    @JvmField
    val instance: LoginAgreementHelper = this

    /**
     * The account name the user signed in with (phone or email).
     */
    fun getDisplayName(): String = SessionManager.getInstance().getLastUserName() ?: ""

    /**
     * Same value as getDisplayName.
     */
    fun getNickName2(): String = getDisplayName()

    /**
     * Shows the account name with its middle hidden: "138****5678", "ab***@mail.example".
     */
    fun getMaskedNickName(): String {
        val name = getDisplayName()
        val at = name.indexOf('@')
        if (at > 0) {
            val keep = minOf(2, at)
            return name.substring(0, keep) + "***" + name.substring(at)
        }
        // An 11-digit number keeps its first 3 and last 4 digits. Names shorter than 7 characters
        // are returned unmasked.
        if (name.length >= 7) {
            return name.substring(0, 3) + "****" + name.substring(name.length - 4)
        }
        return name
    }

    /**
     * 未登录时进入登录页
     */
    fun showLoginPrompt(activity: Activity) {
        // Logged-in users get nothing.
        if (!SessionManager.getInstance().isLoggedIn()) {
            LoginActivity.start(activity)
        }
    }

    fun setupAgreementCheckBox(activity: Activity, view: TextView) {
        setupAgreementTextView(activity, view)
    }

    /**
     * Links the parts of the view's text in 《》: the first to the user agreement, the second to
     * the privacy policy.
     */
    fun setupAgreementTextView(activity: Activity, view: TextView) {
        val text = view.text.toString()
        val spannable = SpannableString(text)
        val urls = listOf(AgreementUrls.USER_AGREEMENT_URL, AgreementUrls.PRIVACY_POLICY_URL)
        var from = 0
        for (url in urls) {
            // The search starts after the previous closing mark, so the second pair must come
            // after the first. If a mark is missing, the loop stops, and only the pairs found are
            // linked. In "Agree to 《A》 and 《B》", 《A》 links to the agreement and 《B》 to the policy,
            // and both spans include the brackets.
            val start = text.indexOf('《', from)
            val end = if (start < 0) -1 else text.indexOf('》', start)
            if (end < 0) break
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebActivity.start(activity, url)
                }
            }, start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            from = end + 1
        }
        view.text = spannable
        // LinkMovementMethod is what makes the ClickableSpans react to taps; without it the text
        // would not respond.
        view.movementMethod = LinkMovementMethod.getInstance()
    }
}
