/*
 * Asks the activity's interaction view model to refresh interaction info; the coroutine scope
 * argument is not used.
 */
package com.cydelix.meeting.ui

import kotlinx.coroutines.CoroutineScope

class UpdateInteractionInfoAction(
    private val activity: InMeetingActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.interactionViewModel.updateInteractionInfo()
    }
}
