/*
 * After a 300 ms pause, asks the activity's tips delegate to show the video annotation tip.
 */
package com.cydelix.meeting.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ShowVideoAnnotationTipAction(
    private val activity: InMeetingActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(300)
        activity.tipsViewDelegate.showVideoAnnotationTip()
    }
}
