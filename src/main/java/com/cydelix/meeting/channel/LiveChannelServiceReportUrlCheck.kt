/*
 * Turns an HTTP status into a success flag for the callback.
 */
package com.cydelix.meeting.channel

import java.net.HttpURLConnection

internal fun LiveChannelService.reportUrlCheck(httpStatus: Int, callback: (isSucceed: Boolean) -> Unit) {
    // Only 404 counts as failure; 200, 403 and 500 all report true.
    if (httpStatus == HttpURLConnection.HTTP_NOT_FOUND) {
        callback(false)
    } else {
        callback(true)
    }
}
