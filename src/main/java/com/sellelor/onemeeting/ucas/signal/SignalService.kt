package com.sellelor.onemeeting.ucas.signal

import app.signal.SignalProcessorFactory
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.imlib.mgr.listener.SignalType
import im.listener.SignalData
import im.listener.SignalListener
import im.sdk.ImSdk

/**
 * Hands the IM signals to their processors (SignalProcessorFactory) while the session services run
 * (SessionController); the processors follow the meeting state meanwhile.
 */
object SignalService : SignalListener {
    private const val TAG = "SignalService"

    override fun onSignal(signalType: SignalType, signalData: SignalData) {
        LogUtil.i(TAG, "onSignal -> $signalType")
        SignalProcessorFactory.getProcessor(signalType)?.dispatchMessage(signalData.data)
    }

    fun register() {
        ImSdk.addMessageListener(this)
        SignalType.values().forEach { SignalProcessorFactory.getProcessor(it)?.registerListener() }
    }

    fun unregister() {
        ImSdk.removeMessageListener(this)
        SignalType.values().forEach { SignalProcessorFactory.getProcessor(it)?.unregisterListener() }
    }
}
