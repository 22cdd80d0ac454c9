/*
 * Suspends until MessageService returns the current member count.
 */
package com.cydelix.service.user

import com.cydelix.messenger.MessageService

private suspend fun fetchMemberCount(): Int {
    return MessageService.getMemberCount()
}
