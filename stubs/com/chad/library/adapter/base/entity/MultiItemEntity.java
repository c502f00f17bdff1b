// Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity (not served by any registry):
// a list item that names its own view type, read by BaseMultiItemQuickAdapter.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    /** The view type of this item; BaseMultiItemQuickAdapter maps it to a layout. */
    int getItemType();
}
