/*
 * Collects each response of the select-all request. A successful response has its contact list
 * written through the model's contactDao and indexed in contactsById by user_id, where the
 * completion handler later looks contacts up by id.
 */
package com.sellelor.contact.ui.viewmodel

import com.sellelor.contact.ContactManager
import com.sellelor.contact.bean.BaseResponse
import com.sellelor.contact.bean.db.ContactInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 全选
 */
class SelectAllMembersCollector(private val model: ContactViewModel): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        value.apply {
            // The value is cast without a type check, and failed responses are ignored.
            val response: BaseResponse<List<ContactInfo>?> = this as BaseResponse<List<ContactInfo>?>
            if (response.isSuccess) {
                ContactManager.logger.info(this@SelectAllMembersCollector.model.tag,"collect:" + "================================================================" + response.data?.size)
                ContactManager.logger.info(this@SelectAllMembersCollector.model.tag,"collect:" + response.data)
                // Only kData is stored, so a null kData stores nothing even when data was logged.
                response.kData?.let { list ->
                    this@SelectAllMembersCollector.model.contactDao
                        .insertContacts(list)
                    // A later contact with the same user_id replaces the earlier map entry.
                    list.forEach { contact ->
                        this@SelectAllMembersCollector.model.contactsById[contact.user_id] = contact
                    }
                }
            }

        }
    }
}
