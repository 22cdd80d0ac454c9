/*
 * Turns the conference's smart-summary switch on or off on the server, and updates the local
 * status only after the server reports success.
 */
package com.cydelix.meeting.record

import com.cydelix.data.SwitchSmartSummaryReq
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager

internal suspend fun MeetingRecordService.switchSmartSummary(enable: Boolean) {
    val cmdline = ConfigService.cmdline ?: return
    val status = if (enable) 1 else 0
    val req = SwitchSmartSummaryReq(
        cmdline.huid.toLong(), cmdline.cid, cmdline.confId, SwitchSmartSummaryReq.SwitchMap(status)
    )
    val response = ServiceManager.apiService().setSmartSummary(req)
    if (response.isSuccess()) {
        // status != 0 is the same as enable, so enable=true sends 1 and stores true. A failed
        // response leaves the local status unchanged.
        setSmartSummaryStatus(status != 0)
    }
}
