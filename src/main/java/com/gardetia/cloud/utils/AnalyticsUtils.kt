/*
 * Starts App Center with the application instance, turning on its Analytics and Crashes modules in
 * one start call.
 */
package com.gardetia.cloud.utils

import com.microsoft.appcenter.AppCenter
import com.gardetia.cloud.App
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes

object AnalyticsUtils {

    fun initAnalytics() {
        AppCenter.start(
            App.getInstance(),
            "APP_CENTER_APP_SECRET",
            Analytics::class.java,
            Crashes::class.java
        )
    }
}
