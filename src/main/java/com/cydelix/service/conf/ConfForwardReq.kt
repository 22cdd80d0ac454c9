/*
 * Describes forwarding one event for one user, listing invitees both as named participants and as
 * phone attendees with phone, name and email.
 */
package com.cydelix.service.conf

/**
 * noticeWay falls back to 1 when omitted; both lists must be supplied, though either may be empty.
 */
data class ConfForwardReq(val eventId: Long,
                          val userId: Long,
                          val ori_start: Long,
                          val noticeWay: Int = 1,
                          val participantsLists: List<Participant>,
                          val phoneAttendList: List<PhoneAttend>) {
    data class Participant(val type: Int = 1,
                           val user: String,
                           val name: String)

    data class PhoneAttend(val phone: String,
                           val name: String,
                           val email: String)
}
