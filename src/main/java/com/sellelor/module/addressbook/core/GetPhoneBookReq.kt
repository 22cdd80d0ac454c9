/*
 * Only user_id lacks a default; page starts at 1, count at 100, last_request_time at 0.
 */
package com.sellelor.module.addressbook.core

data class GetPhoneBookReq(
    var user_id: Int?,
    var page: Int = 1,
    var count: Int = 100,
    var valid_contact: Int = 0,
    var conferenceId: String = "",
    var last_request_time: Long? = 0L
)
