/*
 * Turns one org-list response into contacts and user-info requests. Child orgs are logged, added
 * to the caller's contact list and stored through orgDao. Members already in the contactsById
 * cache, then those found in the database, are put at the front of the list. Ids still unknown are
 * sent to the server in pages of 100, and each page's response is emitted.
 */
package com.sellelor.contact.ui.viewmodel

import ah.v0_2
import com.sellelor.contact.ContactManager
import com.sellelor.contact.bean.BaseResponse
import com.sellelor.contact.bean.IContact
import com.sellelor.contact.bean.db.ContactInfo
import com.sellelor.contact.bean.response.OrgList
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * 【获取联系人】：获取服务器响应的数据流
 */
internal inline fun ContactViewModel.orgResponseFlow(
    response: BaseResponse<OrgList>,
    contacts: MutableList<IContact>
) = flow {
    // A failed response ends the flow without emitting anything.
    if (!response.isSuccess()) return@flow
    ContactManager.instance.logger.i(tag, "flatMapConcat:${response.data}")
    response.kData?.let { organizationResp ->
        organizationResp.child_list.forEach {
            ContactManager.instance.logger.e(
                tag,
                "org_id = ${it.org_id}, org_name = ${it.org_name}, member_count:${it.member_count}"
            )
            // 查询组织下的人
            if (it.member_count > 0) queryMembersFromServerOf(it.org_id)
        }
        // Child orgs are appended after any contacts already in the list and also written to the
        // database.
        contacts.addAll(organizationResp.child_list)
        orgDao.insertAll(organizationResp.child_list)
    }
    response.data?.member_list?.let { users ->
        // 找到数据库中不存在的member_id
        val notInDbBefore = users.filter { userId -> !contactsById.containsKey(userId) }
        val orgContacts= mutableListOf<IContact>()
        contactsById.keys.forEach{userId->
            if(users.contains(userId)){
                contactsById[userId]?.let { orgContacts.add(it) }
            }
        }
        // Cached members for this org go to the front, in the cache's key order.
        contacts.addAll(0, orgContacts)

        // Database rows are added to the cache, so the second filter below skips them.
        var data = contactDao.queryByUserIds(notInDbBefore).apply {
            forEach {
                contactsById[it.user_id] = it
            }
        }
        // Inserted at index 0, so database rows come before the cached members added above.
        contacts.addAll(0, data)
        ContactManager.instance.logger.e(
            tag,
            "flow【queryOrgFromServer】: （contacts：${data?.size}）" +
                    "加载本地数据库数据contacts=${data.size}"
        )

        // 找到数据库中尚不存在的member_id,接接口去查询数据
        val notInDb = users.filter { userId -> !contactsById.containsKey(userId) }
        // All members were resolved locally, so no server request is made and nothing is emitted.
        if (notInDb.isEmpty()) return@flow
        val logger = ContactManager.instance.logger

        logger.e(
            tag,
            "flow【queryOrgFromServer】: （notInDb：${notInDb.size}）" +
                    "加载服务器数据"
        )
        // Ceiling division by 100; for 250 ids it gives 2 + 1 = 3 pages.
        val pageSize = notInDb.size / 100 + if ((notInDb.size % 100) > 0) 1 else 0
        logger.i("=================", "pageSize: ${pageSize}")

        logger.e(
            tag,
            "flow【selectAllMembers】: （notInDb：${notInDb}）" +
                    "加载服务器数据"
        )
        repeat(pageSize) { i ->
            logger.i("=================", "i: ${i}")
            // Full pages take 100 ids each; the last page takes the rest, so for 250 ids it takes
            // 200 to 250.
            val subIds = if (i < pageSize - 1)
                notInDb.subList(i * 100, (i + 1) * 100)
            else notInDb.subList(i * 100, notInDb.size)
            val response2: BaseResponse<List<ContactInfo>> =
                withContext(v0_2.b()) {
                    apiCallUserInfo(subIds)
                }
            // One response is emitted per page, in page order, after that page's request returns.
            emit(response2)
        }
    }
}
