package com.sellelor.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One joined meeting in the join-by-code history of a user.
 */
@Entity(tableName = "meeting_history")
class MeetingItem(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    displayName: String,
    val pcodeOrLink: String,
    val userId: Int
) {
    val meetingTitle: String = displayName

    override fun toString(): String {
        return "MeetingItem(id=$id, meetingTitle=$meetingTitle, pcodeOrLink=$pcodeOrLink, userId=$userId)"
    }
}
