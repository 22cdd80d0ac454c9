/*
 * Process-wide wrapper around AppInfoDao that wraps the local app list in a ReturnMessage2 and
 * ignores null or empty writes. One instance is built lazily. clearInstance drops it so that the
 * next getInstance call creates a new repository around the DAO passed then.
 */
package com.sellelor.confchat.base.data

import app.common2.ReturnMessage2

/**
 * 应用列表仓储
 */
class AppInfoRepository private constructor(private val dao: AppInfoDao) {

    companion object {

        private const val TAG = "AppInfoRepo"

        @Volatile
        private var instance: AppInfoRepository? = null

        fun getInstance(appInfoDao: AppInfoDao): AppInfoRepository {
            // Double-checked locking: the volatile read skips the lock once an instance exists,
            // and the second check inside the lock stops two threads from each creating one. After
            // that, any DAO passed to later calls is ignored.
            return instance ?: synchronized(this) {
                instance ?: AppInfoRepository(appInfoDao).also { instance = it }
            }
        }

        fun clearInstance() {
            instance = null
        }
    }

    fun getByAppId(appId: Int): AppInfo? {
        return dao.getByAppId(appId)
    }

    /**
     * 从本地获取应用列表。若本地无应用列表则返回错误
     */
    fun queryAppListFromLocal(): ReturnMessage2 {
        val rm = ReturnMessage2()
        val list = dao.getAppInfos()
        if (list.isEmpty()) {//没有本地数据
            // An empty table yields errorCode 157 with no body, so callers see 0 only when at
            // least one app was read.
            rm.errorCode = 157
        } else {
            rm.errorCode = 0
            rm.body = list
        }
        return rm
    }

    fun saveOrUpdateAppList(applist: List<AppInfo>?) {
        if (applist.isNullOrEmpty()) {
            return
        }
        dao.insertAll(applist)
    }

    fun saveOrUpdateApp(appInfo: AppInfo?) {
        if (appInfo == null) {
            return
        }
        dao.insert(appInfo)
    }

    fun removeApp(app: AppInfo?): ReturnMessage2 {
        if (app != null) {
            dao.delete(app)
        }
        return ReturnMessage2.success()
    }
}
