/*
 * Collects select-all-members responses: failed ones are skipped, and successful contact lists are
 * logged, inserted through the model's DAO, then cached in contactsById by user_id.
 */
package com.sellelor.contact.ui

import com.sellelor.contact.ContactManager
import com.sellelor.contact.bean.BaseResponse
import com.sellelor.contact.bean.response.ContactInfo
import kotlinx.coroutines.flow.FlowCollector

class SelectAllMembersCollector(private val model: ContactViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a BaseResponse throws ClassCastException here.
        val rsp = value as BaseResponse<*>
        when {
            !rsp.isSuccess() -> {
                return
            }
        }

        ContactManager.logger().i(ContactViewModel.tagOf(model), "collect:================================================================" + (rsp.data as List<*>?)?.size)
        ContactManager.logger().i(ContactViewModel.tagOf(model), "collect:${rsp.data}")

        // A null kData returns before any insert or caching.
        val list = rsp.kData as List<ContactInfo>? ?: return
        val dao = ContactViewModel.contactDaoOf(model)

        dao.insertAll(list)
        list.map { model.contactsById[it.user_id] = it }
    }
}
