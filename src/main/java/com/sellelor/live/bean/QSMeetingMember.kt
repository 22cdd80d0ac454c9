package com.sellelor.live.bean

/**
 * 会议成员
 */
data class QSMeetingMember(
    /**
     * 用户id
     */
    val userId: Long = 0,

    /**
     * 用户昵称
     */
    val userName: String = "",

    /**
     * 音频状态
     */
    var audioStatus: Int = 0,

    /**
     * 视频状态
     */
    var videoStatus: Int = 0,

    /**
     * 用户角色
     * 0-普通会议员, 1-主持人, 2-访客, 3-联席主持人
     */
    var role: Int = 0
) {
    /**
     * Role codes here match QSLiveUserInfo: 1 host, 2 guest, 3 joint host.
     */
    fun isHost(): Boolean = role == 1

    fun isGuest(): Boolean = role == 2

    fun isJointHost(): Boolean = role == 3
}
