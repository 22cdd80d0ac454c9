/*
 * Receives customized meeting messages of the form "key,data", invokes the receiver method named
 * by the key on this object through reflection, and passes most of them on to registered
 * listeners. onCustomizedMessageReceived is the entry point: it splits the key from the payload
 * and hands both to dispatch. Most overrides forward the raw string to every listener. Others
 * first parse JSON, filter on configuration or role, or turn the payload into display text. A few
 * notify no listener: they set ConfigService.isKicked or show one shared popup on the top
 * activity.
 */
package com.cydelix.message

import android.text.TextUtils
import com.sellelor.common.mvvm.common.ActivityManager
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.impl.ConfirmPopupView
import com.sellelor.common.utils.LogUtil
import com.google.gson.Gson
import com.cydelix.TangSdkApp
import com.cydelix.meeting.bizeditor.replaceHostRoleNameIfNeeded
import com.cydelix.sdk.manager.TangService
import com.cydelix.service.ConfigService
import com.cydelix.tangmeeting.R
import java.lang.reflect.InvocationTargetException
import org.json.JSONException
import org.json.JSONObject

object CustomizedMessageManager : ICustomizedMessageReceiver {

    private const val TAG = "CustomizedMessageManager"

    /**
     * Listeners are called in the order they were added. add does not check for duplicates, so a
     * listener added twice gets each callback twice, and remove drops one copy.
     */
    private val listenerList = arrayListOf<CustomizedMessageListener>()

    /**
     * Created on first use and shared by the handlers that parse with Gson.
     */
    private val gson by lazy {
        Gson()
    }

