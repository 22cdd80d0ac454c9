/*
 * A serializable contact record whose text fields default to empty strings but accept null; the
 * from field stays private.
 */
package com.sellelor.module.addressbook.core

import java.io.Serializable

data class ContactData (
    var id: Int = 0,
    var name: String? = "",
    var phone: String? = "",
    var email: String? = "",
    var avatar: String? = "",
    var position: String? = "",
    var organization: String? = "",
    private var from: Int = 0
): Serializable
