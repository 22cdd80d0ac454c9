/*
 * Room database base type exposing five DAOs; each getter returns the DAO type in its signature
 * whatever its name says, e.g. getUserDao yields RedPacketDao.
 */
package com.sellelor.interaction.db

import androidx.room.RoomDatabase
import app.redpacket.dao.AnswerDao
import app.redpacket.dao.ConferenceDao
import app.redpacket.dao.PrizeAddressRecordDao
import app.redpacket.dao.RedPacketDao
import app.redpacket.dao.SettingDao

internal abstract class InteractionDatabase : RoomDatabase() {

    abstract fun getUserDao(): RedPacketDao

    abstract fun getChatMessageDao(): AnswerDao

    abstract fun getSignalDao(): PrizeAddressRecordDao

    abstract fun getConferenceDao(): ConferenceDao

    abstract fun getSettingDao(): SettingDao
}
