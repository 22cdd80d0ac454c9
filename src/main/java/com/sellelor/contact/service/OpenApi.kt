/*
 * Wraps enterprise and search service calls in a singleton so that a thrown Exception is logged
 * and returned as a failed response, not propagated. Each service is built by reflection on first
 * use and cached in ContactManager.serviceMap under its class. Recommendations take two calls: one
 * fetches user ids, and the first `limit` of them are then resolved to contacts. A mobile lookup
 * runs an exact search and keeps the first contact whose number matches.
 */
package com.sellelor.contact.service

import com.sellelor.contact.ContactManager
import com.sellelor.contact.bean.BaseResponse
import com.sellelor.contact.bean.db.ContactInfo
import com.sellelor.contact.bean.request.RecommendRequest
import com.sellelor.contact.bean.request.UserInfoRequest
import com.sellelor.contact.bean.response.convertContactInfoList

object OpenApi {
    private val TAG = OpenApi.javaClass.simpleName

    private val errorHandler: suspend (e: Exception) -> Unit = { e: Exception ->
        ContactManager.logger.error(TAG, "error= ${e.message}")
    }

    /**
     * newInstance needs a public no-arg constructor; once stored, the map entry is returned on
     * every later read.
     */
    private val enterpriseRepository: EnterpriseService get() = run {
        if (ContactManager.serviceMap[EnterpriseService::class.java] == null) {
            ContactManager.serviceMap[EnterpriseService::class.java] = EnterpriseService::class.java.newInstance()
        }
        ContactManager.serviceMap[EnterpriseService::class.java] as EnterpriseService
    }

    private val searchRepository: SearchService get() = run {
        if (ContactManager.serviceMap[SearchService::class.java] == null) {
            ContactManager.serviceMap[SearchService::class.java] = SearchService::class.java.newInstance()
        }
        ContactManager.serviceMap[SearchService::class.java] as SearchService
    }

    /**
     * The cast only makes the data type nullable. On failure the response has null data, code -1,
     * the exception message and the stack trace.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> call(block: suspend () -> BaseResponse<T>): BaseResponse<T?> = try {
        block() as BaseResponse<T?>
    } catch (e: Exception) {
        errorHandler(e)
        BaseResponse(null, -1, e.message, "", System.currentTimeMillis(), null, e.stackTraceToString())
    }

    suspend fun getContactByIds(userIds: List<Long>) = call<List<ContactInfo>> {
        enterpriseRepository.apiService.queryUserInfo(UserInfoRequest(userIds))
    }

    suspend fun getRecommendData(limit: Int): BaseResponse<List<ContactInfo>?> {
        // A failed id call gives null data, so ids becomes empty and the contact query still runs.
        // Example: limit 2 with ids [4, 7, 9] queries [4, 7].
        val ids = call<List<Long>> { enterpriseRepository.apiService.recommendUsers(RecommendRequest()) }.data ?: emptyList()
        return getContactByIds(ids.take(limit))
    }

    suspend fun getContactByMobile(countryCode: String, mobile: String) = call<ContactInfo?> {
        val response = searchRepository.search(mobile, matchMode = SearchService.MATCH_MODE.exact)
        // Accepts the bare number or the country code joined in front of it, e.g. "44" + "7700"
        // matches "447700". The result is null when nothing matches.
        val found = response.data?.pbx?.detail?.convertContactInfoList()?.find { it.mobile == mobile || it.mobile == countryCode + mobile }
        // Keeps the search call's status fields, so the caller sees that call's outcome with the
        // filtered contact as data.
        BaseResponse(found, response.code, response.msg, response.request_id, response.timestamp, null, null)
    }
}
