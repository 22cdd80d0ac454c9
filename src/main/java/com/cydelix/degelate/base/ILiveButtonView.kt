/*
 * Live button that switches between a status mode and a control mode, shows live state and a
 * seconds counter that can be paused; setLiveDuration's start flag defaults to
 * ConfigService.isLive() on each call.
 */
package com.cydelix.degelate.base

import com.sellelor.common.base.IBaseClickItem
import com.cydelix.service.ConfigService

/**
 * 直播按钮
 */
interface ILiveButtonView : IBaseClickItem {

    /**
     * Default body does nothing, so implementers may ignore mode changes.
     */
    fun setLiveButtonMode(mode: LiveButtonMode) {}

    fun setLiveState(liveStart: Boolean, duration: Long = 0L)

    /**
     * 设置直播读秒时间
     * @param duration 秒数
     */
    fun setLiveDuration(duration: Long, start: Boolean = ConfigService.isLive())

    fun pauseCountTime()

    fun isLiveStart(): Boolean

    fun isControlMode(): Boolean

    /**
     * 设置直播主持人权限
     * @param enable Boolean
     */
    fun setLiveEnable(enable: Boolean)
}
