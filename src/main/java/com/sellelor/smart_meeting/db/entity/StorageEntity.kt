package com.sellelor.smart_meeting.db.entity

import androidx.room.Entity

/**
 * One web-page storage value: the key and value a page saved for a user.
 */
@Entity(tableName = "t_storage", primaryKeys = ["user_id", "key"])
data class StorageEntity(
    var user_id: Int = -1,
    var key: String = "",
    var value: String? = null
)
