/*
 * Service that keeps a list of live event callbacks and forwards room queries and actions to the
 * SDK's static listener. When no listener is set, the queries return 0 or false and the actions do
 * nothing. cancelScope runs the base cancellation first and then empties the callback list.
 */
package app.live.room

import com.sellelor.live.sdk.QSLiveCoreSDK
import service.BaseService2

class LiveRoomManager : BaseService2() {
    private val callbacks = mutableListOf<LiveEventCallback>()

    override fun cancelScope() {
        super.cancelScope()
        callbacks.clear()
    }

    fun addCallback(callback: LiveEventCallback) {
        // The contains check means a callback registered twice is stored only once, so a single
        // removeCallback fully unregisters it.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
    }

    fun getSelfUserId(): Long {
        return QSLiveCoreSDK.sdkListener?.getSelfUserId() ?: 0L
    }

    fun isHost(): Boolean {
        return QSLiveCoreSDK.sdkListener?.isHost() ?: false
    }

    fun muteUser(userId: Long, mute: Boolean) {
        QSLiveCoreSDK.sdkListener?.muteUser(userId, mute)
    }

    fun isRewardQueryNeeded(): Boolean {
        return QSLiveCoreSDK.sdkListener?.needQueryReward() ?: false
    }

    fun removeCallback(callback: LiveEventCallback) {
        callbacks.remove(callback)
    }

    fun shareVideo(enable: Boolean) {
        QSLiveCoreSDK.sdkListener?.shareVideo(enable)
    }

    fun toggleCamera() {
        QSLiveCoreSDK.sdkListener?.toggleCamera()
    }
}
