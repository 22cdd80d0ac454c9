// Stand-in for BaseRecyclerViewAdapterHelper 2.9.x (entity.MultiItemEntity), which the registry does not serve.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
