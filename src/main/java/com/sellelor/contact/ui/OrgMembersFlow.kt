/*
 * Builds a cold flow that turns the ids in member_list into contacts, in three stages. Ids already
 * cached in viewModel.contactsById are prepended to contacts. Ids then found in the local database
 * are cached and prepended. Any ids still missing are requested from the server in pages of at
 * most 100, with one emitted response per page. Nothing runs until the flow is collected, and a
 * null data or member_list ends it with no emission.
 */
package com.sellelor.contact.ui

import com.sellelor.contact.ContactManager
import com.sellelor.contact.api.ContactApi
import com.sellelor.contact.bean.BaseResponse
import com.sellelor.contact.bean.IContact
import com.sellelor.contact.bean.request.UserInfoRequest
import com.sellelor.contact.bean.response.ContactInfo
import com.sellelor.contact.bean.response.OrgList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun ContactViewModel.orgMembersFlow(
    response: BaseResponse<OrgList>,
    viewModel: ContactViewModel,
    contacts: MutableList<IContact>
): Flow<BaseResponse<List<ContactInfo>>> {
    return flow {
        val tag = tagOf(viewModel)
        val data = response.data ?: return@flow
        val memberList = data.member_list ?: return@flow
        val notInDb = arrayListOf<Long>() //保存 contactsById 中没有的成员的id
        memberList.forEach {
            if (!viewModel.contactsById.containsKey(it)) {
                notInDb.add(it)
            }
        }
        // These entries come in contactsById iteration order, not member_list order. The database
        // results below are also inserted at index 0, so they end up ahead of these.
        contacts.addAll(0, viewModel.contactsById
            .filter { entry ->
                memberList.contains(entry.key)
            }.mapTo(ArrayList()) { it.value })
        //查询本地数据库中存在的成员
        val contactInfos = contactDaoOf(viewModel).queryByUserIds(notInDb)
        // 遍历并更新 contactsById 集合
        contactInfos.forEach {
            viewModel.contactsById[it.user_id] = it
        }
        // 保存本地数据库中存在的成员
        contacts.addAll(0, contactInfos)
        ContactManager.manager.logger().e(
            tag, "flow【queryOrgFromServer】: （contacts：${contactInfos.size}）" +
                    "加载本地数据库数据contacts=${contactInfos.size}"
        )
        // Recomputed after the database results were cached, so only ids the database did not
        // return go to the server.
        notInDb.clear()
        memberList.forEach {
            if (!viewModel.contactsById.containsKey(it)) {
                notInDb.add(it)
            }
        }
        if (notInDb.isEmpty()) return@flow
        ContactManager.manager.logger().e(tag,"flow【queryOrgFromServer】: （notInDb：${notInDb.size}）加载服务器数据")
        val pageMax = 100
        val residues = notInDb.size % pageMax
        // This is the ceiling of size / 100. For example, 250 ids give 2 + 1 = 3 pages, and 200
        // ids give 2 pages.
        val pageSize = notInDb.size / pageMax + if (residues <= 0) 0 else 1
        ContactManager.manager.logger().i("=================", "pageSize: $pageSize")
        ContactManager.manager.logger().e(tag,"flow【selectAllMembers】: （notInDb：$notInDb）加载服务器数据")
        if (pageSize <= 0) return@flow
        repeat(pageSize) { i ->
            ContactManager.manager.logger().i("=================", "i: $i")
            // With 250 ids the pages are [0,100), [100,200) and the last page [200,250). Each page
            // is a view over notInDb.
            val pageList = if (i < pageSize - 1) notInDb.subList(i * pageMax, (i + 1) * pageMax)
            else notInDb.subList(i * pageMax, notInDb.size)
            // Server responses are emitted as they are. Neither contacts nor contactsById is
            // updated from them here.
            emit(
                ContactApi.api.instance().queryUserInfo(
                    UserInfoRequest(pageList)
                )
            )
        }
    }
}
