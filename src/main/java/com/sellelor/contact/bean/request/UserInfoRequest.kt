/*
 * Request body listing user ids to fetch, with rule flags defaulting false and true.
 */
package com.sellelor.contact.bean.request

data class UserInfoRequest(
    val user_ids: List<Long>,
    var permission_rule: Boolean = false,
    var show_rule: Boolean = true
)
