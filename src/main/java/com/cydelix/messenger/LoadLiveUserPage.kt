/*
 * Loads one member page from enterTime and passes its viewer-tagged members to the user service.
 * An enterTime of 0 marks the first page.
 */
package com.cydelix.messenger

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.loadLiveUserPage(enterTime: Long) {
    val list =
        MessageService.customMessenger?.getMemberList(enterTime = enterTime, pageSize = MessageService.pageSize)
    if (list?.isNotEmpty() == true) {
        MessageService.userService?.onLiveUserAdd(enterTime == 0L, list.filter { MessageService.filterTag(it.tags, "viewer") })
        // A full page continues from the last member's enterTime.
        if (list.size == MessageService.pageSize) {
            val lastEnterTime = list[list.lastIndex].enterTime
            MessageService.loadLiveUsers(lastEnterTime)
        }
    }
}
