/*
 * Room DAO for the settings table, queried by key and user_id, with replace-on-conflict inserts
 * for single rows and for batches.
 */
package com.sellelor.confchat.base.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SettingInfoDao {

    /**
     * Rows come back in descending rowid order, highest first.
     */
    @Query("SELECT * FROM settings ORDER BY rowid DESC")
    fun getSettingInfos(): List<SettingInfo>

    @Query("SELECT value FROM settings WHERE key = :key AND user_id = :userId")
    fun getValue(key: String, userId: Int): String

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(settingInfo: SettingInfo): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(settingInfos: List<SettingInfo>)

}
