/*
 * Rebuilds a GNetUser from each LiveUserInfo update. It copies the profile fields, packs the
 * whitelist data and template role into CustomStr, and always writes the result to liveUserMap. An
 * id already in liveDisplayUserMap is replaced there too and reported through onUserListChanged.
 * Updates for ids that are not displayed are stored without notice. No new display entries are
 * created here.
 */
package com.cydelix.service.user

import com.sellelor.common.utils.pinyin.PinyinUtils
import com.cydelix.messenger.LiveUserInfo
import com.cydelix.service.bean.GNetUser

internal fun UserService.updateLiveUsers(list: List<LiveUserInfo>) {
    val updateUserList: MutableList<GNetUser> = ArrayList()
    list.forEach { liveUserInfo ->
        val gNetUser = GNetUser()
        gNetUser.liveId = liveUserInfo.liveId
        // Because index holds enterTime, GNetUserIndexComparator orders these users by enterTime.
        gNetUser.index = liveUserInfo.enterTime
        gNetUser.userName = liveUserInfo.userName
        gNetUser.imagePath = liveUserInfo.avatar
        gNetUser.roles = liveUserInfo.role.toLong()
        gNetUser.email = liveUserInfo.email
        gNetUser.phoneNumber = liveUserInfo.phone
        gNetUser.letters = PinyinUtils.name2pinyin(liveUserInfo.userName)

        //部分属性需要通过自定义实体来传递
        val customStr = GNetUser.CustomStr()
        val whitelistStr = GNetUser.CustomStr.WhitelistTag()
        // type and group_id are set to null explicitly, and the group name comes from
        // liveUserInfo.group.
        whitelistStr.type = null
        whitelistStr.name = liveUserInfo.userName
        whitelistStr.email = liveUserInfo.email
        whitelistStr.extraInfo = liveUserInfo.extraInfo
        whitelistStr.company = liveUserInfo.company
        whitelistStr.group_id = null
        whitelistStr.group_name = liveUserInfo.group
        whitelistStr.phone = liveUserInfo.phone
        whitelistStr.countryCode = liveUserInfo.countryCode
        customStr.whitelistTag = whitelistStr
        customStr.templateRole = liveUserInfo.roleId.toLong()
        gNetUser.customStr = customStr

        // initWeight runs after every field above is set.
        gNetUser.initWeight()
        // Users filtered out by isInteraction in addLiveUsers, or never added there, skip this
        // branch.
        if (liveDisplayUserMap.containsKey(liveUserInfo.liveId)) {
            liveDisplayUserMap[liveUserInfo.liveId] = gNetUser
            updateUserList.add(gNetUser)
        }
        liveUserMap[liveUserInfo.liveId] = gNetUser
    }
    if (updateUserList.isNotEmpty()) {
        userServiceCallBackList.forEach { userServiceCallBack -> userServiceCallBack.onUserListChanged(updateUserList) }
    }
}
