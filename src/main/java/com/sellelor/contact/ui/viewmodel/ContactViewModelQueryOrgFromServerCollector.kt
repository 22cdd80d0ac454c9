/*
 * Handles each response emitted by the organization query. Successful responses have their
 * contacts saved through the model's DAO, inserted into the shared list and indexed by user_id in
 * the model's map.
 */
package com.sellelor.contact.ui.viewmodel

import com.sellelor.contact.ContactManager
import com.sellelor.contact.bean.BaseResponse
import com.sellelor.contact.bean.db.ContactInfo
import kotlinx.coroutines.flow.FlowCollector

internal class ContactViewModelQueryOrgFromServerCollector(
    private val model: ContactViewModel,
    private val contacts: MutableList<ContactInfo>
) : FlowCollector<BaseResponse<List<ContactInfo>>> {
    override suspend fun emit(value: BaseResponse<List<ContactInfo>>) {
        if (!value.isSuccess) return
        ContactManager.logger.info(
            model.tag,
            "collect:================================================================"
        )
        ContactManager.logger.info(model.tag, "collect:${value.data}")
        value.kData?.let {
            model.contactDao.insertContacts(it)
            // Index 0 puts the whole batch ahead of existing entries while keeping its own order.
            contacts.addAll(0, it)
            // A repeated user_id replaces the earlier map entry.
            it.forEach { c ->
                model.contactsById[c.user_id] = c
            }
        }
    }
}
