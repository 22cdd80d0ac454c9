package com.sellelor.smart_meeting.lifecycle

/**
 * APP前后台状态的切换监听
 */
interface IAppStateListener {

    /**
     * 回到前台
     */
    fun onFront()

    /**
     * 到了后台
     */
    fun onBack()
}
