package com.sellelor.interaction

import android.app.Activity
import android.view.View
import com.sellelor.interaction.data.SendPacketRsp
import com.sellelor.interaction.model.UserInfo
import com.sellelor.interaction.statistic.StatisticEnum
import com.google.gson.JsonObject
import interaction.host.ui.HostToolItem

/**
 * Members with bodies need no override: getRoomCode, isRoomJoinable (false unless overridden) and
 * dismissInteraction (does nothing). Every other member must be implemented.
 */
interface InteractionCallback {
    /**
     * 判断环境
     */
    enum class EnvType(value: Int) {
        /**
         * value has no val, so it is not stored or readable; 0 and 1 match each constant's
         * ordinal, which is.
         */
        IN_MEETING(0),
        SDK_LIVE(1)
    }

    /**
     * 当前环境
     */
    fun isLive(): Boolean

    /**
     * The return type is non-null, so an implementation must always supply an Activity.
     */
    fun getActivity(): Activity

    /**
     *  判断当前是否为老师角色
     */
    fun isHost(): Boolean

    /**
     * 判断当前是否为管理员
     *
     * @return 是否为管理员
     */
    fun isRoleMaster(): Boolean

    /**
     * 当前成员列表更新回调，用于本地UI刷新
     *
     * @param users 要显示的成员列表
     */
    fun onUsersUpdated(users: List<HostToolItem>)

    /**
     * 根据用户id打开用户的对话框
     *
     * @param destChatId 用户id
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun openUserProfile(destChatId: Long)

    /**
     * 跳转到Im单聊
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun closeUserProfile(destChatId: Long)

    /**
     * 获取会议号码
     *
     * @param [meetingNo] 房间id
     * @return 房间号码
     */
    fun getRoomCode(meetingNo: Long): String = ""

    /**
     * 判断房间号码表示的房间是否可加入
     *
     * @param [roomCode]
     * @return [Boolean] true表示可加入，false反之。
     */
    fun isRoomJoinable(roomCode: Long): Boolean = false

    fun onStarRated(starNum: Int)

    /**
     * 组件主动触发关闭，并返回消息
     * @param interactionId 返回的消息
     */
    fun onThirdInteractionChanged(interactionId: JsonObject)

    /**
     * 感谢有奖组件统计
     *
     * @param statisticEnum 感谢有奖组件动作
     */
    fun reportStatistic(statisticEnum: StatisticEnum)

    /**
     * Either view in the pair may be null, so callers must check both.
     */
    fun getPrizeLayout(interactionId: Long): Pair<View?, View?>

    /**
     * 设置layout铺满屏幕
     */
    fun setFillLayout(isFillLayout: Boolean)

    /**
     * Returns synchronously and never null, so the result must be ready before returning.
     */
    fun translateText(source: String): String

    /**
     * 主动关闭功能
     */
    fun dismissInteraction() {}

    /**
     * 组件活动结束
     */
    fun onInteractionActivityFinished()

    /**
     * 组件是否开启
     */
    fun isInteractionOpen(): Boolean

    /**
     * 当前互动是否在显示
     */
    fun isInteractionVisible(): Boolean

    /**
     * 是否需要进行奖励查询
     */
    fun needQueryReward(): Boolean

    /**
     * 查询用户信息  IM负责加载自己
     */
    fun queryUserInfo(
        userIds: List<String>,
        isSync: Boolean = true,
        callback: ((Map<String, UserInfo>) -> Unit)
    )

    fun onPacketSent(
        interactionId: String,
        url: String,
        response: SendPacketRsp,
        userInfo: UserInfo
    )

    /**
     * 获取当前有效互动链接
     * @param resId 互动的图标
     * @param url 互动url
     * @param type 互动类型
     * @param extras 拓展字段
     */
    fun onCurrentInteractionChanged(resId: Int?, url: String?, type: Int, extras: Any?)

    /**
     * 是否展示互动图标
     */
    fun isInteractionActive(): Boolean

    fun onOrderStatusChanged(
        orderNo: String,
        opened: Boolean,
        received: Boolean,
        extraPacket: Boolean,
        selfOrder: String,
        amountReceived: Long,
        recordQr: String
    )

    fun sendCustomMessage(sessionId: String, message: String)

}
