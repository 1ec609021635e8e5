/*
 * Describes one group of files by its title, id, root path, action string, entry count and list of
 * FileBean entries. It reports an item type for a multi-type list adapter based on its icon type.
 */
package com.gardetia.cloud.storage.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class NearByGroupBean implements MultiItemEntity {
    private String action;
    private List<FileBean> entries;
    /**
     * Stored separately from entries, so it need not equal entries.size().
     */
    private int entryCount;
    private String iconType;
    private long id;
    private String rootPath;
    private String title;

    public String getAction() {
        return action;
    }

    public List<FileBean> getEntries() {
        return entries;
    }

    public int getEntryCount() {
        return entryCount;
    }

    public String getIconType() {
        return iconType;
    }

    public long getId() {
        return id;
    }

    /**
     * Derives the view type from iconType: "image" gives 1, "video" gives 2 and any other string
     * gives 0, so "audio" yields 0. iconType must be set first, because a null value throws when
     * equals is called on it.
     */
    @Override // com.chad.library.adapter.base.entity.MultiItemEntity
    public int getItemType() {
        if (this.iconType.equals("image")) {
            return 1;
        }
        return this.iconType.equals("video") ? 2 : 0;
    }

    public String getRootPath() {
        return rootPath;
    }

    public String getTitle() {
        return title;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setEntries(List<FileBean> entries) {
        this.entries = entries;
    }

    public void setEntryCount(int entryCount) {
        this.entryCount = entryCount;
    }

    public void setIconType(String iconType) {
        this.iconType = iconType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRootPath(String rootPath) {
        this.rootPath = rootPath;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
