/*
 * Fills ids with the cached members of department id and emits server responses for whatever the
 * caches cannot supply. If memberIds has no entry for id, it emits one getAllMembers response and
 * stops. Otherwise it resolves each id through contactsById, then through the DAO, and requests
 * the remaining ids from the server in pages of 100.
 */
package com.sellelor.contact.ui

import com.sellelor.contact.ContactManager
import com.sellelor.contact.api.ContactApi
import com.sellelor.contact.bean.BaseResponse
import com.sellelor.contact.bean.request.AllMemberRequest
import com.sellelor.contact.bean.request.UserInfoRequest
import kotlinx.coroutines.flow.FlowCollector

/**
 * 从本地查询或加载到服务器查询
 */
internal suspend fun FlowCollector<BaseResponse<*>>.selectAllMembersFlow(
    model: ContactViewModel, id: Long, ids: MutableList<Long>
) {
    // Only the presence of the key decides the branch, and ids stays untouched on the server path.
    if (!model.memberIds.keys.contains(id)) {
        val deptGetAll = AllMemberRequest(id)
        emit(ContactApi.service().getAllMembers(deptGetAll))
        return
    }
    ContactManager.logger.e(model.TAG, "flow【selectAllMembers】: 加载缓存数据")
    (model.memberIds[id] ?: ArrayList()).let {
        ids.addAll(it)
    }

    val needQueryIds = mutableListOf<Long>()
    for (member_id in ids) {
        if (!model.contactsById.containsKey(member_id)) needQueryIds.add(member_id)
    }

    // 在数据库中
    if (needQueryIds.isNotEmpty()) model.contactDao.queryByIds(needQueryIds).forEach {
        model.contactsById[it.user_id] = it
    }

    // 不在数据库中 ... 在服务器更新返回的数据中
    val notInDb = ids.filter { !model.contactsById.containsKey(it) }
    if (notInDb.isEmpty()) return

    ContactManager.logger.e(
        model.TAG, "flow【selectAllMembers】: （notInDb：${notInDb.size}）加载服务器数据"
    )
    val remainder = notInDb.size % 100
    // This is ceiling division: 250 missing ids give 2 full pages plus 1 for the remainder of 50,
    // so pageSize is 3.
    val pageSize = notInDb.size / 100 + if (remainder > 0) 1 else 0
    ContactManager.logger.i("=================", "pageSize: $pageSize")
    ContactManager.logger.e(model.TAG, "flow【selectAllMembers】: （notInDb：$notInDb）加载服务器数据")
    for (i in 0 until pageSize) {
        ContactManager.logger.i("=================", "i: $i")
        val begin = i * 100
        // Every page except the last takes exactly 100 ids, and the last takes the tail; with 250
        // ids that tail is indices 200 until 250.
        val subList = if (i < pageSize - 1) notInDb.subList(begin, begin + 100)
        else notInDb.subList(begin, notInDb.size)
        emit(ContactApi.service().getUserInfo(UserInfoRequest(subList)))
    }
}
