/*
 * Fetches organisation data from the remote contact API and keeps the organisation id and member
 * ids from the latest calls. queryEnterpriseTotalCount must run first, because it stores orgId and
 * queryEnterpriseMember returns an empty list while orgId is still 0. Every network call runs on
 * the IO dispatcher, and a thrown error is turned into a BaseResponse carrying the handled code
 * and message, so failed calls yield zero or empty results. queryEnterprises fetches user details
 * in batches of at most 100 ids and keeps only users whose status is 1.
 */
package com.sellelor.contact.service

import kotlinx.coroutines.Dispatchers
import com.sellelor.common.mvvm.http.exception.ExceptionUtil
import com.sellelor.contact.ContactManager
import com.sellelor.contact.api.ContactService
import com.sellelor.contact.bean.BaseResponse
import com.sellelor.contact.bean.db.ContactInfo
import com.sellelor.contact.bean.request.AllMemberRequest
import com.sellelor.contact.bean.request.OrgListRequest
import com.sellelor.contact.bean.request.UserInfoRequest
import com.sellelor.contact.bean.response.AllMembers
import com.sellelor.contact.bean.response.OrgList
import kotlinx.coroutines.withContext

class EnterpriseService : AbsService() {

    var orgId: Long = 0
    private set

    var memberIds = listOf<Long>()
        private set

    fun isCurrentUser(id: String): Boolean {
        return id == ContactManager.getUserId().toString()
    }

    suspend fun queryEnterpriseTotalCount(): Int {
        val response = withContext(Dispatchers.IO) {
            // a failed call is turned into an error response instead of throwing
            try {
                ContactService.createService().listOrgs(OrgListRequest(0))
            } catch (e: Throwable) {
                val throwable = ExceptionUtil.handle(e)
                BaseResponse<OrgList?>(null, throwable.code, throwable.errMsg, "", System.currentTimeMillis(), null, e.stackTraceToString())
            }
        }
        // On failure data is null, so orgId resets to 0 and later member queries short-circuit to
        // an empty list.
        orgId = response.data?.org_id ?: 0
        return response.data?.member_count ?: 0
    }

    suspend fun queryEnterpriseMember(): List<Long> {

        if (orgId == 0L) {
            return emptyList()
        }

        val response = withContext(Dispatchers.IO) {
            // a failed call is turned into an error response instead of throwing
            try {
                ContactService.createService().listAllMembers(AllMemberRequest(orgId))
            } catch (e: Throwable) {
                val throwable = ExceptionUtil.handle(e)
                BaseResponse<AllMembers?>(null, throwable.code, throwable.errMsg, "", System.currentTimeMillis(), null, e.stackTraceToString())
            }
        }

        val result = if (response.isSuccess()) {
            response.data?.member_ids ?: emptyList()
        } else {
            ContactManager.logger.error("EnterpriseService",  response.msg ?: "queryMembersFromServer error")
            emptyList()
        }
        // memberIds is overwritten even when the call fails, so a failed call clears the
        // previously stored ids.
        memberIds = result
        return result
    }

    suspend fun queryEnterprises(idList: List<Long>, permissionRule: Boolean = false): List<ContactInfo> {

        val responseList = mutableListOf<ContactInfo>()

        // Batch count is the ceiling of size/100: 250 ids give 2 full batches plus one of 50, so
        // pageSize is 3, while an empty list gives 0 and sends no request.
        val remainder = idList.size % 100
        val pageSize = idList.size / 100 + if (remainder > 0) 1 else 0

        logger.info("=================", "pageSize: $pageSize")
        for (i in 0 until pageSize) {
            logger.info("=================", "i: $i")
            // Only the last batch may be shorter; with 250 ids, i=2 takes subList(200, 250).
            val list = if (i < pageSize - 1) {
                idList.subList(i * 100, (i + 1) * 100)
            } else {
                idList.subList(i * 100, idList.size)
            }
            val response = withContext(Dispatchers.IO) {
                // a failed call is turned into an error response instead of throwing
                try {
                    apiService.queryUserInfo(UserInfoRequest(list).apply { permission_rule = permissionRule })
                } catch (e: Throwable) {
                    val throwable = ExceptionUtil.handle(e)
                    BaseResponse<List<ContactInfo>?>(null, throwable.code, throwable.errMsg, "", System.currentTimeMillis(), null, e.stackTraceToString())
                }
            }
            if (response.isSuccess()) {
                responseList.addAll(response.data ?: mutableListOf())
            } else {
                // A failed batch is logged and skipped, so the returned list may hold only part of
                // the requested users.
                logger.error("EnterpriseService", response.kMessage)
            }
        }

        return responseList.filter { it.user_status == 1 }
    }

    companion object
}
