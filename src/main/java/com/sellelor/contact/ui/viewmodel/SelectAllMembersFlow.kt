/*
 * Resolves an organization's members into contacts. If the view model already caches that
 * organization's member ids, it copies them into memberIds and fills vm.contactsById from the
 * local database. It then asks the server for the ids that are still unknown, in pages of 100, and
 * emits one response per page. If nothing is cached, it emits the server's member-id list for the
 * organization instead. Network failures are emitted as error responses, not thrown.
 */
package com.sellelor.contact.ui.viewmodel

import com.sellelor.common.mvvm.http.exception.ExceptionUtil
import com.sellelor.contact.ContactManager
import com.sellelor.contact.api.ContactService
import com.sellelor.contact.bean.BaseResponse
import com.sellelor.contact.bean.db.ContactInfo
import com.sellelor.contact.bean.request.QueryAllMemRequest
import com.sellelor.contact.bean.request.UserInfoRequest
import com.sellelor.contact.bean.response.AllMembers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Emits List<ContactInfo> responses in the cached branch and a single AllMembers response
 * otherwise; memberIds and vm.contactsById are changed as side effects.
 */
suspend fun FlowCollector<BaseResponse<*>>.selectAllMembersFlow(
    vm: ContactViewModel,
    orgId: Long,
    memberIds: MutableList<Long>
) {
    if (vm.memberIdsByOrg.contains(orgId)) {
        ContactManager.logger.e(vm.TAG, "flow【selectAllMembers】: 加载缓存数据")
        // 使用缓存数据
        val cachedMembers = vm.memberIdsByOrg[orgId] ?: mutableListOf()
        // The filters below scan all of memberIds, so any ids the list held before the call are
        // looked up and fetched too.
        memberIds += cachedMembers

        // 批量查询本地数据库中的联系人信息
        val missingIds = memberIds.filter { !vm.contactsById.contains(it) }
        if (missingIds.isNotEmpty()) {
            val dbContacts = vm.contactDao.getContactsByIds(missingIds)
            dbContacts.forEach { contact ->
                vm.contactsById[contact.user_id] = contact
            }
        }

        // 查询缺失的数据，调用接口
        val notInDbIds = memberIds.filter { !vm.contactsById.contains(it) }
        if (notInDbIds.isNotEmpty()) {
            // 数据库查不到，调用接口
            ContactManager.logger.e(vm.TAG, "flow【selectAllMembers】: （notInDb：${notInDbIds.size}）加载服务器数据")

            // 计算分页数量
            val remainder = notInDbIds.size % 100
            // Ceiling division: 250 ids give remainder 50 and 2 + 1 = 3 pages (0–99, 100–199,
            // 200–249), while 200 ids give exactly 2 pages.
            val pageSize = notInDbIds.size / 100 + if (remainder > 0) 1 else 0
            ContactManager.logger.i("=================", "pageSize: $pageSize")
            ContactManager.logger.e(vm.TAG, "flow【selectAllMembers】: （notInDb：$notInDbIds）加载服务器数据")
            for (i in 0..<pageSize) {
                ContactManager.logger.i("=================", "i: $i")
                val subList: List<Long> = if (i < pageSize - 1) {
                    notInDbIds.subList(i * 100, (i + 1) * 100)
                } else {
                    notInDbIds.subList(i * 100, notInDbIds.size)
                }
                // 查询服务器返回数据
                val usersResponse: BaseResponse<List<ContactInfo>> = withContext(Dispatchers.IO) {
                    // A failure becomes a null-data response carrying ExceptionUtil's code and
                    // message plus the stack trace, so the loop goes on to request the remaining
                    // pages.
                    try {
                        ContactService.getInstance().queryUserInfo(UserInfoRequest(subList))
                    } catch (throwable: Throwable) {
                        val kThrowable = ExceptionUtil.handle(throwable)
                        BaseResponse(
                            null,
                            kThrowable.code,
                            kThrowable.errMsg,
                            "",
                            System.currentTimeMillis(),
                            null,
                            throwable.stackTraceToString(),
                        )
                    }
                }
                // Pages are emitted in order; nothing is emitted here when every id was found in
                // memory or in the database.
                emit(usersResponse)
            }
        }
    } else {
        // 查询服务器返回数据
        val orgMembersResponse: BaseResponse<AllMembers> = withContext(Dispatchers.IO) {
            try {
                // 查询部门成员
                ContactService.getInstance()
                    .queryAllMembers(QueryAllMemRequest(orgId))
            } catch (throwable: Throwable) {
                val kThrowable = ExceptionUtil.handle(throwable)
                BaseResponse(
                    null,
                    kThrowable.code,
                    kThrowable.errMsg,
                    "",
                    System.currentTimeMillis(),
                    null,
                    throwable.stackTraceToString(),
                )
            }
        }
        // memberIds stays unchanged in this branch, and turning the returned ids into contacts is
        // left to whoever consumes this response.
        emit(orgMembersResponse)
    }
}
