package com.cydelix.net.http.resp.bean

/**
 * 按手机号查询到的联系人列表
 */
data class ContactsByMoileResp(val contactsList: List<ContactBean>? = null) {

    data class ContactBean(
        val mobile: String? = null,
        val contactName: String? = null
    )
}
