package com.sellelor.confchat.base.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SettingInfoDao {

    /**
     * Newest first, ordered by descending _id.
     */
    @Query("SELECT * FROM settings_info ORDER BY _id DESC")
    fun getSettingInfos(): List<SettingInfo>

    /**
     * Matches on both the key name and the user id.
     */
    @Query("SELECT key_value FROM settings_info WHERE key_name = :key AND keys_id = :userId")
    fun getValue(key: String, userId: Int): String

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(settingInfo: SettingInfo): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(settingInfos: List<SettingInfo>)

}
