package com.cydelix.sdk

/**
 * Data handed with a join-meeting callback; isNotify false keeps the callback from being sent.
 */
class MeetingCallBackData(val data: Any?) {
    var isNotify = true
}
