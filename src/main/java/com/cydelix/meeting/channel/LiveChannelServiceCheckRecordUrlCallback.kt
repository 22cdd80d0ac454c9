/*
 * Handles a record URL check result by remembering the failed slice id in the service's
 * invalidUrlList; a success changes nothing.
 */
package com.cydelix.meeting.channel

import com.cydelix.net.http.resp.bean.MeetingInfoResp

private class LiveChannelServiceCheckRecordUrlCallback(
    val recordInfo: MeetingInfoResp.ParentRecordInfo,
    val service: LiveChannelService
) : kotlin.jvm.functions.Function1<Boolean, Unit> {
    override fun invoke(isValid: Boolean) {
        if (!isValid) {
            // Slice ids of zero or below are skipped, and a repeated failure for the same id is
            // not added a second time.
            if (recordInfo.sliceId > 0 && !service.invalidUrlList.contains(recordInfo.sliceId)) {
                service.invalidUrlList.add(recordInfo.sliceId)
            }
        }
    }
}
