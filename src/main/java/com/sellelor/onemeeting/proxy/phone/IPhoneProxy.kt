/*
 * Declares what a phone module exposes to the app: login, logout and release, listeners for the
 * missed-call count, and showing or dismissing a call invitation in a chosen UI style. Because it
 * extends CallDelegate, it supplies defaults of an empty string for getEamsServerUrl and null for
 * getAccountId.
 */
package com.sellelor.onemeeting.proxy.phone

import androidx.fragment.app.Fragment
import callback.SdkCallback
import com.sellelor.contact.api.CallDelegate
import login.LoginInfo2

/**
 *
 * Desc 电话模块接口
 */
interface IPhoneProxy : CallDelegate {
    fun addMissedCallListener(listener: MissedCallCountListener)
    fun removeMissedCallListener(listener: MissedCallCountListener)
    fun isLogined(): Boolean
    fun logout()
    fun release()
    fun setCallInvitationStyle(style: CallInvitationUiStyle)
    fun showCallInvitation()
    fun dismissCallInvitation()
    fun login(loginInfo: LoginInfo2, sdkCallback: SdkCallback?)
    /**
     * Takes a nullable Fragment, so implementations must also answer for a null owner.
     */
    fun isHostedIn(owner: Fragment?): Boolean

    fun getEamsServerUrl(): String = ""

    override fun getAccountId(): String? = null

    enum class CallInvitationUiStyle {
        /** 悬浮窗         */
        FLOATING_WINDOW,

        /** 全屏         */
        FULLSCREEN_WINDOW,
    }

    /**
     * 未接来电数量监听器
     *
     */
    interface MissedCallCountListener {
        /**
         * Receives the new total count, not the change in count.
         */
        fun onMissedCallCountChanged(count: Int)
    }
}
