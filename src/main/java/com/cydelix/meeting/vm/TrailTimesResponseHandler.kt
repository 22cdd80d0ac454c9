/*
 * Reads a personal-tools response for getTrailTimes and passes any meetAiSummary detail to the
 * optional callback.
 */
package com.cydelix.meeting.vm

import com.sellelor.common.mvvm.bean.KResponse
import com.sellelor.common.mvvm.mvvm.actuator.RequestActuator
import com.sellelor.common.utils.LogUtil
import com.cydelix.data.PersonalToolsResp
import com.cydelix.data.ToolsDetail

internal class TrailTimesResponseHandler(
    private val quickLaunch: RequestActuator<PersonalToolsResp>,
    private val action: ((Boolean, ToolsDetail?) -> Unit)?
) : (KResponse<PersonalToolsResp>) -> Unit {
    override fun invoke(it: KResponse<PersonalToolsResp>) {
        if (it.kCode == 0) {
            val meetAiSummary = it.kData?.meetAiSummary
            // The first argument is false on every path. Only a kCode of 0 with a non-null
            // meetAiSummary delivers a detail; every other case passes null.
            if (meetAiSummary == null || action == null) {
                action?.invoke(false, null)
            } else {
                action(false, meetAiSummary)
            }
        } else {
            LogUtil.e("MeetingViewModel", "getTrailTimes errorCode=${it.kCode}")
            action?.invoke(false, null)
        }

    }
}
