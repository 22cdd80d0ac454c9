/*
 * Handles a failure in the select-all flow by logging the cause at error level and hiding the
 * loading indicator.
 */
package com.sellelor.contact.ui.viewmodel

import com.sellelor.contact.ContactManager
import com.sellelor.contact.bean.BaseResponse
import com.sellelor.contact.bean.db.ContactInfo
import kotlinx.coroutines.flow.FlowCollector

// 全选
class SelectAllMembersOnError(
    private val model: ContactViewModel
): suspend (FlowCollector<BaseResponse<List<ContactInfo>>>, Throwable) -> Unit {
    override operator suspend fun invoke(
        collector: FlowCollector<BaseResponse<List<ContactInfo>>>,
        cause: Throwable
    ) {
        // A null message is logged as "catch: null".
        ContactManager.logger.error(this@SelectAllMembersOnError.model.tag, "catch: " + cause.message)
        this@SelectAllMembersOnError.model.hideLoading()
    }
}
