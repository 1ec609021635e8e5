/*
 * Adapts a RemoteMedia item for a sectioned list. Each instance is either a header row with a
 * title and an isMore flag, or a content row holding one RemoteMedia with an isCheck flag.
 */
package com.gardetia.cloud.storage.bean;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.gardetia.cloud.storage.media.RemoteMedia;

public class MySection extends SectionEntity<RemoteMedia> {
    private boolean isCheck;
    private boolean isMore;

    public MySection(RemoteMedia mediaInfos) {
        super(mediaInfos);
    }

    public boolean isCheck() {
        return this.isCheck;
    }

    public boolean isMore() {
        return this.isMore;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public void setMore(boolean isMore) {
        this.isMore = isMore;
    }

    @Override // java.lang.Object
    public String toString() {
        return "MySection{isMore=" + this.isMore + ", isCheck=" + this.isCheck + ", isHeader=" + this.isHeader + ", t=" + this.t + ", header='" + this.header + '\'' + '}';
    }

    /**
     * Builds a header row through SectionEntity's header constructor. isCheck stays false here,
     * while the media constructors leave isMore false.
     */
    public MySection(boolean isHeader, String header, boolean isMore) {
        super(isHeader, header);
        this.isMore = isMore;
    }

    public MySection(RemoteMedia mediaInfos, boolean isCheck) {
        super(mediaInfos);
        this.isCheck = isCheck;
    }
}
