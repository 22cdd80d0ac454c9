/*
 * Receives conference state callbacks and logs each one; only the changed callback goes further,
 * reporting to AssistLifeCycle whether initialisation succeeded.
 */
package app.assist.event

import app.assist.sdk.ConferenceStateListener
import app.assist.sdk.Result2
import com.sellelor.assist.AssistProxy
import com.sellelor.assist.room.assist.lifecycle.AssistLifeCycle
import com.sellelor.common.utils.LogUtil

class InitEventHandler(private var proxy: AssistProxy) : ConferenceStateListener {

    companion object {

        private const val TAG = "Assist_InitEvent"
    }

    override fun onAttached(error: Result2?) {
        LogUtil.i(TAG, "onError code: ${error?.code}, msg: ${error?.message}")
    }

    override fun onDetached(error: Result2?) { //警告
        LogUtil.i(TAG, "onWarning code: ${error?.code}, msg: ${error?.message}")
    }

    override fun onChanged(error: Result2?) { //初始化
        LogUtil.i(TAG, "onInitSuccess code: ${error?.code}, msg: ${error?.message}, uid: ${proxy.roomInfo.uid}")
        // Success means the code is exactly 200; a null error or any other code, such as 0, is
        // passed on as a failed init.
        AssistLifeCycle.handleInitResult(error?.code == 200, error)
    }

}
