package com.sellelor.repository

import app.conf.repository.getResponse
import com.sellelor.account.UserManager
import com.cydelix.sdk.linkjoin.bean.ResponseResult
import com.sellelor.databean.ConfListResult
import com.sellelor.databean.ConferenceFindRequest
import com.sellelor.databean.ConferenceListRequest
import com.sellelor.network.ConfRetrofitHelper
import com.sellelor.network.ConfSpaceService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Meeting documents space: the signed-in user's conferences with their documents, page by page.
 */
class ConfSpaceRepository {

    private val service: ConfSpaceService by lazy {
        ConfRetrofitHelper.retrofit.create(ConfSpaceService::class.java)
    }

    suspend fun getConfList(startTimeUnix: Long?): ResponseResult<ConfListResult> = withContext(Dispatchers.IO) {
        service.getConferenceList(ConferenceListRequest(UserManager.account.userId, 1, startTimeUnix)).getResponse()
    }

    suspend fun searchConfList(keyword: String): ResponseResult<ConfListResult> = searchMoreConfList(keyword, null)

    suspend fun searchMoreConfList(keyword: String, lastStartTime: Long?): ResponseResult<ConfListResult> = withContext(Dispatchers.IO) {
        service.findConferenceList(ConferenceFindRequest(UserManager.account.userId, keyword, 1, lastStartTime)).getResponse()
    }
}
