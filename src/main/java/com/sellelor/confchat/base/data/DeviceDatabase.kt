/*
 * Room database holding settings, file summaries and app info, opened once per process through a
 * double-checked singleton. Its version comes from DbManager.VERSION, and it exposes DAOs for
 * settings and file summaries.
 */
package com.sellelor.confchat.base.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.util2.DbManager

/**
 * Device Database.
 */
@Database(
    entities = [SettingInfo::class, FileSummaryInfo::class, AppInfo::class],
    version = DbManager.VERSION,
    exportSchema = false,
)
abstract class DeviceDatabase : RoomDatabase() {

    abstract fun settingInfoDao(): SettingInfoDao

    abstract fun fileSummaryInfoDao(): FileSummaryInfoDao

    companion object {

        @Volatile
        private var instance: DeviceDatabase? = null

        fun getInstance(context: Context): DeviceDatabase {
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        private fun buildDatabase(context: Context): DeviceDatabase {
            // Queries may run on the main thread. On a version change with no migration, Room
            // drops and recreates the tables, so stored data is lost instead of the open failing.
            return Room.databaseBuilder(
                context,
                DeviceDatabase::class.java,
                DbManager.getDeviceDbName()
            )
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
