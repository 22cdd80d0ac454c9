/*
 * Logs the start of the select-all request with its org id. It uses neither the collector nor
 * emits anything, so every value comes from upstream.
 */
package com.sellelor.contact.ui.viewmodel

import com.sellelor.contact.ContactManager
import com.sellelor.contact.bean.BaseResponse
import com.sellelor.contact.bean.db.ContactInfo
import kotlinx.coroutines.flow.FlowCollector

class SelectAllMembersOnStart(
    private val model: ContactViewModel,
    private val orgId: Long
): suspend (FlowCollector<BaseResponse<List<ContactInfo>>>) -> Unit {
    override operator suspend fun invoke(collector: FlowCollector<BaseResponse<List<ContactInfo>>>) {
        ContactManager.logger.error(this@SelectAllMembersOnStart.model.tag, "onStart【selectAllMembers】: org_id=$orgId")
    }
}
