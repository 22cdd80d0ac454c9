package com.sellelor.sdk.live.room.bean

import android.content.Context

/**
 * Description: 直播分享监听
 */
interface LiveShareListener {
    /**
     * 分享操作进行回调
     * @param context 直播的上下文
     * @param location 子页面，例如海报分享页面
     * @param shareInfo 分享信息
     */
    fun onShareStart(context: Context, location: LiveShareLocation, shareInfo: LiveCustomShareInfo)
}
