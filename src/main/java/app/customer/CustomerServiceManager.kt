package app.customer

import android.app.Activity
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.store.DataStore
import com.sellelor.customer.bean.CsParam
import com.sellelor.customer.bean.Message
import com.sellelor.customer.ui.CustomerServiceActivity

object CustomerServiceManager {
    fun getInstance(): CustomerServiceManager = this

    private val TAG = CustomerServiceManager::class.simpleName

    /**
     * A plain list, so a callback added twice is notified twice. Adding or removing callbacks from
     * inside dispatchStatus makes the forEach throw ConcurrentModificationException.
     */
    private val callBacks: ArrayList<CsCallBack> = arrayListOf()

    private var inMeetingMessage: Message? = null

    private var muted = false
    private var fastPolling = false

    fun getStoredMessage(): Message? {
        // check first login
        if (DataStore.get<Boolean>("first_login", true)) {
            LogUtil.d("TAG", "首次登录")
            val firstLogin = CsParam.CsSource.firstLogin
            // Seeds an unread first-login message only once. The flag is cleared afterwards, so a
            // later deletion is not re-seeded.
            DataStore.put("message",
                    Message(firstLogin.source, firstLogin.sourceName, CsParam.Status.unRead.state))
            DataStore.put("first_login", false)
        }

        return DataStore.get<Message>("message")
    }

    fun resolveSource(defaultSource: Int): Int {
        // The in-meeting source resolves from the in-memory message, and every other source from
        // the stored one.
        return if (defaultSource == CsParam.CsSource.inMeeting.source)
            inMeetingMessage?.source ?: defaultSource
        else
            getStoredMessage()?.source ?: defaultSource
    }

    fun resolveSourceName(default: String): String {
        return if (default == CsParam.CsSource.inMeeting.sourceName) {
            inMeetingMessage?.sourceName ?: default
        } else {
            getStoredMessage()?.sourceName ?: default
        }
    }

    fun hasMessage(): Boolean {
        return getStoredMessage() != null
    }

    fun hasInMeetingMessage(): Boolean {
        return inMeetingMessage != null
    }

    fun clearInMeeting() {
        inMeetingMessage = null
        // Also clears muted, so isActiveService can report true again.
        muted = false
    }

    fun isActiveService(): Boolean {
        return DataStore.get("activeService", true) && !muted
    }

    fun getPollInterval(): Int {
        return if (fastPolling) 1 else 30
    }

    fun openCustomerService(activity: Activity, param: CsParam) {
        dispatchStatus(param.source, param.sourceName, CsParam.Status.normal.state)
        CustomerServiceActivity.start(activity, param)
    }

    fun addCallBack(csCallBack: CsCallBack) {
        callBacks.add(csCallBack)
    }

    fun setFastPolling(state: Boolean) {
        fastPolling = state
    }

    fun removeCallBack(csCallBack: CsCallBack) {
        callBacks.remove(csCallBack)
    }

    fun dispatchStatus(source: Int, sourceName: String, status: Int) {
        // Captured before the store changes, so deleting the last message still notifies
        // listeners.
        val hadMessage = hasMessage()
        if (status == CsParam.Status.normal.state) {
            // The unMute source is held only in memory and is never written to DataStore.
            if (source == CsParam.CsSource.unMute.source)
                inMeetingMessage = null
            else
                DataStore.delete("message")
        } else {
            if (source == CsParam.CsSource.unMute.source) {
                muted = true
                inMeetingMessage = Message(source, sourceName, status)
            } else
                DataStore.put("message", Message(source, sourceName, status))
        }
        callBacks.forEach {
            // source 6 goes to the in-meeting callback
            if (source == 6)
                it.updateInMeeting(source, status, hasInMeetingMessage())
            else if (hadMessage || hasMessage())
                it.onStatusChanged(source, status, hasMessage())
        }
    }


}
