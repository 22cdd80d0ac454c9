package com.sellelor.contact.ui.viewmodel

import com.sellelor.contact.ContactManager
import com.sellelor.contact.bean.IContact
import com.sellelor.contact.bean.db.OrgInfo
import kotlin.jvm.internal.Ref

internal suspend fun ContactViewModel.onQueryOrgCompleted(
    contacts: List<IContact>,
    orgId: Long,
    parentId: Ref.LongRef,
    pick: Boolean,
    title: String
) {
    ContactManager.logger.info(tag, "onCompletion: ${contacts.filter { !it.isOrg }.size}")
    if (pick) contacts.forEach { it.pick(pick) }
    if (orgId == 0L) {
        // With orgId 0 the parent comes from the first contact, when there is one.
        contacts.firstOrNull()?.let {
            parentId.element = it.parentId
            queryMembersFromServer(parentId.element)
        }
    }
    // Keep all members, but only organizations that actually have members
    contactsByOrg[parentId.element] = contacts.filter { (it.isOrg && (it as OrgInfo).member_count > 0) || !it.isOrg }
    orgIds.postValue((orgIds.value ?: mutableListOf()).apply {
        // Index 0 holds the newest level; titles get the same push so both lists stay aligned.
        add(0, parentId.element)
    })
    titles.postValue((titles.value ?: mutableListOf()).apply {
        add(0, title)
    })
    hideLoading()
}
