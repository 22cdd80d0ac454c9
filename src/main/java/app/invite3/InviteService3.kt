/*
 * Contract for inviting people into the current meeting. It exposes the meeting's session, numeric
 * id and pcode. Its operations invite by contact, phone or user ids, check eligibility and
 * conference state, send invite messages and verify a pcode.
 */
package app.invite3

import meeting.model.MeetingInfo2
import meeting.model.Member2

interface InviteService3 {

    val inviteSession: MeetingInfo2

    val confId: Int

    val pcode: String

    /**
     * Declares reflection-style instantiation exceptions, so callers must handle both.
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun initInviteService()

    fun convertUmsUserId(umsUserId: Long): Long

    fun inviteContact(name: String, phone: String)

    fun inviteByPhone(phone: String)

    fun inviteUserIds(userIds: List<Long>): Boolean

    fun canInvite(invitee: Member2): Boolean

    fun isConferenceCreated(): Boolean

    fun formatPhone(phone: String): String

    fun sendInviteMessage(confId: Int, pcode: String, toUserIdList: List<Long>, fromUserId: Int?, fromUserName: String, fromUserAvatarUrl: String)

    /**
     * Because it is suspending, it can only be called from a coroutine.
     */
    suspend fun queryConferenceStatus(conferenceId: String): Int

    /**
     * The result arrives through the callback, and the session may be null.
     */
    fun verifyPcode(isHost: Boolean, pCode: String, callback: (success: Boolean, session: String?) -> Unit)
}
