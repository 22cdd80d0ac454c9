/*
 * Holds the mutable state of one assist session: share and stream ids, the sender flag, AR versus
 * freeze mode, the freeze owner and flag, and a recorder handle. Freeze changes go through
 * startFreeze and stopFreeze. Each one updates the shared FreezeState, posts a tip to the UI
 * thread when a meeting or assist screen is on top, and then calls the lock listener. reset
 * restores the session defaults between uses.
 */
package app.assist

import com.`as`.rainbow.AssistType
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.sellelor.assist.AssistProxy
import com.sellelor.assist.room.AssistActivity
import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.ui.InMeetingActivity
import com.cydelix.modules.assist.AssistTip
import com.cydelix.service.ServiceManager
import com.cydelix.service.user.UserService
import app.assist.sdk.RecordStopper

class AssistInfo {

    companion object {

        private val TAG = "Assist_AssistInfo"

        /**
         * Shows a start or stop freeze toast naming freeze.userId, read when this runs rather than
         * when the tip was posted. Nothing is shown outside a meeting, for an empty user name, or
         * when the freezing user is the local user.
         */
        private fun notifyFreezeChange(assistInfo: AssistInfo) {


            if (AssistProxy.getInstance().roomInfo.isInMeeting) {
                val userId: Int = assistInfo.freeze.userId

                val userService: UserService = ServiceManager.getService<UserService>()

                val userName = userService.findUser(userId.toLong()).userName


                if (assistInfo.freeze.isFrozen) {
                    if (!userName.isNullOrEmpty() && userId != AssistProxy.getInstance()
                            .roomInfo.selfUserId
                    ) {
                        AssistTip.show(
                            AssistTip.Toasts.start_freeze,
                            Utils.getApp(),
                            userName
                        )
                    }

                } else {
                    if (!userName.isNullOrEmpty() && userId != AssistProxy.getInstance()
                            .roomInfo.selfUserId
                    ) {
                        AssistTip.show(
                            AssistTip.Toasts.stop_freeze,
                            Utils.getApp(),
                            userName
                        )
                    }
                }

            } else {
                LogUtil.i(TAG, "is not in meeting")
            }


        }

    }

    class FreezeState {
        var userId = 0
        var isFrozen = false
        /**
         * Called after each startFreeze or stopFreeze, once the tip has been shown or posted. A
         * FreezeState created by reset starts with no listener.
         */
        var lockListener: LockListener? = null

        fun interface LockListener {
            fun onLock()
        }
    }


    /**
     * Derived only from isAR, so setArMode(false) makes this FREEZE.
     */
    val assistType: AssistType
        get() = if (isAR) AssistType.AR else AssistType.FREEZE


    var shareId = -1
    var name: String? = ""
    var isSender = false
    var isAR = true
    var identified = true
    var freeze = FreezeState()
    var streamId = -1L
    var invalidStreamId = -1L
    var userId = -1

    var recorder: RecordStopper? = null
    private var senderId = -1
    private var sponsorUid = -1
    private var lastSponsorUid = -1
    private var freezeMode = false
    private var lastFreezeMode = false
    private var stopped = false
    val senderUid get() = senderId

    fun getSenderId() = senderId
    fun setSenderId(uid: Int) { senderId = uid }
    /**
     * Unlike setSenderId, this also clears the stopped flag.
     */
    fun markStarted(uid: Int) { senderId = uid; stopped = false }
    fun getSponsorUid() = sponsorUid
    fun setSponsorUid(uid: Int) { sponsorUid = uid }
    fun setLastSponsorUid(uid: Int) { lastSponsorUid = uid }
    fun isFreezeMode() = freezeMode
    fun setFreezeMode(mode: Boolean) { freezeMode = mode }
    fun setLastFreezeMode(mode: Boolean) { lastFreezeMode = mode }
    fun isArMode() = isAR
    fun setArMode(ar: Boolean) { isAR = ar }
    fun setStopped(stop: Boolean) { stopped = stop }
    fun setFreeze(frozen: Boolean) { freeze.isFrozen = frozen }
    /**
     * Aliases: a sharer uid starts a freeze owned by that uid, and an unlock uid stops it.
     */
    fun setSharerUid(uid: Int) = startFreeze(uid)
    fun setUnlockUid(uid: Int) = stopFreeze(uid)
    fun setRecordResult(result: RecordStopper?) { recorder = result }

    /**
     * True only when the freeze is active and its owner is the room's selfUserId.
     */
    fun isFreezing(): Boolean {
        return freeze.userId == AssistProxy.getInstance()
            .roomInfo.selfUserId && freeze.isFrozen
    }

    /**
     * The flag and owner are set before showLockTip, so the toast, whether it runs now or later on
     * the UI thread, reads the new state.
     */
    fun startFreeze(uid: Int) {
        freeze.isFrozen = true
        freeze.userId = uid
        showLockTip()
        freeze.lockListener?.onLock()
    }

    /**
     * Replacing freeze drops any registered lockListener. streamId, invalidStreamId, userId, name
     * and the sender and sponsor ids keep their values, and identified becomes false although it
     * starts true.
     */
    fun reset() {
        LogUtil.i(TAG, "reset --------------$this")
        shareId = -1
        isSender = false
        identified = false
        isAR = true
        freeze = FreezeState()
        recorder = null
    }

    override fun toString(): String {
        return "AssistInfo(shareId=$shareId, name=$name, isSender=$isSender, isAR=$isAR, identifed=$identified, freeze=$freeze, streamId=$streamId, invalidStreamId=$invalidStreamId, recorder=$recorder)"
    }

    fun stopFreeze(uid: Int) {
        freeze.isFrozen = false
        freeze.userId = uid
        showLockTip()
        freeze.lockListener?.onLock()
    }

    private fun showLockTip() {

        val ret = ActivityUtils.getTopActivity()

        LogUtil.i(TAG, "showLockTip ---> topActivity: ${ret?.javaClass?.simpleName}")
        // Only these two screens get the tip. With any other top activity, or none, the change is
        // only logged.
        if (ret is InMeetingActivity || ret is AssistActivity) {
            ret.runOnUiThread {
                notifyFreezeChange(this)
            }
        }


    }
}
