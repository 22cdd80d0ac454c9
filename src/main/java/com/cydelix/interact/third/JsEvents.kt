package com.cydelix.interact.third

/**
 * 前端事件
 *
 */
@Suppress("EnumEntryName")
enum class JsEvents(
  /**
   * 事件名, 必须跟 JS 对应
   *
   */
  val value: String,
) {

  /**
   * 自定义消息接收
   */
  OnCustomMessageReceive("onCustomMessageReceive"),

  /**
   * 互动结束
   */
  OnEndInteract("onEndInteract"),

  /**
   * 互动开始
   */
  OnStartInteract("onStartInteract"),

  /**
   * 用户加入返回数据
   */
  OnUserAdded("onUserAdded"),

  /**
   * 用户离开返回数据
   */
  OnUserRemoved("onUserRemoved"),

  /**
   * 会议断开连接
   */
  OnMeetingDisconnected("onMeetingDisconnected"),

  /**
   * 会议重连
   */
  OnMeetingReconnected("onMeetingReconnected"),

  /**
   * 管理员发言邀请
   */
  OnInviteSpeakUserListChanged("onInviteSpeakUserListChanged"),

}
