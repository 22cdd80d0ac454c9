package com.sellelor.interaction.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.model2.AnswerEntity
import app.model2.PrizeAddress
import app.model2.PrizeInfo
import app.model2.RedPacketInfo
import app.model2.SurveyInfo
import app.redpacket.dao.AnswerDao
import app.redpacket.dao.ConferenceDao
import app.redpacket.dao.PrizeAddressRecordDao
import app.redpacket.dao.RedPacketDao
import app.redpacket.dao.SettingDao

/**
 * Room implementation of InteractionDatabase (kapt does not run in this build): five tables, one per DAO -
 * prize records, prize addresses, surveys already prompted, red packets and survey answers.
 */
internal class InteractionDatabase_Impl : InteractionDatabase() {

    // a getter: the base constructor asks for the tracker before this class's fields are set
    private val tables get() = arrayOf("PrizeInfo", "Prize_Address", "SurveyInfo", "RedPacketInfo", "Answer_Entity")

    private val redPacketDao by lazy { RedPacketDaoImpl(this) }
    private val answerDao by lazy { AnswerDaoImpl(this) }
    private val prizeDao by lazy { PrizeRecordDaoImpl(this) }
    private val addressDao by lazy { ConferenceDaoImpl(this) }
    private val settingDao by lazy { SettingDaoImpl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `PrizeInfo` (`prizeId` INTEGER NOT NULL, `accId` TEXT NOT NULL, `roomId` TEXT NOT NULL, `tempUserId` TEXT NOT NULL, `prizeName` TEXT, `startTime` INTEGER NOT NULL, `win` INTEGER NOT NULL, `fillIn` INTEGER NOT NULL, PRIMARY KEY(`prizeId`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `Prize_Address` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `prize_user_name` TEXT, `prize_phone` TEXT, `prize_address` TEXT, `create_time` INTEGER NOT NULL, `conference_id` TEXT)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `SurveyInfo` (`surveyId` INTEGER NOT NULL, PRIMARY KEY(`surveyId`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `RedPacketInfo` (`orderNo` TEXT NOT NULL, `customerCode` TEXT NOT NULL, `confId` TEXT NOT NULL, `confName` TEXT NOT NULL, `compereUmsId` INTEGER NOT NULL, `sourceType` INTEGER NOT NULL, `redPacketType` INTEGER NOT NULL, `totalAmount` INTEGER NOT NULL, `totalNum` INTEGER NOT NULL, `wishing` TEXT NOT NULL, `creatorTempId` TEXT NOT NULL, `creatorAccId` TEXT NOT NULL, `creatorUmsId` INTEGER NOT NULL, `creatorName` TEXT NOT NULL, `creatorHeadImgUrl` TEXT NOT NULL, `creatorRole` INTEGER NOT NULL, `isOpen` INTEGER NOT NULL, `isReceived` INTEGER NOT NULL, `isFail` INTEGER NOT NULL, `childOrder` TEXT NOT NULL, `qrLink` TEXT, `receivedAmount` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, PRIMARY KEY(`orderNo`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `Answer_Entity` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accId` TEXT NOT NULL, `surveyId` TEXT NOT NULL, `questionId` INTEGER NOT NULL, `value` TEXT NOT NULL)")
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

    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, *tables)

    override fun clearAllTables() {
        tables.forEach { openHelper.writableDatabase.execSQL("DELETE FROM `$it`") }
    }

    override fun getUserDao(): RedPacketDao = redPacketDao

    override fun getChatMessageDao(): AnswerDao = answerDao

    override fun getSignalDao(): PrizeAddressRecordDao = prizeDao

    override fun getConferenceDao(): ConferenceDao = addressDao

    override fun getSettingDao(): SettingDao = settingDao

    private abstract class Dao(private val db: InteractionDatabase) {
        fun write(table: String, values: ContentValues) {
            db.openHelper.writableDatabase.insert(table, SQLiteDatabase.CONFLICT_REPLACE, values)
        }

        fun <T> query(sql: String, args: Array<Any?>, read: (Cursor) -> T): List<T> =
            db.openHelper.readableDatabase.query(sql, args).use { c ->
                val list = ArrayList<T>()
                while (c.moveToNext()) list.add(read(c))
                list
            }

        fun Cursor.str(name: String): String? = getColumnIndexOrThrow(name).let { if (isNull(it)) null else getString(it) }
        fun Cursor.long(name: String): Long = getLong(getColumnIndexOrThrow(name))
        fun Cursor.int(name: String): Int = getInt(getColumnIndexOrThrow(name))
        fun Cursor.bool(name: String): Boolean = int(name) != 0
    }

    private class RedPacketDaoImpl(db: InteractionDatabase) : Dao(db), RedPacketDao {
        override fun save(redPacketInfo: RedPacketInfo) = write("RedPacketInfo", ContentValues().apply {
            put("orderNo", redPacketInfo.orderNo); put("customerCode", redPacketInfo.customerCode)
            put("confId", redPacketInfo.confId); put("confName", redPacketInfo.confName)
            put("compereUmsId", redPacketInfo.compereUmsId); put("sourceType", redPacketInfo.sourceType)
            put("redPacketType", redPacketInfo.redPacketType); put("totalAmount", redPacketInfo.totalAmount)
            put("totalNum", redPacketInfo.totalNum); put("wishing", redPacketInfo.wishing)
            put("creatorTempId", redPacketInfo.creatorTempId); put("creatorAccId", redPacketInfo.creatorAccId)
            put("creatorUmsId", redPacketInfo.creatorUmsId); put("creatorName", redPacketInfo.creatorName)
            put("creatorHeadImgUrl", redPacketInfo.creatorHeadImgUrl); put("creatorRole", redPacketInfo.creatorRole)
            put("isOpen", redPacketInfo.isOpen); put("isReceived", redPacketInfo.isReceived)
            put("isFail", redPacketInfo.isFail); put("childOrder", redPacketInfo.childOrder)
            put("qrLink", redPacketInfo.qrLink); put("receivedAmount", redPacketInfo.receivedAmount)
            put("startTime", redPacketInfo.startTime)
        })

        override fun findByOrderNo(orderNo: String): RedPacketInfo? =
            query("SELECT * FROM `RedPacketInfo` WHERE `orderNo` = ?", arrayOf(orderNo), ::read).firstOrNull()

        override fun getRedPacketsByConference(confId: String): List<RedPacketInfo> =
            query("SELECT * FROM `RedPacketInfo` WHERE `confId` = ? ORDER BY `startTime` DESC", arrayOf(confId), ::read)

        override fun getRedPacketInfoHistory(confId: String): List<RedPacketInfo> = getRedPacketsByConference(confId)

        private fun read(c: Cursor) = RedPacketInfo(
            c.str("orderNo")!!, c.str("customerCode")!!, c.str("confId")!!, c.str("confName")!!, c.long("compereUmsId"),
            c.int("sourceType"), c.int("redPacketType"), c.long("totalAmount"), c.int("totalNum"), c.str("wishing")!!,
            c.str("creatorTempId")!!, c.str("creatorAccId")!!, c.long("creatorUmsId"), c.str("creatorName")!!,
            c.str("creatorHeadImgUrl")!!, c.int("creatorRole"), c.bool("isOpen"), c.bool("isReceived"), c.bool("isFail"),
            c.str("childOrder")!!, c.str("qrLink"), c.long("receivedAmount"), c.long("startTime")
        )
    }

    private class AnswerDaoImpl(db: InteractionDatabase) : Dao(db), AnswerDao {
        override fun insert(answerEntity: AnswerEntity) = write("Answer_Entity", ContentValues().apply {
            if (answerEntity.uid != 0L) put("uid", answerEntity.uid)
            put("accId", answerEntity.accId); put("surveyId", answerEntity.surveyId)
            put("questionId", answerEntity.questionId); put("value", answerEntity.value)
        })

        override fun getAnswer(accId: String, surveyId: String, questionId: Int): AnswerEntity? = query(
            "SELECT * FROM `Answer_Entity` WHERE `accId` = ? AND `surveyId` = ? AND `questionId` = ? ORDER BY `uid` DESC LIMIT 1",
            arrayOf(accId, surveyId, questionId)
        ) { AnswerEntity(it.long("uid"), it.str("accId")!!, it.str("surveyId")!!, it.int("questionId"), it.str("value")!!) }.firstOrNull()

        override fun getAnswers(accId: String, surveyId: String, questionId: Int): AnswerEntity? = getAnswer(accId, surveyId, questionId)
    }

    private class PrizeRecordDaoImpl(db: InteractionDatabase) : Dao(db), PrizeAddressRecordDao {
        override fun insert(prizeInfo: PrizeInfo) = write("PrizeInfo", ContentValues().apply {
            put("prizeId", prizeInfo.prizeId); put("accId", prizeInfo.accId); put("roomId", prizeInfo.roomId)
            put("tempUserId", prizeInfo.tempUserId); put("prizeName", prizeInfo.prizeName)
            put("startTime", prizeInfo.startTime); put("win", prizeInfo.win); put("fillIn", prizeInfo.fillIn)
        })

        override fun update(prizeInfo: PrizeInfo) = insert(prizeInfo)

        override fun findById(prizeId: Long): PrizeInfo? = query("SELECT * FROM `PrizeInfo` WHERE `prizeId` = ?", arrayOf(prizeId)) {
            PrizeInfo(it.long("prizeId"), it.str("accId")!!, it.str("roomId")!!, it.str("tempUserId")!!, it.str("prizeName"),
                it.long("startTime"), it.bool("win"), it.bool("fillIn"))
        }.firstOrNull()

        override fun getByPrizeId(prizeId: Long): PrizeInfo? = findById(prizeId)
    }

    private class ConferenceDaoImpl(db: InteractionDatabase) : Dao(db), ConferenceDao {
        override fun insert(prizeAddress: PrizeAddress) = write("Prize_Address", ContentValues().apply {
            if (prizeAddress.uid != 0L) put("uid", prizeAddress.uid)
            put("prize_user_name", prizeAddress.prizeUserName); put("prize_phone", prizeAddress.prizePhone)
            put("prize_address", prizeAddress.prizeAddress); put("create_time", prizeAddress.createTime)
            put("conference_id", prizeAddress.conferenceId)
        })

        override fun getByConferenceId(conferenceId: String): PrizeAddress? = query(
            "SELECT * FROM `Prize_Address` WHERE `conference_id` = ? ORDER BY `uid` DESC LIMIT 1", arrayOf(conferenceId)
        ) {
            PrizeAddress(it.long("uid"), it.str("prize_user_name"), it.str("prize_phone"), it.str("prize_address"),
                it.long("create_time"), it.str("conference_id"))
        }.firstOrNull()
    }

    private class SettingDaoImpl(db: InteractionDatabase) : Dao(db), SettingDao {
        override fun saveSurveyInfo(surveyInfo: SurveyInfo) =
            write("SurveyInfo", ContentValues().apply { put("surveyId", surveyInfo.surveyId) })

        override fun findBySurveyId(surveyId: Long): SurveyInfo? =
            query("SELECT * FROM `SurveyInfo` WHERE `surveyId` = ?", arrayOf(surveyId)) { SurveyInfo(it.long("surveyId")) }.firstOrNull()
    }
}
