/*
 * Room database that hands out the ConferenceUserRepository DAO, possibly null.
 */
package com.sellelor.live.db

import androidx.room.RoomDatabase
import conference.user.ConferenceUserRepository

abstract class QSLiveDataBase : RoomDatabase() {
    abstract fun liveDataDao(): ConferenceUserRepository?
}
