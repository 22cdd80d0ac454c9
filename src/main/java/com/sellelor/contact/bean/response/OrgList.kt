/*
 * Describes an organization node with its id, name, parent id, node code, child OrgInfo entries,
 * member ids and count.
 */
package com.sellelor.contact.bean.response

import com.sellelor.contact.bean.db.OrgInfo

data class OrgList(
    val child_list: List<OrgInfo>,
    val member_count: Int,
    val member_list: List<Long>,
    val node_code: String,
    val org_id: Long,
    val org_name: String,
    val parent_id: Long
)
