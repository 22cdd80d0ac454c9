/*
 * Request body whose umsId default reads ContactManager.userId anew at each construction.
 */
package com.sellelor.contact.bean.request

import com.sellelor.contact.ContactManager

data class UmsBody(
    var umsId: String = ContactManager.userId.toString(),
    var clean: Boolean = true
)
