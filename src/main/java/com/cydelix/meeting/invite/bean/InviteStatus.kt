package com.cydelix.meeting.invite.bean

/**
 * InviteStatus
 * statusType
 */
enum class InviteStatus(val value: Int) {
    /**
     * nothing
     */
    NONE(0),

    /**
     * client calling
     */
    CLIENT_CALLING(1),

    /**
     * phone calling
     */
    PHONE_CALLING(2),

    /**
     * hang up
     */
    HANGUP(3),

    /**
     * reject enter meeting
     */
    REJECT(4),

    /**
     * accept enter meeting
     */
    ACCEPT(5),

    /**
     * line is busy
     */
    BUSY(6),

    /**
     * no response yet
     */
    OVERTIME(7),

    /**
     * invite success
     */
    SUCCESS(8)
}
