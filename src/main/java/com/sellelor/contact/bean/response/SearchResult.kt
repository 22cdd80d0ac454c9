/*
 * Response whose users holds a count and a list of ContactInfo records.
 */
package com.sellelor.contact.bean.response

import com.sellelor.contact.bean.db.ContactInfo

/**
 * 搜索接口，请使用v2替换
 */
@Deprecated("搜索接口，请使用v2替换")
data class SearchResult(val users: Users) {
    data class Users(val count: Int, val detail: List<ContactInfo>)
}
