/*
 * Passes the contact currently held by the shared reference to the callback, even when it is null.
 */
package com.sellelor.contact

import com.sellelor.contact.bean.db.ContactInfo
import kotlin.jvm.internal.Ref

internal fun deliverContactByMobile(
    callback: (ContactInfo?) -> Unit,
    ref: Ref.ObjectRef<ContactInfo?>
) {
    callback(ref.element)
}
