/*
 * Process-wide singleton that forwards setting reads and writes unchanged to SettingInfoDao with
 * no caching or filtering. Once the instance exists, getInstance ignores its DAO argument.
 */
package com.sellelor.confchat.base.data

/**
 * 设置仓储
 */
class SettingInfoRepository private constructor(private val dao: SettingInfoDao) {

    companion object {

        @Volatile
        private var instance: SettingInfoRepository? = null

        fun getInstance(dao: SettingInfoDao): SettingInfoRepository {
            return instance ?: synchronized(this) {
                instance ?: SettingInfoRepository(dao).also { instance = it }
            }
        }
    }

    fun getSettingInfos(): List<SettingInfo> {
        return dao.getSettingInfos()
    }

    fun getValue(key: String, userId: Int): String {
        return dao.getValue(key, userId)
    }

    fun insert(settingInfo: SettingInfo): Long {
        return dao.insert(settingInfo)
    }

    /**
     * Batch insert in which rows whose keys already exist are replaced.
     */
    fun insertAll(settingInfos: List<SettingInfo>) {
        dao.insertAll(settingInfos)
    }
}
