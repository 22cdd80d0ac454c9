/*
 * Logs mark events and relays every plane-identification update to AssistLifeCycle, keeping the
 * last reported value so that only real transitions are logged.
 */
package app.assist.event

import com.sellelor.assist.room.assist.lifecycle.AssistLifeCycle
import com.sellelor.common.utils.LogUtil

import app.assist.sdk.MarkEventListener
import app.assist.sdk.Result2

class MarkEventHandler : MarkEventListener() {

    private val TAG = "Assist_MarkEvent"

    /**
     * Starts as true, so a first update of true is not logged but a first false is.
     */
    private var identifying = true

    override fun onIdentifPlane(identif: Boolean) {
        super.onIdentifPlane(identif)
        if (identif != identifying) {
            LogUtil.i(TAG, "identifPlane ---> identif: $identif")
        }
        identifying = identif
        // Forwarded on every call, even when the value has not changed.
        AssistLifeCycle.onIdentifPlaneChanged(identif)
    }

    override fun onCreate(error: Result2?) {
        super.onCreate(error)
        LogUtil.i(TAG, "onCreate --->, code: ${error?.code}, message: ${error?.message}")
    }
}
