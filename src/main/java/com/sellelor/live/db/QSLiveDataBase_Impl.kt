package com.sellelor.live.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import conference.model.LiveJoinEntity
import conference.user.ConferenceUserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Room implementation of QSLiveDataBase (kapt does not run in this build): one table `live_join`, one row per
 * conference, holding the identity a viewer last joined that conference's live with.
 */
class QSLiveDataBase_Impl : QSLiveDataBase() {

    @Volatile
    private var dao: ConferenceUserRepository? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `live_join` (`conferenceId` TEXT NOT NULL, `userName` TEXT, " +
                        "`eventSource` INTEGER NOT NULL, `mobile` TEXT, `email` TEXT, `extId` TEXT, `country` TEXT, " +
                        "`umsToken` TEXT, `isGuest` INTEGER, `openId` TEXT, `viewerId` TEXT, `accId` TEXT, " +
                        "PRIMARY KEY(`conferenceId`))"
                )
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                internalInitInvalidationTracker(db)
            }

            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
            }
        }
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, "live_join")

    override fun clearAllTables() {
        openHelper.writableDatabase.execSQL("DELETE FROM `live_join`")
    }

    override fun liveDataDao(): ConferenceUserRepository? {
        return dao ?: synchronized(this) { dao ?: LiveJoinDao(this).also { dao = it } }
    }

    private class LiveJoinDao(private val db: QSLiveDataBase) : ConferenceUserRepository {
        override fun saveEntity(entity: LiveJoinEntity) {
            val values = ContentValues().apply {
                put("conferenceId", entity.conferenceId)
                put("userName", entity.userName)
                put("eventSource", entity.eventSource)
                put("mobile", entity.mobile)
                put("email", entity.email)
                put("extId", entity.extId)
                put("country", entity.country)
                put("umsToken", entity.umsToken)
                put("isGuest", entity.isGuest)
                put("openId", entity.openId)
                put("viewerId", entity.viewerId)
                put("accId", entity.accId)
            }
            db.openHelper.writableDatabase.insert("live_join", SQLiteDatabase.CONFLICT_REPLACE, values)
        }

        /** The join kept for this conference by the same viewer (email and phone), or null. */
        override suspend fun updateUserInfo(conferenceId: String, email: String, phone: String, userName: String): LiveJoinEntity? =
            withContext(Dispatchers.IO) {
                db.openHelper.readableDatabase.query(
                    "SELECT * FROM `live_join` WHERE `conferenceId` = ? AND IFNULL(`email`, '') = ? AND IFNULL(`mobile`, '') = ?",
                    arrayOf(conferenceId, email, phone)
                ).use { c ->
                    if (!c.moveToFirst()) return@use null
                    fun s(name: String) = c.getColumnIndexOrThrow(name).let { if (c.isNull(it)) null else c.getString(it) }
                    LiveJoinEntity(
                        c.getString(c.getColumnIndexOrThrow("conferenceId")), s("userName"),
                        c.getInt(c.getColumnIndexOrThrow("eventSource")), s("mobile"), s("email"), s("extId"),
                        s("country"), s("umsToken"), s("isGuest")?.toInt(), s("openId"), s("viewerId"), s("accId")
                    )
                }
            }
    }
}
