// Stand-in for App Center Analytics: a service marker for AppCenter.start; it sends nothing.
package com.microsoft.appcenter.analytics;

public final class Analytics {
    private Analytics() {
    }
}
