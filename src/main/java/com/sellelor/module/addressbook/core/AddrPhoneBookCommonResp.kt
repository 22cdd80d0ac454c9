/*
 * The common result payload of the clear, fetch and upload phone-book calls; unset fields default
 * to 0 or null.
 */
package com.sellelor.module.addressbook.core

import com.sellelor.confchat.biz.contact.PhoneContacter

data class AddrPhoneBookCommonResp (
        var timestamp: Long = 0,
        var request_id: String? = null,
        var address_book_name: String? = null,
        var data: List<PhoneContacter>? = null
)
