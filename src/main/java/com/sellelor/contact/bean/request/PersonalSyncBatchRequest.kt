/*
 * Carries PersonalInfo contacts; terminalId is read from ContactManager at construction and, being
 * declared in the body, is outside data-class equality.
 */
package com.sellelor.contact.bean.request

import com.sellelor.contact.ContactManager
import com.sellelor.contact.bean.db.PersonalInfo

data class PersonalSyncBatchRequest(val contacts: List<PersonalInfo>, val syncBatch: Int, val umsId: Int) {
    val terminalId: String = ContactManager.terminalId
}
