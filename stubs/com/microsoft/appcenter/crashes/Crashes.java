// Stand-in for App Center Crashes: a service marker for AppCenter.start; it sends nothing.
package com.microsoft.appcenter.crashes;

public final class Crashes {
    private Crashes() {
    }
}
