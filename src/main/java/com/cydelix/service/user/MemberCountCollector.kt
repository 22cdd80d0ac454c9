/*
 * For each emitted value, refreshes the member count through the service, then pauses one second
 * before accepting the next.
 */
package com.cydelix.service.user

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收集操作：刷新会议人员数量
 */
private class MemberCountCollector(private val service: UserService) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        service.doGetMemberCount() // 在收到数据后，执行实际的刷新会议人员数量操作
        delay(1000) // 操作完成后，等待 1 秒
    }
}
