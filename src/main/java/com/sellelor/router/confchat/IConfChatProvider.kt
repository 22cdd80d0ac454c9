/*
 * Declares the ARouter provider contract that other modules use to drive the conference group
 * chat. Callers pass in the Application, user info and conference parameters, then start or join a
 * chat from an Activity and observe it through EventListener2 and AppEventListener callbacks.
 * registerListener and unregisterListener are default methods, so an implementation only has to
 * supply the add and remove pair.
 */
package com.sellelor.router.confchat

import android.app.Activity
import android.app.Application

import com.alibaba.android.arouter.facade.template.IProvider

import event.AppEventListener
import events.EventListener2

/**
 * 会议群聊
 */
interface IConfChatProvider : IProvider {

    fun init(application: Application)

    fun release()

    /**
     * 设置用户信息
     */
    fun setUserInfo(userInfo: String)

    /**
     * 设置会议参数
     */
    fun setConfParam(param: Any)

    /**
     * 开启会议群聊
     */
    fun startConfChat(activity: Activity, param: String)

    /**
     * 加入会议群聊
     */
    fun joinConfChat(activity: Activity)

    /**
     * 添加事件监听
     */
    fun addEventListener(eventListener: EventListener2)

    /**
     * 移除事件监听
     */
    fun removeEventListener(eventListener: EventListener2)

    /**
     * 获取会议ID
     */
    fun getConfId(): String

    /**
     * 会议取消
     */
    fun onConfCancel(eventId: Long)

    /**
     * 设置未读消息数
     */
    fun setUnReadCount(unReadCount: Int)

    fun remindJoinMeeting(param: Any?)

    /**
     * 登录会议群聊（以当前账号初始化聊天用户）
     */
    fun startLogin()

    fun addMissedCallListener(listener: AppEventListener)

    fun removeMissedCallListener(listener: AppEventListener)

    /**
     * The default body forwards to addEventListener, so this method and addEventListener behave
     * the same unless an implementation overrides this one.
     */
    fun registerListener(eventListener: EventListener2) = addEventListener(eventListener)

    /**
     * The default body forwards to removeEventListener, so it mirrors unregistering through that
     * method.
     */
    fun unregisterListener(eventListener: EventListener2) = removeEventListener(eventListener)

    fun openMessageList(activity: Activity)

    /**
     * param is nullable, unlike startConfChat, so callers may open a chat without passing a
     * string.
     */
    fun openChat(activity: Activity, param: String?)
}
