/*
 * Fixes contactId, type and umsId at construction; phone and userName are set afterwards and stay
 * outside data-class equality.
 */
package com.sellelor.contact.bean.request

data class BlackListRequest(val contactId: String,
                            val type: String, val umsId: String) {
    var phone: String? = null
    var userName: String? = null
}
