/*
 * Process-wide cache of AppInfo objects keyed by int id, with one instance created lazily through
 * the holder class. Both methods synchronize on that instance, and putAppInfo calls getAppInfo
 * while already holding the lock, which is reentrant. When a new entry replaces an old one,
 * putAppInfo keeps the old status, eventCount and displayCount if the new object leaves them unset
 * (null or -1).
 */
package com.sellelor.confchat.biz.settings;

import android.util.SparseArray;

import com.sellelor.confchat.base.data.AppInfo;

public class AppInfoCache {

    private SparseArray<AppInfo> appInfos = new SparseArray<AppInfo>();

    public static AppInfoCache getInstance() {
        return InstanceHolder.instance;
    }

    private AppInfoCache() {

    }

    public synchronized AppInfo getAppInfo(int id) {
        // Ids of zero or below always miss here, so putAppInfo with such an id stores the entry
        // but never merges old values into it.
        if(id > 0) {
            return appInfos.get(id);
        }
        return null;
    }

    public synchronized void putAppInfo(int id, AppInfo info) {
        AppInfo originInfo = getAppInfo(id);

        if(originInfo != null && originInfo.status != null && info.status == null) {
            info.status = originInfo.status;
        }

        // displayCount travels with eventCount: it is copied only when eventCount is carried over.
        if(originInfo != null && originInfo.eventCount != -1 && info.eventCount == -1) {
            info.eventCount = originInfo.eventCount;
            info.displayCount = originInfo.displayCount;
        }

        appInfos.put(id, info);
    }

    private static class InstanceHolder {
        private static AppInfoCache instance = new AppInfoCache();
    }
}
