/*
 * Pairs a user-list request with its already ordered users. invoke hands both to the extension
 * service so that listeners see the new order.
 */
package com.cydelix.service

import com.cydelix.service.bean.UserListReq

class InnerOrderUsersAction(
    private val userListReq: UserListReq,
    private val userExtService: UserExtService,
    private val orderedUsers: List<Any>
) {

    fun invoke() {
        // Counts users who are not hidden joiners, meeting rooms or Teams hub rooms.
        var unHideJoinCount = 0
        userListReq.userList.forEach { user ->
            if (!user.isHideJoin && !user.isMtgRoom && !user.isTeamsHubRoom) {
                // 实际的在线数，即排除teamsHub受控者
                unHideJoinCount += 1
            }
        }

        userExtService.userService?.getMtgUserStore()?.getAllSize()
        // Passes the ordered users along with the request's top set and total count.
        userExtService.notifyUserOrderChanged(orderedUsers, userListReq.topSet, userListReq.totalCount)
    }
}
