/*
 * Reads and writes stored entries through a DAO fetched lazily from the shared database instance.
 * Writes run on the IO dispatcher inside the coroutine that launchUI starts, while reads run
 * synchronously on the caller's thread.
 */
package com.sellelor.smart_meeting

import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.smart_meeting.db.StorageDatabase
import com.sellelor.smart_meeting.db.dao.StorageDao
import com.sellelor.smart_meeting.db.entity.StorageEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class DBViewModel : BaseViewModel() {

    private val storageDao: StorageDao by lazy {
        StorageDatabase.INSTANCE.storageDao()
    }

    fun save(data: StorageEntity): Job = launchUI {
        // 数据库写入放到 IO 线程执行
        withContext(Dispatchers.IO) {
            storageDao.insertData(data)
        }
    }

    /**
     * A null from queryData yields defaultValue, which may itself be null.
     */
    fun queryDataOrDefault(agid: Int?, key: String, defaultValue: String?): String? {
        val value = storageDao.queryData(agid, key)
        return value ?: defaultValue
    }
}
