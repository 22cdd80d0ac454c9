/*
 * Implements IPhoneProxy with most calling, login and invitation methods left as empty bodies. The
 * working parts are: opening a contact through the meeting proxy, an enabled flag that isReady
 * reports, an isActive check on the current login's meeting-host flag, and a registry of
 * missed-call listeners. loginStatus starts at UNLOGIN and missedCallCount at 0, and no method
 * here assigns either one. As a result, isLogined returns false and listeners are only ever told a
 * count of 0.
 */
package com.sellelor.onemeeting.proxy

import android.content.Context
import androidx.fragment.app.Fragment
import com.sellelor.contact.api.CallDelegate
import com.sellelor.onemeeting.SDKProxyManager
import com.sellelor.onemeeting.proxy.phone.IPhoneProxy
import login.LoginInfo2
import callback.SdkCallback
import java.util.concurrent.CopyOnWriteArrayList

class PhoneProxy : IPhoneProxy {

    companion object {
        private const val TAG = "PhoneProxy"
    }

    private var loginStatus: LoginStatus = LoginStatus.UNLOGIN

    private var missedCallCount: Int = 0

    private var enabled: Boolean = false

    /**
     * CopyOnWriteArrayList lets listeners be added or removed while another thread iterates the
     * list, without a ConcurrentModificationException.
     */
    private val listeners = CopyOnWriteArrayList<IPhoneProxy.MissedCallCountListener>()

    override fun openContact(context: Context, contactId: String) {
        // Does nothing when no meeting proxy is available.
        SDKProxyManager.getMeetingProxy()?.openContact(context, contactId)
    }

    override fun makeCall(number: String, isVideo: Boolean, resultCallback: CallDelegate.CallResultCallback?) {
    }

    override fun isLogined(): Boolean {
        return loginStatus == LoginStatus.SUCCESS
    }

    override fun login(loginInfo: LoginInfo2, callback: SdkCallback?) {
    }

    override fun logout() {
    }

    override fun showCallInvitation() {
    }

    override fun dismissCallInvitation() {
    }

    override fun setCallInvitationStyle(style: IPhoneProxy.CallInvitationUiStyle) {
    }

    override fun addMissedCallListener(listener: IPhoneProxy.MissedCallCountListener) {
        // Duplicates are detected by equality and not added again. Every call, including a
        // repeated one, immediately reports the current count to the listener.
        if (!listeners.contains(listener)) {
            listeners += listener
        }
        listener.onMissedCallCountChanged(missedCallCount)
    }

    override fun removeMissedCallListener(listener: IPhoneProxy.MissedCallCountListener) {
        // Removing a listener that was never added has no effect.
        if (listeners.contains(listener)) {
            listeners -= listener
        }
    }

    override fun isHostedIn(fragment: Fragment?): Boolean {
        return false
    }

    override fun isActive(): Boolean {
        // True only when login info exists and its isMeetingHost is true; null login info gives
        // false.
        return SDKProxyManager.getCurrentLoginInfo()?.isMeetingHost == true
    }

    override fun isReady(): Boolean {
        return enabled
    }

    override fun setEnabled(enable: Boolean) {
        this.enabled = enable
    }

    override fun release() {

    }

    enum class LoginStatus {
        UNLOGIN,
        LOGINING,
        SUCCESS,
        FAILED
    }
}
