/*
 * Each emitted string is passed as the reason to the service's user-list sync, then a one-second
 * pause follows.
 */
package com.cydelix.service.user

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收集操作：刷新成员列表
 */
private class UserSyncCollector(private val service: UserService) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val reason = value
        service.doSyncUserList(reason) // 在收到数据后，执行实际的刷新成员列表操作
        delay(1000) // 操作完成后，等待 1 秒
    }
}
