/*
 * Turns the conference adapter's start and stop callbacks into room connection updates on
 * AssistLifeCycle, logging each at error level first.
 */
package app.assist.event

import com.sellelor.assist.room.assist.lifecycle.AssistLifeCycle
import com.sellelor.common.utils.LogUtil

import app.assist.sdk.ConferenceCallbackAdapter
import app.assist.sdk.Result2

class NetworkerEventHandler : ConferenceCallbackAdapter() {

    companion object {

        private const val TAG = "Assist_NetworkerEvent"
    }

    override fun onStart(error: Result2?) {
        super.onStart(error)
        LogUtil.e(TAG, "【连接成功】onConnected code: ${error?.code}, msg: ${error?.message}")
        AssistLifeCycle.onRoomConnected(error)

    }

    override fun onStop(error: Result2?) {
        super.onStop(error)
        LogUtil.e(TAG, "【断开连接】onDisconnected code: ${error?.code}, msg: ${error?.message}")
        // A stop is reported through onRoomConnecting; no separate disconnect call is made here.
        AssistLifeCycle.onRoomConnecting(error)
    }

}
