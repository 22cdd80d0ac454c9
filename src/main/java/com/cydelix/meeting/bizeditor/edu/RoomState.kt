/*
 * Keeps the one shared education room state in a companion property, which the feature switches
 * and the edu settings read. Every assignment is logged, and the class comment expects observers
 * to keep the state current through init, update or clear.
 */
package com.cydelix.meeting.bizeditor.edu

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.ConfigService
import com.cydelix.service.bean.GNetUser

/**
 * 教育房间状态，必须观看者动态更新这个属性
 */
data class RoomState(var isGroupDiscussionStart: Boolean = false, var isCurrentMainRoom: Boolean = false) {
    companion object {
        private const val TAG = "RoomState"

        var roomState: RoomState? = null
            set(value) {
                LogUtil.d(TAG, value?.toString())
                field = value
            }

        fun clear() {
            roomState = null
        }

        fun init(roomState: RoomState) {
            this.roomState = roomState
        }

        fun self(): GNetUser? = ConfigService.getSelf()

        fun update(state: (RoomState?) -> RoomState?) {
            // If the lambda returns null, the elvis operator returns early and the old state
            // stays, so update can never clear it; use clear() for that.
            roomState = state.invoke(roomState) ?: return
        }
    }
}
