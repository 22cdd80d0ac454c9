/*
 * Copies meeting info to the clipboard and shows a confirmation toast; in training meetings the
 * host join link is copied in place of the given text.
 */
package com.cydelix.meeting.ui

import com.sellelor.common.utils.SystemUtils
import com.cydelix.components.QsToast
import com.cydelix.service.ConfigService
import com.cydelix.tangmeeting.R

class CopyMeetingInfoAction(
    private val activity: InMeetingActivity
): (String) -> Unit {
    override fun invoke(data: String) {
        SystemUtils.copyText(activity, if (ConfigService.isTraining) ConfigService.joinHostLink else data)
        QsToast.show(activity, activity.getString(R.string.gnet_meeting_conf_info_copied))
    }
}
