/*
 * Keeps one Room contact database in the companion object and hands it to callers. init builds it
 * with a per-user file name, destructive migration and a callback that only logs create and open.
 * Until init runs, getInstance and its aliases warn and return null, and the query helpers return
 * an empty list or null. close shuts the database, drops the instance and clears the sync flag,
 * which onSyncComplete sets and isInitialized reports.
 */
package com.sellelor.contact.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.sellelor.contact.ContactManager
import com.sellelor.contact.db.dao.ContactDao
import contact.dao.BlacklistDao
import contact.dao.MajorDao
import contact.dao.OrgInfoDao
import contact.dao.PersonalInfoDao
import contact.dao.SearchRecordDao
import contact.dao.SyncRecordDao

abstract class ContactDBManager : RoomDatabase() {

    abstract val contactDao: ContactDao
    abstract val groupDao: MajorDao
    abstract val syncDao: OrgInfoDao
    abstract val recordDao: PersonalInfoDao
    abstract val messageDao: SyncRecordDao
    abstract val settingDao: SearchRecordDao
    abstract val cacheDao: BlacklistDao

    companion object {
        private const val  TAG = "ContactDBManager"
        private var instance: ContactDBManager? = null
        /**
         * Set only by onSyncComplete and cleared by close, so it tracks the last sync result, not
         * whether init ran.
         */
        private var synced = false

        private val callback = object : RoomDatabase.Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
                ContactManager.logger.i(TAG, "onCreate---------------------")
            }
            override fun onOpen(db: SupportSQLiteDatabase) {
                super.onOpen(db)
                ContactManager.logger.i(TAG,"onOpen---------------------")
            }
        }

        fun getCurrentInstance() = getInstance()
        val currentInstance: ContactDBManager? @JvmName("currentInstanceValue") get() = getInstance()
        fun instance() = getInstance()

        suspend fun queryContacts(userIds: List<Long>) = getInstance()?.contactDao?.findByUserIds(userIds) ?: emptyList()

        suspend fun queryContact(userId: Long) = getInstance()?.contactDao?.findByUserId(userId)

        fun getInstance(): ContactDBManager? {
            return  instance ?: let {
                ContactManager.logger.w(TAG, "请初始化：ContactDBManager.init")
                return null
            }
        }

        fun init(context: Context, userId: String): ContactDBManager {
            ContactManager.logger.w(TAG, "初始化：$userId")
            // An existing instance is returned even when userId differs. A new one is stored in a
            // file named like gnet_db_contact_42 for userId 42, and a missing migration drops and
            // rebuilds its tables, losing stored data.
            return instance ?: Room.databaseBuilder(context, ContactDBManager::class.java, "gnet_db_contact_$userId")
                .addCallback(callback)
                .fallbackToDestructiveMigration()
                .build()
                .also { instance = it }
        }

        fun isInitialized(): Boolean {
            return synced
        }

        fun close() {
            if (instance?.isOpen == true) {
                instance?.close()
            }
            // Cleared after closing so the next getInstance returns null until init is called
            // again.
            instance = null
            synced = false
        }
        fun onSyncComplete(success: Boolean) {
            ContactManager.logger.i(TAG, "syncComplete[success]:$success")
            synced = success
        }
    }

}
