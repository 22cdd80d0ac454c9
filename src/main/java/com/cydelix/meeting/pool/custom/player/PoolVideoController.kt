/*
 * Supplies a video controller that inflates its own control layout, turns off orientation-driven
 * fullscreen once the base view is set up, and never shows the network warning.
 */
package com.cydelix.meeting.pool.custom.player

import android.content.Context

import com.cydelix.tangmeeting.R
import com.yc.video.controller.BaseVideoController

class PoolVideoController
@JvmOverloads
constructor(context: Context) :
    BaseVideoController(context) {

    private fun initConfig() {
        // 禁止横竖屏自动切换全屏
        setEnableOrientation(false)
    }

    override fun destroy() {

    }

    override fun getLayoutId(): Int {
        return R.layout.gnet_layout_custom_video_player_control
    }

    override fun initView(context: Context) {
        super.initView(context)
        // initConfig runs after super.initView, so the base setup is already in place when
        // orientation is switched off.
        initConfig()
    }

    override fun showNetWarning(): Boolean {
        return false
    }

}
