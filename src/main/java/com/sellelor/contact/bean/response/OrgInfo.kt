/*
 * Describes one organization node as an IContact. Key comes from node_code, id and parent come
 * from org_id and parent_id, and isOrg is always true with an empty avatar path.
 */
package com.sellelor.contact.bean.response

import com.sellelor.contact.bean.IContact

/**
 * 组织节点
 */
data class OrgInfo(
    val member_count: Int,
    val node_code: String,
    val org_id: Long,
    val org_name: String,
    val parent_id: Long
) : IContact {
    /**
     * These are declared outside the constructor, so the data-class equals, hashCode and copy
     * ignore selected and first_level.
     */
    var selected = false
    var first_level = false

    override val key: String get() {
        return node_code
    }

    override val id: String get() {
        return org_id.toString()
    }

    override val parentId: Long get() {
        return parent_id
    }

    override val displayName: String get() {
        return org_name
    }

    override val isPicked: Boolean get() {
        return selected
    }

    override fun pick(pick: Boolean) {
        selected = pick
    }

    override val avatarPath: String get() {
        return ""
    }

    override val isOrg: Boolean get() {
        return true
    }
}
