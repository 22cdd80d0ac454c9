/*
 * A suspending request that sends the stored body to the API service's join-key endpoint and
 * returns an untyped KResponse for GetJoinStrResponseHandler.
 */
package com.cydelix.ready.vm

import com.cydelix.service.ServiceManager
import com.sellelor.common.mvvm.bean.KResponse
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody

internal class GetJoinStrJoinKeyRequest(private val requestBody: RequestBody) :
    suspend (CoroutineScope) -> KResponse<Any> {
    override suspend fun invoke(p1: CoroutineScope): KResponse<Any> {
        return ServiceManager.apiService().requestForJoinKey(requestBody)
    }
}
