package com.sellelor.sdk.live.meet

import com.cydelix.service.user.UserServiceCallBack as UserServiceCallback

/**
 * Description: 会控类
 */
interface QSMeetingControllerInterface {

    /**
     * Registers a listener for user events from the meeting service.
     */
    fun addUserServiceCallback(callback: UserServiceCallback)

    /**
     * May return null, so callers must handle a missing value.
     */
    fun getCmdLine(): String?

    /**
     * 获取我的userId
     */
    fun getSelfUserId(): Long

    /**
     * 是否是主持人
     */
    fun isHost(): Boolean

    /**
     * 是否是主持角色
     */
    fun isRoleMaster(): Boolean

    /**
     * 是否在会议中
     */
    fun isInMeeting(): Boolean

    /**
     * Separate from isInMeeting, which only reports whether we are in a meeting.
     */
    fun isTrainingMeeting(): Boolean

    /**
     * 设置共享的视频流的质量档位
     * @param level 视频质量档位
     */
    fun setVideoLevel(level: Int)

    /**
     * 自己退出会议
     */
    fun exitMeeting()

    /**
     * 释放会议
     */
    fun releaseMeeting()

    /**
     * 切换摄像头
     */
    fun toggleCamera()

    /**
     * 全体静音设置
     *
     * @param enable : true-全体静音/false-非全体静音
     * @param enableSelfUnMute : 是否允许自行解除静音
     */
    fun muteAll(enable: Boolean, enableSelfUnMute: Boolean)

    /**
     * 开启or关闭本地camera共享
     *
     * @param enable : true-打开本地视频/false-关闭本地视频
     */
    fun shareVideo(enable: Boolean)

    /**
     * 结束某人的举手
     * @param userId 用户ID
     */
    fun finishHandUp(userId: Long)

    /**
     * 切换摄像头镜像
     */
    fun mirrorCamera()

    /**
     * 共享屏幕到会议中
     */
    fun shareScreen()

    /**
     * 踢掉某人
     * @param userId 用户ID
     */
    fun kickOutUser(userId: Long)

    /**
     * 某人闭音
     * @param userId 用户ID
     */
    fun muteUser(userId: Long)

    /**
     * 某人开音
     * @param userId 用户ID
     */
    fun unmuteUser(userId: Long)
}
