/*
 * Response giving a member count alongside a list of member ids.
 */
package com.sellelor.contact.bean.response

data class AllMembers(
    val member_count: Int,
    val member_ids: List<Long>
)
