/*
 * Fetches contacts for the given user ids on the IO dispatcher and hands them to the callback on
 * the main dispatcher. It then saves the same list through the contact DAO of the current database
 * instance.
 */
package com.sellelor.contact

import com.sellelor.contact.bean.db.ContactInfo
import com.sellelor.contact.db.ContactDBManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getContactByIdsFromServer(userIds: List<Long>, callback: (List<ContactInfo>) -> Unit) {
    val response = withContext(Dispatchers.IO) {
        fetchUserInfo(userIds)
    }

    // On a failed response the function returns here, so the callback is never called and nothing
    // is saved.
    if (!response.isSuccess) {
        return
    }

    withContext(Dispatchers.Main) {
        deliverContactsByIds(callback, response)
    }

    // The insert runs only after the callback returns, and it is skipped when there is no current
    // database instance.
    ContactDBManager.getCurrentInstance()?.contactDao?.insertContacts(response.data
        ?: arrayListOf())
}
