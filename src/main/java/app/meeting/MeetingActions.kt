/*
 * Declares the operations a meeting implementation offers while in a meeting: muting users, video
 * and camera control, identity and host checks, teardown and exit, and dispatch of chat-room
 * custom messages.
 */
package app.meeting

/**
 * 会议内操作接口
 */
interface MeetingActions {
    // 声音调节
    fun muteUser(userId: Long, mute: Boolean)

    // 视频开关
    fun shareVideo(enable: Boolean)

    // 切换摄像头
    fun toggleCamera()

    fun getSelfUserId(): Long

    fun releaseMeeting()

    fun exitMeeting()

    fun isHost(): Boolean

    fun needQueryReward(): Boolean

    fun getMeetingRequestMemberList(): List<Any>

    fun dispatchChatRoomCustomMessage(from: String, message: String, fromRole: Int)
}
