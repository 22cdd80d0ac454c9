/*
 * A suspending request that sends the stored body to the API service's third-party join-key
 * endpoint and returns its KResponse as received.
 */
package com.cydelix.ready.vm

import com.sellelor.common.mvvm.bean.KResponse
import com.cydelix.data.JoinData
import com.cydelix.service.ServiceManager
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody

internal class GetJoinStrFromThirdRequest(private val requestBody: RequestBody) :
    suspend (CoroutineScope) -> KResponse<JoinData> {
    override suspend fun invoke(p1: CoroutineScope): KResponse<JoinData> {
        return ServiceManager.apiService().requestForJoinKeyByThird(requestBody)
    }
}
