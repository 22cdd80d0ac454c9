package com.cydelix.interact

import android.app.Activity
import com.cydelix.data.Rewards
import com.cydelix.db.bean.BeanRedPacketMessage

/**
 * Contract for in-meeting interactions: red packets, lottery, sign-in and interactive cards. init
 * takes the conference, the user and the meeting service URL. Each on…ConfigChanged callback turns
 * one feature on or off. getInteractionInfo suspends, so callers must run it inside a coroutine.
 */
interface Interaction {

    /**
     * 初始化
     *
     * @param confInfo ConfInfo
     * @param userInfo UserInfo
     * @param meetServiceUrl String
     */
    fun init(confInfo: ConfInfo, userInfo: UserInfo, meetServiceUrl: String)

    /**
     * 配置
     *
     * @param interactiveConfig InteractiveConfig
     */
    fun initConfig(interactiveConfig: InteractiveConfig)

    /**
     * 检查互动
     */
    fun checkInteraction()

    /**
     * 打开当前互动
     */
    fun openCurrentInteraction()

    /**
     * 打开主持人的互动工具
     */
    fun openHostInteractionTool()

    /**
     * 转发消息
     *
     * @param from String
     * @param message String
     */
    fun dispatchMessage(from: String, message: String)

    /**
     * 转发聊天室消息
     *
     * @param from String
     * @param message String
     */
    fun dispatchChatRoomMessage(from: String, message: String)

    /**
     * 转发自定义消息
     *
     * @param from String
     * @param message String
     */
    fun dispatchCustomMessage(from: String, message: String)

    /**
     * 转发聊天室自定义消息
     *
     * @param from String
     * @param message String
     */
    fun dispatchChatRoomCustomMessage(from: String, message: String)

    /**
     * 发送消息
     *
     * @param sessionId String
     * @param message String
     */
    fun sendMessage(sessionId: String, message: String)

    /**
     * 发送自定义消息
     *
     * @param sessionId String
     * @param message String
     */
    fun sendCustomMessage(sessionId: String, message: String)

    /**
     * 开启抽奖转盘
     */
    fun openPrizeLaunch()

    /**
     * 等候室
     *
     * @param inWaitingRoom Boolean
     */
    fun onWaitingRoom(inWaitingRoom: Boolean)

    /**
     * 红包配置
     *
     * @param enabled Boolean
     */
    fun onRedEnvelopeConfigChanged(enabled: Boolean)

    /**
     * 抽奖配置
     *
     * @param enabled Boolean
     */
    fun onLotteryConfigChanged(enabled: Boolean)

    /**
     * 签到配置
     *
     * @param enabled Boolean
     */
    fun onSignInConfigChanged(enabled: Boolean)

    /**
     * 互动卡片配置
     *
     * @param enabled Boolean
     */
    fun onInteractiveCardConfigChanged(enabled: Boolean)

    /**
     * 用户名更改
     *
     * @param name String
     */
    fun onUserNameChanged(name: String)

    /**
     * 联席主持人更改
     *
     * @param userId String
     * @param isJointHost Boolean
     */
    fun onJointHostChanged(userId: String, isJointHost: Boolean)

    /**
     * 主持人更改
     *
     * @param oldId String
     * @param newId String
     */
    fun onHostChanged(oldId: String?, newId: String?)

    /**
     * 获取互动信息
     *
     */
    suspend fun getInteractionInfo(): InteractionInfo

    /**
     * 打开历史获奖对话框
     */
    fun openHistoryPrizeDialog()

    /**
     * 接收奖励
     *
     * @param from Long
     * @param rewards Rewards
     */
    fun onReceiveRewards(from: Long, rewards: Rewards)

    /**
     * 开始红包界面
     *
     * @param activity Activity
     */
    fun startPacketActivity(activity: Activity)

    /**
     * 打开红包
     *
     * @param orderNo String
     */
    fun openRedPacket(orderNo: String)

    /**
     * 接收红包
     *
     * @param orderNo String
     */
    fun receiveRedPacket(orderNo: String)

    /**
     * 显示红包
     *
     * @param beanRedPacketMessage BeanRedPacketMessage
     */
    fun showRedPacket(beanRedPacketMessage: BeanRedPacketMessage)

    /**
     * 清除所有状态
     */
    fun clearAllStatus()

    /**
     * 互动项目
     */
    val interactionItem: List<LocalInteraction>
}
