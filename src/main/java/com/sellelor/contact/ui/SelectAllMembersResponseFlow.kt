/*
 * Processes one server response according to the type of its kData. An AllMembers result adds its
 * member_ids to ids and loads missing contacts from the DAO into contactsById. It then emits
 * getUserInfo responses, in pages of 100, for any ids still unknown. A List result is stored and
 * indexed as ContactInfo, and any other type is ignored.
 */
package com.sellelor.contact.ui

import com.sellelor.contact.ContactManager
import com.sellelor.contact.api.ContactApi
import com.sellelor.contact.bean.BaseResponse
import com.sellelor.contact.bean.request.UserInfoRequest
import com.sellelor.contact.bean.response.AllMembers
import com.sellelor.contact.bean.response.ContactInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 更新本地数据库
 * emit: 查看服务器更新的数据
 */
internal suspend fun FlowCollector<BaseResponse<*>>.selectAllMembersResponseFlow(
    response: BaseResponse<*>, model: ContactViewModel, ids: MutableList<Long>
) {
    val data = response.kData
    when (data) {
        is AllMembers -> data.apply {
            ContactManager.logger.i("=================", "size: ${member_ids.size}")
            ids.addAll(member_ids)
            // members ID map to 【contactsById】
            val needQueryIds = member_ids.filter { !model.contactsById.keys.contains(it) }
            // Because apply is inline, this return leaves the whole function, so a fully cached
            // member list skips both the DAO query and the paging below.
            if (needQueryIds.isEmpty()) return
            val list = model.contactDao.queryByIds(needQueryIds)
            list.forEach {
                model.contactsById[it.user_id] = it
            }
            ContactManager.logger.e(
                model.TAG,
                "flow【selectAllMembers】: （member_list：${member_ids.size}）加载本地数据库contacts=${list.size}"
            )
        }

        is List<*> -> {
            // The elements are taken as ContactInfo without a per-element check.
            @Suppress("UNCHECKED_CAST") val list = data as List<ContactInfo>
            model.contactDao.insertContacts(list)
            list.forEach {
                model.contactsById[it.user_id] = it
            }
            return
        }

        else -> return
    }

    // not in DB
    val notInDb = mutableListOf<Long>()
    // Only the AllMembers branch reaches this point, so the smart cast lets member_ids be read
    // from data again.
    data.apply { member_ids.forEach { id -> if (!model.contactsById.keys.contains(id)) notInDb.add(id) } }
    if (notInDb.isEmpty()) return

    val remainder = notInDb.size % 100
    // This uses the same ceiling division: 101 missing ids become a page of 100 and a page of 1.
    val pageSize = notInDb.size / 100 + if (remainder > 0) 1 else 0
    ContactManager.logger.i("=================", "pageSize: $pageSize")
    ContactManager.logger.e(model.TAG, "flow【selectAllMembers】: （notInDb：$notInDb）加载服务器数据")
    for (i in 0 until pageSize) {
        ContactManager.logger.i("=================", "i: $i")
        val begin = i * 100
        val subList = if (i < pageSize - 1) notInDb.subList(begin, begin + 100)
        else notInDb.subList(begin, notInDb.size)
        emit(ContactApi.service().getUserInfo(UserInfoRequest(subList)))
    }
}
