/*
 * Collects ordering requests from a flow and runs them one at a time. Each one is ordered through
 * the service, and the collector then suspends for orderUserFlowDelay to space runs apart.
 */
package com.cydelix.service

import com.cydelix.service.bean.UserListReq

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class OrderFlowCollector constructor(
    private val userExtService: UserExtService
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // The cast throws ClassCastException for any value that is not a UserListReq.
        val useId = value as UserListReq
        userExtService.doInnerOrderUsers(useId)
        delay(userExtService.orderUserFlowDelay)
    }

}
