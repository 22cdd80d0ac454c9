/*
 * Holds the meeting UI options an integrator sets: danmaku visibility, custom participant list and
 * layout providers, hand-up interception and click handling, speaking callbacks, status bar
 * colour, toolbar actions and user info visibility. The isUserListCustom and isCustomViewEnable
 * checks only test whether the matching callback or provider is non-null. hideDanmakuView and
 * setUserListCallback return this same instance, so calls can be chained.
 */
package com.cydelix.sdk.ui

import com.sellelor.common.utils.LogUtil

class QSMeetingUIConfig {
    companion object {
        private const val TAG = "UIConfig"
    }

    /**
     * 视频弹幕开关
     */
    var hideDanmakuView: Boolean = true

    /**
     * 自定义参会列表
     * 传入null，采用系统默认弹窗
     */
    var userListCallback: QSCustomUserListCallback? = null
        /**
         * The setter is private, so changes go through setUserListCallback, which also logs them.
         */
        private set

    /**
     * 是否自定义参会列表
     */
    fun isUserListCustom(): Boolean {
        return userListCallback != null
    }

    /**
     * 自定义布局提供者
     */
    var meetingCustomViewProvider: QSMeetingCustomViewProvider? = null

    /**
     * 是否使用自定义布局
     */
    fun isCustomViewEnable(): Boolean {
        return meetingCustomViewProvider != null
    }

    /**
     * 开启举手按钮拦截
     */
    var handUpInterceptor: QSHandUpInterceptor? = null
        set(value) {
            // Each assignment is logged before it is stored.
            LogUtil.i(TAG, "set handUpInterceptor: $value")
            field = value
        }

    /**
     * 自定义举手点击效果
     * 点击举手时，需要自行处理举手UI，由业务层自定义
     */
    var handUpClickListener: QSHandUpClickListener? = null
        set(value) {
            LogUtil.i(TAG, "set handUpInterceptor: $value")
            field = value
        }

    /**
     * 取消举手回调监听
     */
    var cancelSpeakCallback: QSCancelSpeakCallback? = null
        /**
         * This can be written only through setCancelSpeakCallback, which takes a non-null
         * callback, so once set it cannot be reset to null from outside this class.
         */
        private set

    fun setCancelSpeakCallback(callback: QSCancelSpeakCallback) {
        cancelSpeakCallback = callback
    }

    /**
     * 结束发言回调
     */
    var finishSpeakListener: QSFinishSpeakListener? = null
        private set

    fun setFinishSpeakListener(listener: QSFinishSpeakListener) {
        finishSpeakListener = listener
    }

    /**
     * StatusBar颜色
     */
    var statusBarColor: Int = 0

    /**
     * 会中主持人与普通参会人操作配置
     */
    var toolBarProvider: QSToolBarProvider? = null

    fun hideDanmakuView(hide: Boolean): QSMeetingUIConfig {
        hideDanmakuView = hide
        return this
    }

    fun setUserListCallback(callback: QSCustomUserListCallback?): QSMeetingUIConfig {
        LogUtil.i(TAG, "set userListCallback: $callback")
        userListCallback = callback
        return this
    }

    //是否显示会议中的用户信息
    var showMeetingUserInfo:Boolean = true

}
