/*
 * Holds one lazily built Room database and hands out its DAOs; getCurrentConference looks up the
 * row for RealInteraction's current conference id.
 */
package com.sellelor.interaction.db

import androidx.room.Room
import com.sellelor.interaction.RealInteraction
import app.model2.PrizeAddress

internal object InteractionDatabaseManager {

    /**
     * Renames the JVM getter, which would otherwise clash with getDataBase().
     */
    @get:JvmName("dataBaseValue")
    private val dataBase by lazy {
        // Evaluated once, so a null context on first access leaves every getter returning null;
        // schema changes without migrations wipe stored data.
        RealInteraction.context?.let { Room.databaseBuilder(it, InteractionDatabase::class.java, "interaction_database").fallbackToDestructiveMigration().build() }
    }

    private fun getDataBase() = dataBase

    fun getUserDao() = getDataBase()?.getUserDao()

    fun getChatMessageDao() = getDataBase()?.getChatMessageDao()

    fun getSignalDao() = getDataBase()?.getSignalDao()

    fun getConferenceDao() = getDataBase()?.getConferenceDao()

    fun getCurrentConference() : PrizeAddress? {
        val conferenceId = RealInteraction.confInfoInstance?.conferenceId
        return conferenceId?.let { getConferenceDao()?.getByConferenceId(it) }
    }

    fun getSettingDao() = getDataBase()?.getSettingDao()

}
