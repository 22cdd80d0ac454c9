/*
 * Holds one shared Room database for invite data. The first getOrCreate call builds it with a file
 * name that includes the user id, and later calls reuse it. close shuts it and drops the cached
 * reference, so the next getOrCreate builds a new one. The shared callback only logs when the
 * database is created or opened.
 */
package com.sellelor.invite.db

import androidx.sqlite.db.SupportSQLiteDatabase
import android.content.Context
import androidx.room.RoomDatabase
import androidx.room.Room
import com.sellelor.common.utils.LogUtil

abstract class InviteDBManager : RoomDatabase() {

    companion object {
        private var instance: InviteDBManager? = null

        fun getOrCreate(context: Context, userId: String): InviteDBManager {
            LogUtil.i("InviteDBManager", "初始化：$userId")
            // Once an instance is cached, its file stays in use whatever userId later calls pass.
            // Only close lets another user's file be opened.
            return instance ?: run {
                Room.databaseBuilder(
                    context,
                    InviteDBManager::class.java,
                    "gnet_db_invite_$userId"
                ).addCallback(callback).fallbackToDestructiveMigration().build().also {
                    instance = it
                }
            }
        }

        fun close() {
            // The database is closed only if an instance exists and is open, but the reference is
            // cleared in every case.
            instance.takeIf { it?.isOpen == true }?.close()
            instance = null
        }

        private val callback = object : RoomDatabase.Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
                LogUtil.i("InviteDBManager", "onCreate---------------------")
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                super.onOpen(db)
                LogUtil.i("InviteDBManager", "onOpen---------------------")
            }
        }

    }
}
