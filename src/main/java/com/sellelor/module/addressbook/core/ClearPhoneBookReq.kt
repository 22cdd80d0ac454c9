package com.sellelor.module.addressbook.core

/**
 * 删除远程通讯录信息
 */
data class ClearPhoneBookReq (
        var user_id: Int?
)
