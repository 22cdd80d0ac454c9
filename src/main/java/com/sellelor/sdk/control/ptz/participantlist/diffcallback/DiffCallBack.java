/*
 * Compares two snapshots of participant items for DiffUtil so a list adapter can apply only the
 * changes. Both lists are held as given, and either may be null. A null list counts as empty for
 * the sizes and makes every comparison false. Items are cast to ItemEntity, so each element must
 * be one. Identity is judged by matching getID values and content by ItemEntity.equals.
 */
package com.sellelor.sdk.control.ptz.participantlist.diffcallback;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sellelor.sdk.control.bean.participant.ItemEntity;

import java.util.List;

public class DiffCallBack extends DiffUtil.Callback {
    private List<MultiItemEntity> mOldDatas;
    private List<MultiItemEntity> mNewDatas;

    public DiffCallBack(List<MultiItemEntity> oldDatas, List<MultiItemEntity> newDatas) {
        mOldDatas = oldDatas;
        mNewDatas = newDatas;
    }

    @Override
    public int getOldListSize() {
        return mOldDatas != null ? mOldDatas.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return mNewDatas != null ? mNewDatas.size() : 0;
    }

    /**
     * 第一步判断是否是同一个Item
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        if (mOldDatas == null || mNewDatas == null) {
            return false;
        }

        // These bounds checks return false instead of throwing when a position lies past the end
        // of either list.
        if (oldItemPosition >= mOldDatas.size()) {
            return false;
        }

        if (newItemPosition >= mNewDatas.size()) {
            return false;
        }

        // An element that is not an ItemEntity throws ClassCastException here, while a null
        // element is treated as a different item.
        final ItemEntity oldItem = (ItemEntity) mOldDatas.get(oldItemPosition);
        final ItemEntity newItem = (ItemEntity) mNewDatas.get(newItemPosition);
        if (oldItem == null || newItem == null) {
            return false;
        }

        return oldItem.getID() == newItem.getID();
    }

    /**
     * 第二步判断是否内容相同
     */
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        if (mOldDatas == null || mNewDatas == null) {
            return false;
        }

        // DiffUtil asks this only for pairs that areItemsTheSame accepted, so both positions are
        // in range and both elements are non-null here.
        return ((ItemEntity) mOldDatas.get(oldItemPosition)).equals((ItemEntity) mNewDatas.get(newItemPosition));
    }

    /**
     * 第三步自定在刷新的条目
     */
    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        Bundle payloads = new Bundle();
        if(payloads.size()==0){
            return null;//走onBindViewHolder
        }else {
            return payloads;//走带payloads的onBindViewHolder
        }
    }
}
