/*
 * Turns one response into follow-up work. An AllMembers payload has its ids recorded and looked up
 * in the local database, and the ids still unknown are requested from the server in pages of 100,
 * with each page's response emitted. A list payload is written to the database and the in-memory
 * map without emitting anything. Any other payload, including error responses whose data is null,
 * yields an empty flow.
 */
package com.sellelor.contact.ui.viewmodel

import com.sellelor.common.mvvm.http.exception.ExceptionUtil
import com.sellelor.contact.ContactManager
import com.sellelor.contact.api.ContactService
import com.sellelor.contact.bean.BaseResponse
import com.sellelor.contact.bean.db.ContactInfo
import com.sellelor.contact.bean.request.UserInfoRequest
import com.sellelor.contact.bean.response.AllMembers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * The returned flow is cold, so none of the lookups, inserts or requests below run until it is
 * collected.
 */
fun selectAllMembersTransform(
    res: BaseResponse<*>,
    vm: ContactViewModel,
    memberIds: MutableList<Long>
): Flow<BaseResponse<out List<ContactInfo>?>> =
    flow {
        when (val kData = res.kData) {
            is AllMembers -> {
                // Ids are appended without removing duplicates, so the caller's list can hold an
                // id twice if it already contained it.
                memberIds += kData.member_ids
                val size = kData.member_ids.size
                ContactManager.logger.i("=================", "size: $size")
                // 查询本地数据库
                val missingIds = kData.member_ids.filter { !vm.contactsById.contains(it) }
                // When every id is already in memory, the flow ends with no emissions and no
                // logging.
                if (missingIds.isEmpty()) return@flow
                val dbContacts = vm.contactDao.findByIds(missingIds)
                dbContacts.forEach { contact ->
                    vm.contactsById[contact.user_id] = contact
                }
                ContactManager.logger.e(
                    vm.tag,
                    "flow【selectAllMembers】: （member_list：${kData.member_ids.size}）加载本地数据库contacts=${dbContacts.size}",
                )


                // 查询缺失的数据，调用接口
                val notInDbIds = kData.member_ids.filter { !vm.contactsById.contains(it) }
                if (notInDbIds.isNotEmpty()) {
                    // 数据库查不到，调用接口

                    // 计算分页数量
                    val remainder = notInDbIds.size % 100
                    // Same ceiling division as the cached path: 101 ids give 1 + 1 = 2 pages, one
                    // of 100 ids and one of 1 id.
                    val pageSize = notInDbIds.size / 100 + if (remainder > 0) 1 else 0
                    ContactManager.logger.i("=================", "pageSize: $pageSize")
                    ContactManager.logger.e(
                        vm.tag,
                        "flow【selectAllMembers】: （notInDb：$notInDbIds）加载服务器数据",
                    )
                    (0..<pageSize).forEach { i ->
                        ContactManager.logger.i("=================", "i: $i")
                        // Pages before the last are full 100-id slices, and the last one runs to
                        // the end of the list.
                        if (i < pageSize - 1) {
                            notInDbIds.subList(i * 100, (i + 1) * 100)
                        } else {
                            notInDbIds.subList(i * 100, notInDbIds.size)
                        }.let { subList ->
                            // 查询服务器返回数据
                            val usersResponse: BaseResponse<out List<ContactInfo>?> = withContext(Dispatchers.IO) {
                                try {
                                    // A failure becomes a null-data response with the code,
                                    // message and stack trace, so later pages are still requested.
                                    ContactService.createService().queryUserInfo(UserInfoRequest(subList))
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
                            emit(usersResponse)
                        }
                    }
                }
            }

            is List<*> -> {
                // The cast only checks for a List; element types are checked when each contact is
                // used below. Contacts are written to the database before they are put in the
                // memory cache.
                @Suppress("UNCHECKED_CAST")
                val contacts = kData as List<ContactInfo>

                // 存入联系人表
                vm.contactDao.insertContacts(contacts)

                // 保存到内存
                contacts.forEach { contact ->
                    vm.contactsById[contact.user_id] = contact
                }
            }

            else -> {}
        }
    }
