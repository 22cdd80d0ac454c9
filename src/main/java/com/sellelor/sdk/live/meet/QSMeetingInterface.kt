package com.sellelor.sdk.live.meet

import android.content.Context

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Description: 视联会议SDK接口类
 */
interface QSMeetingInterface {

    /**
     * 初始化SDK
     */
    fun initSDK(context: Context)

    /**
     * 加入会议
     * @param context : 上下文
     * @param joinMeetingReq : 入会请求参数
     * @param callback : 入会请求回调，可为空
     */
    fun joinMeeting(
        context: Context,
        joinMeetingReq: QSJoinMeetingReq,
        callback: QSJoinMeetingCallback? = null
    )

    /**
     * 获取会控
     * @return : 会控接口
     */
    fun getMeetingController(): QSMeetingControllerInterface

    /**
     * 切换环境
     * @param isOnline : true-切换到正式环境， false-切换到测试环境
     */
    fun changeEnv(isOnline: Boolean)

    /**
     * 退出房间
     */
    fun exitRoom()

    /**
     * 设置画池
     * @param container : 画池的容器
     */
    fun setUpLivePool(container: ConstraintLayout)

    /**
     * 移除画池
     */
    fun removeLivePool(container: ConstraintLayout)
}
