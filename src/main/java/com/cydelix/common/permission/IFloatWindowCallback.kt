/*
 * Callback interface for floating-window events; every method defaults to a no-op, and
 * onShareAudioClicked returns null by default.
 */
package com.cydelix.common.permission

import android.content.Context

interface IFloatWindowCallback {

    fun viewClick(context: Context) {}

    /**
     * true: 悬浮框共享音频被点击
     * false:悬浮框共享音频未被点击
     * null 悬浮框不可见
     */
    fun onShareAudioClicked(): Boolean? {
        return null
    }

    fun onWaitingRoom(inWaitingRoom: Boolean) {}
}
