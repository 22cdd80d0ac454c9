package com.cydelix.degelate.base

/**
 * 直播状态组件
 */
interface ILiveStatusView {

    /**
     * 直播角色变化 (仅当自己主持人变为访客时会触发)
     */
    fun onLiveRoleChanged(enable: Boolean)

    /**
     * 直播状态变化(仅监听来自于直播主动退出、异常退出、真正关闭)
     */
    fun onLiveStatusChanged(status: Long)
}
