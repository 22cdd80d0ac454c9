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
     * These are declared in the body, so data-class equals, hashCode, copy and toString ignore
     * them.
     */
    var selected = false
    var first_level = false

    /**
     * The key is node_code, not org_id, so nodes sharing a code share a key.
     */
    override fun getKey(): String {
        return node_code
    }

    override fun getId(): Long {
        return org_id
    }

    override fun getParentId(): Long {
        return parent_id
    }

    override fun getDisplayName(): String {
        return org_name
    }

    override fun isPicked(): Boolean {
        return selected
    }

    override fun pick(pick: Boolean) {
        selected = pick
    }

    override fun getAvatarPath(): String {
        return ""
    }

    override fun isOrg(): Boolean {
        return true
    }
}
