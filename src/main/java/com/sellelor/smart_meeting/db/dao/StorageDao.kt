package com.sellelor.smart_meeting.db.dao

import com.sellelor.smart_meeting.db.entity.StorageEntity

interface StorageDao {

    suspend fun insertData(entity: StorageEntity)

    fun queryData(userId: Int?, key: String?): String?
}
