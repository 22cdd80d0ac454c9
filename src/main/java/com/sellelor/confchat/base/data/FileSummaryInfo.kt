package com.sellelor.confchat.base.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The display name given to a received file (table file_summary_info): one row per file URL, with
 * a count that numbers files of the same name and suffix.
 */
@Entity(tableName = "file_summary_info", indices = [Index(value = ["fs_url"], unique = true)])
data class FileSummaryInfo(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "file_id")
    val fileId: Int,
    @ColumnInfo(name = "fs_url")
    val fsUrl: String?,
    @ColumnInfo(name = "file_name")
    val fileName: String?,
    @ColumnInfo(name = "file_suffix")
    val fileSuffix: String?,
    @ColumnInfo(name = "count")
    val count: Int
)
