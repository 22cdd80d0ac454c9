/*
 * Tracks customer-service notices in two slots: a message saved in DataStore for ordinary sources,
 * and an in-memory meeting message for the unMute source. updateMessage writes or clears the slot
 * that matches its source, then notifies every registered CsCallBack. openCSUI clears the message
 * for its source before starting the service screen. The first time getMessage runs, it saves an
 * unread first-login message, so hasNew, getSource and getSourceName can all cause that write.
 * initMeeting clears the meeting slot and the tip flag that isActiveService reads.
 */
package com.sellelor.customer

import android.app.Activity
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.store.DataStore
import com.sellelor.customer.bean.CsParam
import com.sellelor.customer.bean.Message
import com.sellelor.customer.ui.CustomerServiceActivity
import app.customer.CsCallBack

object CsManager {
    private val TAG = CsManager::class.simpleName
    private val csCallBackList = mutableListOf<CsCallBack>()
    private const val KEY_FIRST_LOGIN = "first_login"
    private const val KEY_MESSAGE = "message"

    //debug模式下的参数
    var isDebug: Boolean = false
    private var meeting_message: Message? = null
    private var csTipShowed: Boolean = false

    fun getMessage(): Message? {
        // A missing flag reads as true, so the first call seeds the message; the flag is then set
        // to false so this happens only once.
        val first = DataStore.get(KEY_FIRST_LOGIN, true)
        if (first) {
            LogUtil.d("TAG", "首次登录")
            DataStore.put(
                KEY_MESSAGE,
                Message(
                    CsParam.CsSource.firstLogin.source,
                    CsParam.CsSource.firstLogin.sourceName,
                    CsParam.Status.unRead.state
                )
            )
            DataStore.put(KEY_FIRST_LOGIN, false)
        }
        return DataStore.get(KEY_MESSAGE) as Message?
    }

    fun getMeetingMessage(): Message? {
        return meeting_message
    }

    /**
     * 外部状态更新并通知回调，会议内来源始终通知，其余来源仅在更新前后存在新消息时通知
     */
    fun updateMessage(source: Int, sourceName: String, status: Int) {
        // This is read before the write, so clearing a message still notifies listeners when a
        // message existed before the change.
        val old = hasNew()
        if (status == CsParam.Status.normal.state) {
            if (source == CsParam.CsSource.unMute.source) {
                meeting_message = null
            } else {
                DataStore.delete(KEY_MESSAGE)
            }
        } else {
            if (source == CsParam.CsSource.unMute.source) {
                csTipShowed = true
                meeting_message = Message(
                    source = source, sourceName = sourceName, status = status
                )
            } else {
                DataStore.put(
                    KEY_MESSAGE, Message(
                        source = source, sourceName = sourceName, status = status
                    )
                )
            }
        }

        csCallBackList.forEach {
            // Source 6 always reaches updateInMeeting, whatever its status; other sources notify
            // only when a message existed before or after the update.
            if (source == 6) {
                it.updateInMeeting(source, status, hasNewInMeeting())
            } else if (old || hasNew()) {
                it.onStatusChanged(source, status, hasNew())
            }
        }
    }

    fun openCSUI(activity: Activity, param: CsParam) {
        updateMessage(param.source, param.sourceName, CsParam.Status.normal.state)
        CustomerServiceActivity.start(activity, param)
    }

    fun register(csCallBack: CsCallBack) {
        csCallBackList.add(csCallBack)
    }

    fun unRegister(csCallBack: CsCallBack) {
        csCallBackList.remove(csCallBack)
    }

    fun setActiveService(activeService: Boolean) {
        DataStore.put("activeService", activeService)
    }

    fun isActiveService(): Boolean {
        // This returns false once a meeting notice has set csTipShowed, even if the stored flag is
        // true, until initMeeting resets it.
        return DataStore.get("activeService", true) as Boolean && !csTipShowed
    }

    fun maxUnMuteCount(): Int {
        return if (isDebug) 1 else 30
    }

    fun initMeeting() {
        meeting_message = null
        csTipShowed = false
    }

    fun hasNew(): Boolean {
        return getMessage() != null
    }

    fun hasNewInMeeting(): Boolean {
        return meeting_message != null
    }

    fun getSource(default: Int): Int {
        // The default also picks the slot: passing the inMeeting source reads the meeting message,
        // and any other value reads the stored message.
        return if (default == CsParam.CsSource.inMeeting.source) {
            meeting_message?.source ?: default
        } else {
            getMessage()?.source ?: default
        }
    }

    fun getSourceName(default: String): String {
        return if (default == CsParam.CsSource.inMeeting.sourceName) {
            meeting_message?.sourceName ?: default
        } else {
            getMessage()?.sourceName ?: default
        }
    }
}
