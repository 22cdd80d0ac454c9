package com.sellelor.confchat.base.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One stored setting: a key, its value and the user it belongs to (table settings).
 */
@Entity(tableName = "settings", indices = [Index(value = ["key", "user_id"], unique = true)])
data class SettingInfo(
    @PrimaryKey
    @ColumnInfo(name = "key")
    val key: String,
    @ColumnInfo(name = "value")
    val value: String?,
    @ColumnInfo(name = "user_id")
    val userId: Int
)
