/*
 * Waits 500 ms, then under lock hands queued removals to doUsersRemove and clears the queue.
 */
package com.cydelix.service.user

import ah.delay

private suspend fun UserCallBackImpl.checkUserRemove() {
    delay(500)
    synchronized(lock) {
        if (removeUserList.isNotEmpty()) {
            doUsersRemove(removeUserList)
            removeUserList.clear()
        }
    }
}
