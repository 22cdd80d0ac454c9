/*
 * Passes the response's contact list to the callback, or an empty list when its data is null.
 */
package com.sellelor.contact

import com.sellelor.contact.bean.BaseResponse
import com.sellelor.contact.bean.db.ContactInfo

internal fun deliverContactsByIds(
    callback: (List<ContactInfo>) -> Unit,
    response: BaseResponse<List<ContactInfo>>
) {
    callback(response.data ?: arrayListOf())
}
