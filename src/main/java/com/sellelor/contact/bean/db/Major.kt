/*
 * Records one important contact as a contact ID, address book type and UMS user ID, with the main
 * name and phone optional and mutable.
 */
package com.sellelor.contact.bean.db

data class Major(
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
         * 重要联系人主姓名
         */
        var userName: String?=null,
        /**
         * 重要联系人主手机号
         */
        var phone: String?=null
)
