/*
 * Holds the mutable state of one AR meeting session: the user id and conference id set by reset,
 * the join, leave and meeting flags, and the connection state. Callers update these shared fields
 * directly. reset starts a session, and leave ends it by telling the renderer to leave the
 * channel.
 */
package com.sellelor.assist.room.info

import app.assist.sdk.Result2
import com.`as`.rainbow.AssistSession
import com.`as`.rainbow.Member
import com.sellelor.assist.room.assist.lifecycle.AssistLifeCycle
import com.sellelor.common.utils.LogUtil
import com.cydelix.service.ConfigService

class RoomInfo {

    /**
     * uid and conferenceId change only through reset; getUserId and selfUserId both return uid,
     * and getToken returns conferenceId.
     */
    var uid = 0
        private set
    var conferenceId = ""
        private set
    var conference: AssistSession? = null // AR会议信息
    var isInited = false        // 是否完成AR会议sdk初始化
    var isJoined = false        // 是否加入AR会议
    var self: Member? = null    // 本人信息（channel）

    var isRealSupportAR = true  // 是否实际支持ar会议
    var isInMeeting = false     // 是否在ar会议中
    var isLeaving = false       // 是否正在离开会议中

    var state  = State.DISCONNECTED

    val selfUserId get() = uid

    fun getUserId() = uid

    fun getToken() = conferenceId

    fun isCommentOn() = ConfigService.enableVideoAnnotation()

    companion object {
        private const val TAG = "Assist_RoomInfo"
    }

    /**
     * Leaves isInited, conference, state and isLeaving unchanged.
     */
    fun reset(uid: Int, conferenceId: String) {
        LogUtil.i(TAG, "reset --------------$this")
        this.uid = uid
        this.conferenceId = conferenceId
        isJoined = false
        self = null
        isInMeeting = true      // 重置之后认为在ar会议中
    }

    /**
     * 离开会议，已加入且未在离开中时才执行
     */
    fun leave() {
        LogUtil.i(TAG, "leave ---> isJoined: $isJoined, isLeaving: $isLeaving")
        // A repeated call returns here, because the first call already cleared isJoined.
        if (!isJoined || isLeaving) return

        isJoined = false    // 立即置为 leaved 状态，避免多次调用
        isLeaving = true
        LogUtil.e(TAG, "leave ---> leaveChannel")
        self?.renderer?.leaveChannel()

        // 断线重连中，直接回调退出结果
        if (state == State.CONNECTING) {
            isLeaving = false
            AssistLifeCycle.handleLeaveResult(Result2(404, "断线中，直接回调onLeaved"))
        }
    }

    override fun toString(): String {
        return "RoomInfo(uid=$uid, conferenceId='$conferenceId', conference=$conference, isInited=$isInited, isJoined=$isJoined, self=$self, isRealSupportAR=$isRealSupportAR, isInMeeting=$isInMeeting, isLeaving=$isLeaving, state=$state)"
    }

    enum class State(val desc: String) {
        CONNECTED("已连接"),
        CONNECTING("断线重连中"),
        DISCONNECTED("已断开连接")
    }
}
