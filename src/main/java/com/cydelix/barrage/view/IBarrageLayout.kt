package com.cydelix.barrage.view

import android.view.View
import barrage.BarrageMessage
import com.cydelix.barrage.model.LiveBarrageModel

/**
 * Contract for live barrage message views. setBarrageAction has an empty default body, so an
 * implementation that does not override it ignores the callback. Every other member must be
 * implemented.
 */
interface IBarrageLayout {
    /**
     * 刷新公告信息
     */
    fun setAnnouncementData(announcement: String)

    /**
     * 设置公告点击事件
     */
    fun setAnnouncementOnClick(onClick: () -> Unit)

    /**
     * 设置新消息总数
     */
    fun setNewMessageCount(count: Int)

    /**
     * 添加单条聊天消息
     * @param messageModel 消息数据模型
     */
    fun addMessage(messageModel: LiveBarrageModel)

    /**
     * 初始化互动消息
     * @param messageList 聊天消息列表
     */
    fun initChatRoomMessages(messageList: List<BarrageMessage>)

    /**
     * 初始化聊天消息
     * @param messageList 聊天消息列表
     */
    fun initMessages(messageList: List<LiveBarrageModel>)

    /**
     * 删除单条聊天消息
     * @param msgId 消息ID
     */
    fun deleteMessage(msgId: String)

    /**
     * 设置聊天消息view点击事件监听
     * @param clickListener 消息点击事件监听器
     */
    fun setOnMessageClickListener(clickListener: View.OnClickListener)

    /**
     * 设置弹幕点击消息的回调
     */
    fun setBarrageAction(barrageAction: IBarrageAction) {}

    /**
     * 当位置发生变化的时候调用
     */
    fun onPosChanged()

}
