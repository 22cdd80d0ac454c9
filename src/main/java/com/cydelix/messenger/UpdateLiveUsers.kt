/*
 * Fetches live users for the ids and passes all of them, not filtered by tag, as updates.
 */
package com.cydelix.messenger

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.updateLiveUsers(lists: List<String>) {
    MessageService.customMessenger?.getLiveUsers(lists)?.let { users ->
        MessageService.userService?.onLiveUserUpdate(users)
    }

}
