/*
 * Callbacks a roll-call service fires for status changes, updates, check-in results and refused
 * check-ins.
 */
package com.cydelix.meeting.rollcall

/**
 * 点名服务回调
 */
interface RollCallListener {
    fun onRollCallStatusChanged(rollCallInfo: RollCallInfo)
    fun onRollCallUpdate(rollCallInfo: RollCallInfo)
    // 签到结果
    fun onCheckIn(success: Boolean, userIdList: MutableList<Long>, checkInMessage: String)
    fun onDenyCheckIn()
}
