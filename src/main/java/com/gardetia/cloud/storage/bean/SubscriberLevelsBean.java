package com.gardetia.cloud.storage.bean;

import java.util.List;

/**
 * Subscription levels on offer.
 */
public class SubscriberLevelsBean {
    private List<LevelBean> levels;

    public List<LevelBean> getLevels() {
        return levels;
    }
}
