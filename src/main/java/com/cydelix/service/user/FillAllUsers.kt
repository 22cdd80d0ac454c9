/*
 * Fills the given list with the local users and then the displayed live users, without clearing it
 * first, and sets the two counts on the result. When ConfigService.isLiveFromCloudEvent() is true,
 * the counts start from totalMemberCount and are adjusted by filtered local-user counts plus the
 * MTG store size. Otherwise they come only from local counts, the MTG store size and the number of
 * displayed live users. userList is set to the same list that was filled.
 */
package com.cydelix.service.user

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.ConfigService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.bean.UserListResult

import java.util.concurrent.CopyOnWriteArrayList

private val MTGUserStore.allSize get() = getAllSize()

internal fun UserService.fillAllUsers(resultList: CopyOnWriteArrayList<GNetUser>, userListResult: UserListResult) {
    val localUsers = localUserMap.values.toList()
    resultList.addAll(localUsers)
    val liveUsers = liveDisplayUserMap.values.toList()
    resultList.addAll(liveUsers)
    if (ConfigService.isLiveFromCloudEvent()) {
        //手机上麦
        val realLiveCount = localUsers.filter { it.isPhoneUser() && !it.isGuest() }.size
        //C端加入
        val liveCount = localUsers.filter {
            !it.isGuest() &&
                    !it.isRoleMasterOrJoinHost() &&
                    !it.isRoleMainSpeaker() &&
                    !it.isMySelf() &&
                    !it.isMtgRoom() &&
                    !it.isTeamsHubRoom() &&
                    (it.isPC() || it.isMobile() || it.isPad() || it.isWeb() || it.isOldMcuRoom() || it.isNewMcu())
        }.size
        //隐身入会 或者 真实设备用户
        val filterSize = localUsers.filter { it.isPC() || it.isMobile() || it.isPad() || it.isWeb() || it.isHideJoin() }.size
        // Example: totalMemberCount 100, filterSize 10, realLiveCount 2, liveCount 3 gives 100 -
        // 10 + 2 + 3 = 95.
        var directoryTotalCount = totalMemberCount - filterSize + realLiveCount + liveCount
        //不能小于0
        if (directoryTotalCount < 0) {
            directoryTotalCount = 0
        }
        val mtgUserCount = mtgUserStore.allSize
        // Continuing the example: with 8 local users that are not MTG, TeamsHub or hidden, and 4
        // MTG users, totalCount = 95 - 2 - 3 + 8 + 4 = 102.
        userListResult.totalCount = (directoryTotalCount - realLiveCount - liveCount + localUsers.filter { !it.isMtgRoom() && !it.isTeamsHubRoom() && !it.isHideJoin() }.size + mtgUserCount).toLong()
        // This branch is also taken when a negative value was clamped to 0 above.
        if (directoryTotalCount == 0) {
            //组织用户数量为0时使用本地统计
            userListResult.totalMemberCount = liveDisplayUserMap.size + liveCount + realLiveCount
        } else {
            userListResult.totalMemberCount = directoryTotalCount
        }
        LogUtil.i("UserService" , "userCount, luc: ${localUsers.size}, flus:$filterSize, pus: $realLiveCount, cus:$liveCount, tmc: $totalMemberCount, smc: $directoryTotalCount, mtg: $mtgUserCount")
    } else {
        //在线成员数 + 会议室用户数 + 直播展示用户数
        val onlineMember = localUsers.count { !it.isHideJoin() && !it.isMtgRoom() && !it.isTeamsHubRoom() }
        // Example: 5 visible local users, 2 MTG users and 10 displayed live users give 17. On this
        // path totalMemberCount is always 0.
        userListResult.totalCount = onlineMember.toLong() + mtgUserStore.allSize + liveDisplayUserMap.size
        userListResult.totalMemberCount = 0
    }
    userListResult.userList = resultList
}
