package com.cydelix.meeting.handup

/**
 * Every method has an empty default body, so implementers override only the events they need.
 */
interface HandUpServiceListener {

  /** 举手列表数据变化*/
  fun onHandUpListChanged(list: List<HandUpData>) {}

  /** 新的举手数据*/
  fun onHandUpDataAdded(data: HandUpData) {}

  /** 移除举手 */
  fun onHandUpDataRemoved(data: HandUpData) {}

  /** 举手变化 */
  fun onHandUpDataChanged(data: HandUpData) {}

  /** 观察举手数量变化*/
  fun onHandUpCountChanged(total: Int, speaking: Int) {}

  /**
   * 发言被取消后的回调
   * @param cancelByHost true：被主持人取消{there host cancelled you}， false：自己取消发言{you cancelled yourself}
   **/
  fun onSpeakingCancelled(cancelByHost: Boolean) {}

  /** 举手请求 */
  fun requestHandUp() {}

  /** 取消举手 */
  fun cancelHandUp(cancelByHost: Boolean) {}

  /** 同意发言 */
  fun onAllowedSpeaking() {}
}
