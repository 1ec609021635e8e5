/*
 * A single shared instance that forwards every post to EventBus's default instance, so all events
 * travel on one bus.
 */
package com.dranelio.easyexplorer.common.bus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app-wide event bus; screens that use the event bus receive what is posted here.
 */
public class AppEventBus {

    private static final AppEventBus instance = new AppEventBus();

    public static AppEventBus getInstance() {
        return instance;
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
