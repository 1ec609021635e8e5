// Stand-in for BaseRecyclerViewAdapterHelper 2.x's SectionMultiEntity (com.chad.library.adapter.base.entity).
package com.chad.library.adapter.base.entity;

/** A section row that also names its row type. */
public abstract class SectionMultiEntity<T> extends SectionEntity<T> implements MultiItemEntity {
    /**
     * Lacks the library's header constructor (isHeader, header).
     */
    public SectionMultiEntity(T t) {
        super(t);
    }
}
