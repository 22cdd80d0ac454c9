/*
 * Fetches live users for the given ids and hands only the "viewer"-tagged ones to the user
 * service.
 */
package com.cydelix.messenger

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.addLiveUsers(lists: List<String>, isFirstPage: Boolean) {
    MessageService.customMessenger?.getLiveUsers(lists)?.let { users ->
        MessageService.userService?.onLiveUserAdd(isFirstPage, users.filter { MessageService.filterTag(it.tags, "viewer") })
    }
}
