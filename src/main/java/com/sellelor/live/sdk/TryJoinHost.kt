package com.sellelor.live.sdk

import kotlinx.coroutines.CoroutineScope
import url.JoinUrlParser

suspend fun CoroutineScope.tryJoinHost(req: QSLiveReq, callback: QSLiveCoreSDK.ResultCallback) {
    // With both identifiers empty, failure is reported with code -1.
    if (req.pcode.isEmpty() && req.audienceJoinUrl.isEmpty()) {
        callback.onResult(false, false, -1)
        return
    }
    QSLiveCoreSDK.setBaseUrl(req.audienceJoinUrl)
    val pcode = JoinUrlParser.extractPcode(req.audienceJoinUrl)
    // A null response ends here without a further result from this function.
    val resp = QSLiveCoreSDK.fetchActivityInfo(pcode, callback) ?: return

    req.meetingCode = resp.pcode2 ?: ""
    req.conferenceId = resp.conferenceId
    QSLiveCoreSDK.updateRoomInfo(resp)
    QSLiveCoreSDK.setLiveReq(req)
    QSLiveCoreSDK.setActivityInfo(resp)
    // Success is reported only after the request and activity info are stored.
    callback.onResult(true, true, 0)
}
