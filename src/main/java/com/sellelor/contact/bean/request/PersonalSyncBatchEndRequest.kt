/*
 * terminalId and umsId default from ContactManager, read each time an instance is built, and
 * syncBatch defaults to 0.
 */
package com.sellelor.contact.bean.request

import com.sellelor.contact.ContactManager

data class PersonalSyncBatchEndRequest(val syncBatch: Int = 0,
        val terminalId: String = ContactManager.terminalId,
        val umsId: String = ContactManager.userId.toString())
