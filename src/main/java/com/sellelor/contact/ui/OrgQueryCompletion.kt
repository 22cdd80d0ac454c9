/*
 * Finishes a load. Each contact is marked as picked when pick is set. When orgId is 0, the real id
 * is taken from the first contact's parentId, stored in orgIdRef and queried. The contacts are
 * then cached under that id, the id and title are prepended to the LiveData lists, and loading is
 * hidden.
 */
package com.sellelor.contact.ui

import com.sellelor.contact.ContactManager
import com.sellelor.contact.bean.IContact
import kotlin.jvm.internal.Ref

/**
 * 加载结束：记录当前组织的成员与层级，并隐藏加载动画
 */
internal suspend fun ContactViewModel.orgQueryCompletion(
    viewModel: ContactViewModel,
    contacts: List<IContact>,
    orgId: Long,
    orgIdRef: Ref.LongRef,
    pick: Boolean,
    orgTitle: String
) {
    ContactManager.manager.logger()
        .i(tagOf(viewModel), "onCompletion: ${contacts.filter { !it.isOrg() }.size}")
    contacts.forEach {
        if (pick) it.pick(pick)
    }
    if (orgId == 0L) {
        // This throws if contacts is empty.
        orgIdRef.element = contacts[0].parentId
        queryMembersOf(viewModel, orgIdRef.element)
    }
    viewModel.orgMembers[orgIdRef.element] = contacts
    (viewModel.orgIds.value ?: arrayListOf()).apply {
        add(0, orgIdRef.element)
        viewModel.orgIds.postValue(this)
    }
    (viewModel.orgTitles.value ?: arrayListOf()).apply {
        add(0, orgTitle)
        viewModel.orgTitles.postValue(this)
    }
    viewModel.hideLoading()
}
