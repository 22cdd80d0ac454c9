/*
 * One conference entry with string ids, an integer status and a user id.
 */
package com.sellelor.contact.bean.response

data class Conference(
    val conferenceId: String,
    val status: Int,
    val tempConferenceId: String,
    val userId: Int
)
