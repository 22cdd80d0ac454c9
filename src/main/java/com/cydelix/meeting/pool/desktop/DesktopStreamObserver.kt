package com.cydelix.meeting.pool.desktop

import com.cydelix.client.bean.StreamShareInfo

/**
 * 桌面共享开始/结束回调。
 */
interface DesktopStreamObserver {

    fun onDesktopShareStarted(streamShareInfo: StreamShareInfo)

    fun onDesktopShareStopped(streamShareInfo: StreamShareInfo)
}
