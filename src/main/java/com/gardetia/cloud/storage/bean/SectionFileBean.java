/*
 * Wraps one FileBean as a section list entry for the adapter library, and reports that FileBean's
 * own item type as the entry's type.
 */
package com.gardetia.cloud.storage.bean;

import com.chad.library.adapter.base.entity.SectionMultiEntity;

public class SectionFileBean extends SectionMultiEntity<FileBean> {
    public SectionFileBean(FileBean fileBean) {
        super(fileBean);
    }

    @Override
    public int getItemType() {
        return t.getItemType();
    }
}
