/*
 * Singleton that hands out the DAO from one lazily built Room database.
 */
package com.sellelor.live.db

import androidx.room.Room
import com.sellelor.live.sdk.QSLiveCoreSDK
import conference.user.ConferenceUserRepository

object QSLiveDataBaseManager {

    /**
     * Evaluated once on first access, so a null context result is kept.
     */
    private val dataBase: QSLiveDataBase? by lazy {
        QSLiveCoreSDK.appContext?.let {
            Room.databaseBuilder(it, QSLiveDataBase::class.java, "qs_live_database").build()
        }
    }

    fun getLiveDataDao(): ConferenceUserRepository? {
        return dataBase?.liveDataDao()
    }

}
