// Stand-in for BaseRecyclerViewAdapterHelper 2.x's MultiItemEntity (com.chad.library.adapter.base.entity).
package com.chad.library.adapter.base.entity;

/** An item that names its row type, which picks its layout in a multi-item adapter. */
public interface MultiItemEntity {
    int getItemType();
}
