package com.sellelor.smart_meeting.api.bridge

import android.app.Activity

/**
 * Bridge of a web page opened on its own screen (MeetingDetailActivity): as the home page's bridge
 * without a drawer; the page's back closes the screen.
 */
class BackBridgeHandler(activity: Activity) : SmartBridgeHandler(activity, null, null)
