/*
 * Room DAO for file summaries, looked up either by file name plus suffix or by fs_url. Each lookup
 * returns at most one row, or null when nothing matches.
 */
package com.sellelor.confchat.base.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FileSummaryInfoDao {

    @Query("SELECT * FROM file_summary_info where file_name = :fileName and file_suffix = :suffix LIMIT 1")
    fun getByFileNameAndSuffix(fileName: String, suffix: String): FileSummaryInfo?

    @Query("SELECT * FROM file_summary_info where fs_url = :fsUrl LIMIT 1")
    fun getByFsUrl(fsUrl: String): FileSummaryInfo?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(fileSummaryInfo: FileSummaryInfo): Long

}
