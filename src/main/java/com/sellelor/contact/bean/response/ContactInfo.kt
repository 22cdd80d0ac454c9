/*
 * Holds one contact's fields from a response and exposes them through IContact as a non-org entry.
 * Its id is the user id, its parent is org_id, and the picked flag is read by isPicked and set by
 * pick. As a MultiItemEntity it also reports a row type, where user_id -1 marks an edit row.
 */
package com.sellelor.contact.bean.response

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sellelor.contact.bean.IContact

/**
 * 联系人信息类
 */
class ContactInfo(
    var user_id: Long
) : IContact , MultiItemEntity{

    companion object {
        const val TYPE_EDIT = 0
        const val TYPE_NAME = 1
    }

    var user_account: String? = null
    var name_pinyin_full: String = ""
    var name_pinyin: String = ""
    var status: Int? = null
    var org_id: Long = 0
    var org_name: String = ""
    var root_org_id: Long? = null
    var root_org_name: String? = null
    var first_name: String = ""
    var middle_name: String = ""
    var last_name: String = ""
    var display_name: String = ""
    var customer_code: String = ""
    var avatar: String = ""
    var mobile: String = ""
    var email: String = ""

    var invalidation = 0
    var position = ""

    var picked = false

    /**
     * Joins user id and mobile, so user 42 with mobile 555 gives "42-555", and an unset mobile
     * gives "42-".
     */
    override val key: String get() {
        return "$user_id-$mobile"
    }

    override val id: String get() {
        return user_id.toString()
    }

    override val parentId: Long get() {
        return org_id
    }

    override val displayName: String get() {
        return display_name
    }

    override val isPicked: Boolean get() {
        return picked;
    }

    override fun pick(pick: Boolean) {
        this.picked = pick
    }

    override val avatarPath: String get() {
        return avatar
    }

    override val isOrg: Boolean get() {
        return false
    }

    /**
     * Only exactly -1 yields TYPE_EDIT. A user_id of 0 or any other negative still gives
     * TYPE_NAME.
     */
    override fun getItemType(): Int {
        return if (user_id == -1L) {
            TYPE_EDIT
        } else {
            TYPE_NAME
        }
    }

    override fun toString(): String {
        return "ContactInfo(user_id=$user_id, display_name='$display_name', invalidation=$invalidation, picked=$picked)"
    }
}
