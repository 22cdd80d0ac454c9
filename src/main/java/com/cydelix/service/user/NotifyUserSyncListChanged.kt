/*
 * Extension on UserService that passes the changed sync request to every registered callback, in
 * order.
 */
package com.cydelix.service.user

import com.cydelix.service.bean.UserListReq

/**
 * 通知所有回调：与会者同步列表已变化
 */
private suspend fun UserService.notifyUserSyncListChanged(userListReq: UserListReq) {
    userServiceCallBackList.forEach {
        it.onUserSyncListChanged(userListReq)
    }
}
