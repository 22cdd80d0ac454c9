/*
 * Merges one page of live-stream users into the service's live maps. On the first page it clears
 * both maps. Every entry is stored in liveUserMap, and entries not found by isInteraction among
 * the local users also go into liveDisplayUserMap. Users that are displayed for the first time go
 * to the onUsersAdded callbacks, and then weights and the member count are recomputed.
 */
package com.cydelix.service.user

import android.util.Log

import com.cydelix.messenger.LiveUserInfo
import com.cydelix.service.bean.GNetUser

internal fun UserService.addLiveUsers(isFirstPage: Boolean, list : List<LiveUserInfo>) {
    val startTime = System.currentTimeMillis()
    if (isFirstPage) {
        liveDisplayUserMap.clear()
        liveUserMap.clear()
    }
    val localUsers = localUserMap.values.toList()
    val resultList: MutableList<GNetUser> = ArrayList()
    list.forEach { liveUserInfo ->
        val gNetUser: GNetUser = liveUserInfo.toUser()
        if (!isInteraction(liveUserInfo.liveId, localUsers)) {
            // A liveId that is already displayed is overwritten below but not reported again, so
            // callbacks get only new ids.
            if (!liveDisplayUserMap.containsKey(liveUserInfo.liveId)) {
                resultList.add(gNetUser)
            }
            //展示用户单独存放
            liveDisplayUserMap[liveUserInfo.liveId] = gNetUser
        }
        liveUserMap[liveUserInfo.liveId] = gNetUser
    }
    if (resultList.isNotEmpty()) {
        userServiceCallBackList.forEach { userServiceCallBack -> userServiceCallBack.onUsersAdded(resultList) }
    }
    //更新用户排序
    updateUserWeight(resultList)
    //更新人数
    updateMemberCount()
    Log.w("UserExt", "add live user, cost time: " + (System.currentTimeMillis() - startTime))
}
