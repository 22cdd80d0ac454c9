package com.cydelix.sdk.utils

import com.cydelix.sdk.share.DesktopShare

/**
 * 本端桌面共享采集
 */
object DesktopShareUtil {
    /**
     * 停止本端屏幕采集，0 为成功
     */
    @JvmStatic
    fun stopShare(): Int = DesktopShare.getInstance().stopShare()
}
