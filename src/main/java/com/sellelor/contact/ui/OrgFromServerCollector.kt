/*
 * Collects organization contacts from server responses. For each successful response whose kData
 * is a non-null list, it saves the contacts through the DAO, puts them in the shared orgList and
 * indexes each one by user_id in contactsById.
 */
package com.sellelor.contact.ui

import com.sellelor.contact.ContactManager
import com.sellelor.contact.bean.BaseResponse
import com.sellelor.contact.bean.response.ContactInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收集服务器返回的组织数据：存入数据库，插入到列表头部并更新 contactsById
 */
internal class OrgFromServerCollector(
    private val model: ContactViewModel,
    private val orgList: MutableList<ContactInfo>,
) : FlowCollector<BaseResponse<*>> {

    override suspend fun emit(value: BaseResponse<*>) {
        if (!value.isSuccess()) return
        ContactManager.logger.i(model.TAG, "collect:================================================================")
        ContactManager.logger.i(model.TAG, "collect:${value.data}")
        val infoV = value.kData as List<ContactInfo>? ?: return
        model.contactDao.insertContacts(infoV)
        // Inserting at index 0 puts the whole batch, in its own order, ahead of existing entries.
        orgList.addAll(0, infoV)
        infoV.forEach {
            model.contactsById[it.user_id] = it
        }
    }
}
