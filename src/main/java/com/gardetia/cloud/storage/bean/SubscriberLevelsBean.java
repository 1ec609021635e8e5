/*
 * Wraps the list of levels on offer; the list may be null, so check it before use.
 */
package com.gardetia.cloud.storage.bean;

import java.util.List;

/**
 * The subscription levels on offer.
 */
public class SubscriberLevelsBean {
    private List<LevelBean> levels;

    public List<LevelBean> getLevels() {
        return levels;
    }

    public void setLevels(List<LevelBean> levels) {
        this.levels = levels;
    }
}
