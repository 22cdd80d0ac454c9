/*
 * Wraps a bare phone number as an IContact, using the number as the id, the display name and the
 * only phone entry; realCType is always direct.
 */
package com.sellelor.contact.bean.db

import com.sellelor.contact.bean.CType
import com.sellelor.contact.bean.IContact
import java.io.Serializable

class UnfamiliarInfo(val number: String = "") : IContact, Serializable {
    override val realCType: CType
        get() = CType.direct
    override val displayName: String
        get() = number
    override val phoneList: List<String>
        get() = listOf(number)
    override val id: String
        get() = number
}
