/*
 * Emits up to two lists: contacts found by recommended IDs, then contacts from the second call, so
 * recommended ones lead the collected list.
 */
package com.sellelor.contact

import com.sellelor.contact.bean.db.ContactInfo
import com.sellelor.contact.db.ContactDBManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal suspend fun FlowCollector<List<ContactInfo>?>.fetchRecommendData() {
    // recommendData
    val recommendIdList = withContext(Dispatchers.IO) {
        recommendUsersApiCall()
    }.data ?: arrayListOf()
    ContactManager.instance.logger.i("ContactManager", "getRecommendData: recommendIdList=$recommendIdList")
    // Null data counts as empty and emits nothing.
    if (recommendIdList.isNotEmpty()) {
        // A null database instance emits null, which the collector ignores.
        emit(ContactDBManager.currentInstance?.contactDao?.findByIds(recommendIdList))
    }
    // useContacts
    val useContacts = withContext(Dispatchers.IO) {
        contactsApiCall()
    }.data ?: arrayListOf()
    ContactManager.instance.logger.i("ContactManager", "getRecommendData: useContacts=$useContacts")
    if (useContacts.isNotEmpty()) {
        emit(useContacts)
    }
}
