package com.sellelor.smart_meeting.db

import androidx.room.Room
import androidx.room.RoomDatabase
import com.blankj.utilcode.util.Utils
import com.sellelor.smart_meeting.db.dao.StorageDao

/**
 * Key-value storage of the web pages (table t_storage), one database for the app.
 */
abstract class StorageDatabase : RoomDatabase() {

    abstract fun storageDao(): StorageDao

    companion object {
        val INSTANCE: StorageDatabase by lazy {
            Room.databaseBuilder(Utils.getApp(), StorageDatabase::class.java, "smart_meeting_storage.db")
                .allowMainThreadQueries()
                .build()
        }
    }
}
