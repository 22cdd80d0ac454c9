package com.cydelix.interact.third

import com.cydelix.service.bean.GNetUser

/**
 * 事件通知
 *
 */
interface JsEventListener {

  /**
   * 自定义消息接收
   */
  fun onCustomMessageReceive(content: String?)

  /**
   * 互动结束
   */
  fun onEndInteract(content: String?)

  /**
   * 互动开始
   */
  fun onStartInteract(content: String?)

  /**
   * 用户加入返回数据
   */
  fun onUserAdded(userList: List<GNetUser>)

  /**
   * 用户离开返回数据
   */
  fun onUserRemoved(userList: List<GNetUser>)

  /**
   * 会议断开连接
   */
  fun onMeetingDisconnected()

  /**
   * 会议重连
   */
  fun onMeetingReconnected()

  /**
   * 管理员发言邀请
   */
  fun onInviteSpeakUserListChanged(userIds: List<Long>)

}
