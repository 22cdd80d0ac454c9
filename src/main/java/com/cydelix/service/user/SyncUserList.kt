/*
 * Applies a user-list sync message received as JSON. It parses the message into UserSyncModel and
 * ignores messages that this user sent. It also ignores syncs that are not forced while this
 * client is master or join host. Otherwise it collects the top and manual-sort ids, picks a
 * grouping mode, takes a snapshot of all users with getAllUsers, and passes a UserListReq to
 * syncUserListUpdate inside the block given to h_2.g.
 */
package com.cydelix.service.user

import ah.h_2
import ah.v0_2

import com.sellelor.common.utils.LogUtil
import com.google.gson.Gson
import com.cydelix.service.ConfigService
import com.cydelix.service.UserListGroupEnum
import com.cydelix.service.bean.UserListReq
import com.cydelix.service.bean.UserSyncModel

import java.util.LinkedHashSet

/**
 * 同步用户列表
 */
internal suspend fun UserService.syncUserList(syncList: String) {
    // 转成对象
    val userSyncModel = Gson().fromJson(syncList, UserSyncModel::class.java)

    // 发送同步消息的人是自己则不处理
    if(userSyncModel.sender.id == myUid) return

    // 非强制同步且自己是主持人时不处理
    if(!userSyncModel.force && ConfigService.isSelfMasterOrJoinHost()){
        LogUtil.i("UserService", "syn user return")
        return
    }

    // 置顶
    val topIdSet = LinkedHashSet<Long>()
    // Ids of 0 or less are dropped, and each repeated id keeps its first position. Example: ids 5,
    // 0, 3, 5 give the set {5, 3}.
    userSyncModel.toplist.forEach {
        if (it.id > 0) {
            topIdSet.add(it.id)
        }
    }

    // 手动
    val manualIdSet = LinkedHashSet<Long>()
    // manualsortlist may be null, and then the manual set stays empty. toplist is iterated without
    // a null check.
    userSyncModel.manualsortlist?.forEach {
        if (it.id > 0) {
            manualIdSet.add(it.id)
        }
    }

    // 根据groupType来判断分组情况
    var groupType = UserListGroupEnum.SORT_JOIN_TIME
    // The meeting-tag flag overrides groupType. If groupType matches no syncValue, the mode stays
    // SORT_JOIN_TIME. If two entries shared a syncValue, the later check would win.
    if(userSyncModel.isEnableMeetingTag){
        groupType = UserListGroupEnum.GROUP_TAG
    }else{
        if(userSyncModel.groupType == UserListGroupEnum.SORT_JOIN_TIME.syncValue){
            groupType = UserListGroupEnum.SORT_JOIN_TIME
        }
        if(userSyncModel.groupType == UserListGroupEnum.SORT_NAME.syncValue){
            groupType = UserListGroupEnum.SORT_NAME
        }
        if(userSyncModel.groupType == UserListGroupEnum.GROUP_TAG.syncValue){
            groupType = UserListGroupEnum.GROUP_TAG
        }
        if(userSyncModel.groupType == UserListGroupEnum.GROUP_WHITELIST_COMPANY.syncValue){
            groupType = UserListGroupEnum.GROUP_WHITELIST_COMPANY
        }
        if(userSyncModel.groupType == UserListGroupEnum.GROUP_WHITELIST_GROUP.syncValue){
            groupType = UserListGroupEnum.GROUP_WHITELIST_GROUP
        }
        if(userSyncModel.groupType == UserListGroupEnum.GROUP_FIRST_NAME.syncValue){
            groupType = UserListGroupEnum.GROUP_FIRST_NAME
        }
        if(userSyncModel.groupType == UserListGroupEnum.GROUP_DEPARTMENT.syncValue){
            groupType = UserListGroupEnum.GROUP_DEPARTMENT
        }
        if(userSyncModel.groupType == UserListGroupEnum.GROUP_ROLE.syncValue){
            groupType = UserListGroupEnum.GROUP_ROLE
        }
    }
    val needMemberChanged = true

    // The counts and user list sent below come from this one snapshot.
    val userListResult = getAllUsers()
    val userListReq = UserListReq(userListResult.userList, topIdSet, manualIdSet, groupType, needMemberChanged, userListResult.totalMemberCount, userListResult.totalCount)
    h_2.g(v0_2.c()) {
        syncUserListUpdate(userListReq)
    }
}
