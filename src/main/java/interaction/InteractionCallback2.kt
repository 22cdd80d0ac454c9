/*
 * Declares the contract for a live-conference interaction feature, covering how it is started from
 * conference and user data, how its state is queried in a coroutine, how chat-room custom messages
 * reach it, and how it is closed or reset.
 */
package interaction

import android.content.Context
import com.sellelor.live.bean.ConferenceInfo
import com.sellelor.live.bean.LiveUserInfo

interface InteractionCallback2 {
    fun startInteraction(context: Context, confInfo: ConferenceInfo, userInfo: LiveUserInfo, meetServiceUrl: String)

    fun closeInteraction()

    suspend fun getInteractionInfo(): InteractionInfo

    fun openCurrentInteraction()

    fun openHistoryPrizeDialog()

    fun checkInteraction()

    fun dispatchChatRoomCustomMessage(from: String, message: String, fromRole: Int)

    fun clearAllStatus()

    fun resetState()
}
