/*
 * Listens for IM close events and routes forced-close and conflict ones to LoginConflictProcessor;
 * register and unregister pair the listener setup with that processor's init and release.
 */
package session.close

import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.imlib.mgr.listener.CloseType
import im.listener.CloseListener
import im.sdk.ImSdk

object CloseService : CloseListener {
    private const val TAG = "CloseService"

    override fun onClose(type: CloseType) {
        LogUtil.i(TAG, "onReceive -> type = $type")
        handleClose(type)?.handleLogout()
    }

    /**
     * Other close types map to null, so onClose does nothing beyond logging.
     */
    private fun handleClose(type: CloseType): LogoutHandler? {
        val handler = when (type) {
            CloseType.FORCE_CLOSE, CloseType.CONFLICT -> LoginConflictProcessor
            else -> null
        }
        return handler
    }

    fun register() {
        ImSdk.addGeneralListener(this)
        LoginConflictProcessor.init()
    }

    fun unregister() {
        ImSdk.removeGeneralListener(this)
        LoginConflictProcessor.release()
    }

}
