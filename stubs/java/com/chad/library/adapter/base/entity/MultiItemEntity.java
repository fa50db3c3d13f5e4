// Stand-in for BaseRecyclerViewAdapterHelper 2.x: MultiItemEntity, the row of a BaseMultiItemQuickAdapter.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    /**
     * The view type of this row; it picks the layout registered with addItemType.
     */
    int getItemType();
}
