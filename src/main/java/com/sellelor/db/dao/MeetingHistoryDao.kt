package com.sellelor.db.dao

import com.sellelor.db.entity.MeetingItem

interface MeetingHistoryDao {

    suspend fun insert(meetingItem: MeetingItem)

    fun deleteMeetingByCode(userId: Int, pcodeOrId: String?)

    fun deleteOldestMeeting(userId: Int)

    fun clearAllMeetingsForUser(userId: Int)

    fun getUserRecentMeetings(userId: Int): List<MeetingItem>

    fun getCountOfMeetings(userId: Int): Int

    suspend fun getAll(): List<MeetingItem>
}
