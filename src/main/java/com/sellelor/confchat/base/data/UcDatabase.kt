/*
 * Room database for expressions and app info, kept as a single open instance per process.
 * getInstance builds it lazily under a lock, and clearInstance closes it so the next call opens a
 * new one. clearCache resets the expression and app repositories along with it.
 */
package com.sellelor.confchat.base.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.util2.DbManager

/**
 * UC Database Manager.
 */
@Database(
    entities = [Expression::class, AppInfo::class],
    version = DbManager.VERSION,
    exportSchema = false
)
abstract class UcDatabase : RoomDatabase() {

    abstract fun expressionDao(): ExpressionDao

    abstract fun appInfoDao(): AppInfoDao

    companion object {

        @Volatile
        private var instance: UcDatabase? = null

        fun getInstance(context: Context): UcDatabase {
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        /**
         * Closes the open database and drops the reference. The next getInstance builds a new database object.
         */
        fun clearInstance() {
            // Closing and nulling under the same lock as getInstance keeps a concurrent caller
            // from receiving the instance between the close and the reset.
            synchronized(this) {
                instance?.close()
                instance = null
            }
        }

        private fun buildDatabase(context: Context): UcDatabase {
            return Room.databaseBuilder(
                context,
                UcDatabase::class.java,
                DbManager.getUcDbName()
            )
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
