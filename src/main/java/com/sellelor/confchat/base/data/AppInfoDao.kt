/*
 * Room DAO for the app_info table that looks up one app by app id, lists all apps ordered by
 * orders_seq, and inserts or deletes rows.
 */
package com.sellelor.confchat.base.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AppInfoDao {

    @Query("SELECT * FROM app_info where app_id = :appId LIMIT 1")
    fun getByAppId(appId: Int): AppInfo?

    @Query("SELECT * FROM app_info order by orders_seq asc")
    fun getAppInfos(): List<AppInfo>

    /**
     * REPLACE overwrites any row that clashes on a key, so saving an existing app again updates
     * it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(appInfo: AppInfo): Long

    @Delete
    fun delete(appInfo: AppInfo): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(appInfos: List<AppInfo>)

}
