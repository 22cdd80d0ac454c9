/*
 * Immutable meeting data handed to IMarketProxy.checkMarketBeforeEnter; every field must be
 * supplied, and only the two String fields accept null.
 */
package com.cydelix.modules.market

data class MeetingParam(
    val isHost:Boolean,
    val timestamp:Long,
    val confStartTime:Long,
    val confEndTime:Long,
    val remoteVideoConferenceRoomType: Int,
    val hostOtherTempConferenceId:String?,
    val remoteVideoConferenceRoomErrorCode:Int,
    val effectiveEndTime:Long,
    val roomBuyUrl:String?,
)
