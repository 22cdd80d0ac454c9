/*
 * Records the video annotation red dot as seen, then refreshes the toolbar's more-button dot.
 */
package com.cydelix.meeting.ui

import kotlinx.coroutines.CoroutineScope
import com.sellelor.common.mmkv.factory.PersistUtil

class MoreToolItemHandledAction(
    private val activity: InMeetingActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is written only when annotation is enabled and the stored value is 0 or below.
        if (activity.videoAnnotationViewModel.isVideoAnnotationEnable()
            && PersistUtil.getInstance().getInt("hasShowVideoAnnotationRedDot") <= 0) {
            PersistUtil.getInstance().putInt("hasShowVideoAnnotationRedDot", 1)
        }
        // Runs in every case, even when the flag was not written.
        activity.updateToolBarMoreDot()
    }
}