    /**
     * Calls the receiver method whose name is the message key, via reflection.
     */
    private fun dispatch(key: String, senderId: Long, content: String) {
        // The lookup runs on the interface, and invoke on this runs this object's override. An
        // exception thrown inside a handler arrives wrapped in InvocationTargetException and is
        // only printed, so it never reaches the caller.
        try {
            // Only onReceiveRewards takes the sender id. With empty content it falls to the
            // one-String lookup instead, which finds no such method and ends in the
            // NoSuchMethodException branch.
            if (key == "onReceiveRewards" && content.isNotEmpty()) {
                ICustomizedMessageReceiver::class.java
                    .getMethod(key, Long::class.javaPrimitiveType, String::class.java)
                    .invoke(this, senderId, content)
            } else {
                ICustomizedMessageReceiver::class.java
                    .getMethod(key, String::class.java)
                    .invoke(this, content)
            }
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
    }

    fun addCustomizedMessageListener(listener: CustomizedMessageListener) {
        listenerList.add(listener)
    }

    @Throws(JSONException::class)
    override fun cameraError(data: String) {
        for (listener in listenerList) {
            listener.cameraError(data)
        }
    }

    override fun closeAllVideosForShare(data: String) {
        for (listener in listenerList) {
            listener.closeAllVideosForShare(data)
        }
    }

    @Throws(JSONException::class)
    override fun closeVideoForShare(data: String) {
        showToast(replaceHostRoleNameIfNeeded(TangSdkApp.appContext.getString(R.string.gnet_video_control_closed_by_host)))
        for (listener in listenerList) {
            listener.closeVideoForShare(data)
        }
    }

    override fun finishVoiceByHost(data: String) {
        for (listener in listenerList) {
            listener.finishVoiceByHost(data)
        }
    }

    override fun inviteSpeaking(msg: String) {
        for (listener in listenerList) {
            listener.inviteSpeaking(msg)
        }
    }

    override fun laterOpenVideo(data: String) {
        for (listener in listenerList) {
            listener.laterOpenVideo(data)
        }
    }

    @Throws(JSONException::class)
    override fun liveReplaced(data: String) {
        for (listener in listenerList) {
            listener.liveReplaced(data)
        }
    }

    @Throws(JSONException::class)
    override fun moveUserToTeam(data: String) {
        for (listener in listenerList) {
            listener.moveUserToTeam(data)
        }
    }

    @Throws(JSONException::class)
    override fun onBeforeKickUser(data: String) {
        // Empty data does nothing. No listener is notified: the only effect is marking the local
        // user as kicked when tempUserId matches the command line's userId.
        if (!TextUtils.isEmpty(data)) {
            // A missing tempUserId throws JSONException, which dispatch receives wrapped and
            // prints.
            val tempUserId = JSONObject(data)["tempUserId"] as String
            if (TextUtils.equals(ConfigService.getCmdline()?.userId, tempUserId)) {
                ConfigService.isKicked = true
            }
        }
    }

    override fun onConfLayoutsChanged(data: String) {
        for (listener in listenerList) {
            listener.onConfLayoutsChanged(data)
        }
    }

    override fun onCouponsChanged(data: String) {
        if (!TextUtils.isEmpty(data)) {
            LogUtil.i(TAG, "onCouponsChanged $data")
            // This catch also covers exceptions thrown by listeners, so one failing listener stops
            // delivery to the listeners after it.
            try {
                val message = gson.fromJson(data, CouponsChangMessage::class.java)
                for (listener in listenerList) {
                    listener.onCouponsChanged(message)
                }
            } catch (e: Exception) {
                LogUtil.e(TAG, "onCouponsChanged parse message error", e)
            }
        }
    }

    /**
     * 接收自定义接口信息
     * @param from Sender Id
     * @param msg msg内容
     */
    fun onCustomizedMessageReceived(from: Long, msg: String) {
        if (!TextUtils.isEmpty(msg)) {
            // A comma at index 0 fails this test, so the whole message is then used as the key,
            // and a bare key such as "inviteSpeaking" gets empty content.
            if (msg.indexOf(",") > 0) {
                val strs = msg.split(",")
                if (!TextUtils.isEmpty(strs[0])) {
                    val callBackName = strs[0]
                    // The data is everything after the first comma, so commas inside JSON survive:
                    // "onExtendMeeting,{"a":1,"b":2}" gives key onExtendMeeting and data
                    // {"a":1,"b":2}.
                    var data = msg.substring(msg.indexOf(",") + 1)
                    dispatch(callBackName, from, data)
                }
            } else {
                dispatch(msg, from, "")
            }
        }
    }

    override fun onExtendMeeting(data: String) {
        if (!TextUtils.isEmpty(data)) {
            // As in onCouponsChanged, a listener exception also ends the loop and is logged as a
            // parse error.
            try {
                val message = gson.fromJson(data, ExtendMeetingMessage::class.java)
                for (listener in listenerList) {
                    listener.onExtendMeeting(message)
                }
            } catch (e: Exception) {
                LogUtil.e(TAG, "onExtendMeeting parse message error", e)
            }
        }
    }

    override fun onLayoutConfigChanged(data: String) {
        for (listener in listenerList) {
            listener.onLayoutConfigChanged(data)
        }
    }

    override fun onLayoutItemChanged(data: String) {
        for (listener in listenerList) {
            listener.onLayoutItemChanged(data)
        }
    }

    override fun onMuteChange(data: String) {
        var mute: Boolean?
        if (!TextUtils.isEmpty(data)) {
            try {
                val jsonObject = JSONObject(data)
                val operator = jsonObject["operator"] as String
                // Operation "mute" maps to true and "unmute" to false. Any other value maps to
                // null, and then no one is notified.
                if (TextUtils.equals("mute", jsonObject.getString("operation"))) {
                    mute = true
                } else if (TextUtils.equals("unmute", jsonObject.getString("operation"))) {
                    mute = false
                } else {
                    mute = null
                }

                if (mute != null) {
                    // When ConfigService.isUnMuteAskAttendee is set, only mutes pass. For example,
                    // {"operator":"admin","operation":"unmute"} is then dropped, while with the
                    // flag clear it gives gnet_unmute_by_admin.
                    if (!ConfigService.isUnMuteAskAttendee || mute) {
                        // An operator other than host or admin leaves this text empty, and
                        // listeners are still called with it.
                        var msg = ""
                        if (TextUtils.equals("host", operator)) {
                            msg = if (mute)
                                TangSdkApp.appContext.getString(R.string.gnet_mute_by_host)
                            else
                                TangSdkApp.appContext.getString(R.string.gnet_unmute_by_host)
                        } else if (TextUtils.equals("admin", operator)) {
                            msg = if (mute)
                                TangSdkApp.appContext.getString(R.string.gnet_mute_by_admin)
                            else
                                TangSdkApp.appContext.getString(R.string.gnet_unmute_by_admin)
                        }
                        msg = replaceHostRoleNameIfNeeded(msg)
                        for (listener in listenerList) {
                            listener.onMuteChange(msg)
                        }
                    }
                }
            } catch (e: JSONException) {
                LogUtil.e(TAG, "parse message error", e)
            }
        }
    }

    override fun onReceiveRewards(from: Long, data: String) {
        for (listener in listenerList) {
            listener.onReceiveRewards(from, data)
        }
    }

    override fun onReplaceNewUpdatedUsingConfigToList(data: String) {
        for (listener in listenerList) {
            listener.onReplaceNewUpdatedUsingConfigToList(data)
        }
    }

    override fun onUserJoinNewConf(data: String) {
        // The dialog is shown only when the local user is master and reason is 4.
        val isHost = TangService.getInstance().isMaster()
        if (!TextUtils.isEmpty(data)) {
            // Gson errors are not caught here. When the call comes through dispatch, they arrive
            // there as InvocationTargetException and are printed.
            val message = gson.fromJson(data, UserJoinNewConfMessage::class.java)
            if (message.reason == 4 && isHost) {
                showJoinNewConfDialog(message.conferenceTitle)
            }
        }
    }

    override fun openVideoForMonitor(data: String) {
        // When monitoring is disabled, no listener is called and the message is only logged.
        if (TangSdkApp.qsConfig.monitorEnabled()) {
            for (listener in listenerList) {
                listener.openVideoForMonitor(data)
            }
        } else {
            LogUtil.i(TAG, "openVideoForMonitor(), monitor disabled");
        }
    }

    override fun openVideoForShare(data: String) {
        for (listener in listenerList) {
            listener.openVideoForShare(data)
        }
    }

    override fun refuseUnMute(data: String) {
        for (listener in listenerList) {
            listener.refuseUnMute(data)
        }
    }

    /**
     * Drops every listener. The popup reference and ConfigService.isKicked keep their values.
     */
    fun release() {
        listenerList.clear()
    }

    fun removeCustomizedMessageListener(listener: CustomizedMessageListener) {
        listenerList.remove(listener)
    }

    @Throws(JSONException::class)
    override fun replaceYourShare(data: String) {
        for (listener in listenerList) {
            listener.replaceYourShare(data)
        }
    }

    override fun stopUserSpeak(msg: String) {
        for (listener in listenerList) {
            listener.stopUserSpeak(msg)
        }
    }

    override fun synchronize(msg: String) {
        for (listener in listenerList) {
            listener.synchronize(msg)
        }
    }

    /**
     * Holds one popup at a time so that repeated messages do not stack dialogs. A new one is built
     * only when none is showing.
     */
    private var warningDialog: ConfirmPopupView? = null

    private fun showJoinNewConfDialog(title: String) {
        val activity = ActivityManager.topActivity
        // While a dialog is showing, a new message neither builds another one nor changes its
        // title.
        if (warningDialog?.isShow != true) {
            // Back presses and outside touches cannot dismiss it. The conference title is
            // formatted into the message string.
            warningDialog = GNetPopup.Builder(activity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm(
                    TangSdkApp.appContext.getString(R.string.gnet_kick_user_reason4_title),
                    String.format(TangSdkApp.appContext.getString(R.string.gnet_kick_user_reason4_msg), title),
                    "",
                    TangSdkApp.appContext.getString(R.string.gnet_alert_dialog_sure),
                    {

                    },
                    null,
                    true
                )
        }
        warningDialog?.let {
            if (!it.isShow) {
                it.show()
            }
        }
    }

    private fun showToast(message: String) {
    }

}
