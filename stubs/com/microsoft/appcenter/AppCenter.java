// Stand-in for App Center's entry point (under the package the app imports): records the services started, sends nothing.
package com.microsoft.appcenter;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AppCenter {
    private static final List<Class<?>> started = new ArrayList<>();

    private AppCenter() {
    }

    @SafeVarargs
    public static synchronized void start(Application application, String appSecret, Class<?>... services) {
        // The application and appSecret are ignored and nothing is configured or sent, unlike App
        // Center's start, which sets up the SDK with them.
        started.addAll(Arrays.asList(services));
    }

    public static synchronized boolean isStarted(Class<?> service) {
        return started.contains(service);
    }
}
