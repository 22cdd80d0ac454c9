/*
 * Integer ids for the front and back cameras, used by QSJoinMeetingReq.defaultCamera.
 */
package com.sellelor.sdk.live.meet

object QSCameraId {
    const val FRONT = 1
    const val BACK = 0
}
