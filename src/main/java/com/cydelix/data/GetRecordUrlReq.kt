/*
 * Same fields as GetLinkReq, ordered userId, tempConferenceId, conferenceId; positional arguments
 * differ.
 */
package com.cydelix.data

data class GetRecordUrlReq(val userId: Long, val tempConferenceId: String, val conferenceId: String)
