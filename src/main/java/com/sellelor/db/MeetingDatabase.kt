package com.sellelor.db

import androidx.room.Room
import androidx.room.RoomDatabase
import com.blankj.utilcode.util.Utils
import com.sellelor.db.dao.MeetingHistoryDao

/**
 * Join-by-code history (table meeting_history), one database for the app.
 */
abstract class MeetingDatabase : RoomDatabase() {

    abstract fun meetingHistoryDao(): MeetingHistoryDao

    companion object {
        val INSTANCE: MeetingDatabase by lazy {
            Room.databaseBuilder(Utils.getApp(), MeetingDatabase::class.java, "meeting_history.db").build()
        }
    }
}
