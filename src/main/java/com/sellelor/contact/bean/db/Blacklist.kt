/*
 * Records one blacklisted person as a contact ID, address book type and UMS user ID, with the
 * person's name and phone optional and mutable.
 */
package com.sellelor.contact.bean.db

data class Blacklist(
        /**
         * 通讯录联系人ID
         */
        val contactId: String,
        /**
         * ICType，"pbx"-PBX通讯录；"corporate"-企业通讯录
         */
        val type: String,
        /**
         * UMS用户ID
         */
        val umsId: Int,
        /**
         * 黑名单人员姓名
         */
        var userName: String?=null,
        /**
         * 黑名单人员手机号
         */
        var phone: String?=null
)
