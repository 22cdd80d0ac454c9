/*
 * Keeps a process-wide, in-memory cache of contact records keyed by integer user id, reached
 * through the single instance that getInstance creates lazily. Entries go in one at a time or in
 * bulk through saveContacterList, are read back whole or as their avatar, and are dropped together
 * by clearContacterCache. The cache methods are synchronized on that one instance, so they share a
 * single lock.
 */
package com.sellelor.module.addressbook.activity.manager;

import android.util.SparseArray;

import com.sellelor.common.baselib.util.ReturnMessage;
import com.sellelor.module.addressbook.core.ContactData;

import java.util.ArrayList;
import java.util.List;

/**
 * 获得联系人信息（含缓存）
 */
public class ContacterMgr {
    private static final String TAG = "ContacterMgr";

    private SparseArray<ContactData> mContacterArray;
    private List<ContactData> mContacters;

    private ContacterMgr() {
    }

    public static ContacterMgr getInstance() {
        return ContacterMgr.Holder.INSTANCE;
    }

    /**
     * 缓存联系人信息
     */
    public synchronized void cacheContacterByUserId(int userId, ContactData contacterData) {
        if(mContacters == null) {
            mContacters = new ArrayList(0);
        }

        if(mContacterArray == null) {
            mContacterArray = new SparseArray();
        }

        // SparseArray.put replaces any earlier entry for the same id, so the latest record for a
        // user wins.
        mContacterArray.put(userId, contacterData);
    }

    public synchronized void clearContacterCache() {
        mContacters = null;
        mContacterArray = null;
    }

    /**
     * 根据联系人id获取头像
     */
    public synchronized String getAvatar(int userId) {
        // Before the first cache call, or after clearing, the array is null, so lookups return
        // null just as they do for an unknown id.
        if(mContacterArray != null) {
            ContactData data = mContacterArray.get(userId);
            if(data != null) {
                return data.getAvatar();
            }
        }

        return null;
    }

    public synchronized ContactData getContacter(int userId) {
        if(mContacterArray != null) {
            return mContacterArray.get(userId);
        }
        return null;
    }

    public ReturnMessage getContacterList(int[] userIds) {

        return null;
    }

    /**
     * 批量存储联系人
     */
    public void saveContacterList(List<ContactData> contacters) {
        if (contacters == null) {
            return;
        }
        // Each element goes through the synchronized single-item method, so the lock is taken once
        // per element and other threads may run between elements.
        for (ContactData data : contacters) {
            cacheContacterByUserId(data.getId(), data);
        }
    }

    private static class Holder {
        private static ContacterMgr INSTANCE = new ContacterMgr();

        private Holder() {
        }
    }
}
