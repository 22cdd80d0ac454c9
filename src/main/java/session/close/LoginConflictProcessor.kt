/*
 * Handles a forced logout after a login conflict: the user is marked offline at once, and if a
 * conference exists the logout waits until a leave, end or host-end meeting status arrives. The
 * deferred flag is the only shared state; init, release and every forced logout clear it, so a
 * later meeting end then does nothing.
 */
package session.close

import com.sellelor.account.UserManager
import com.sellelor.account.constants.LoginCommand
import com.sellelor.common.baselib.util.LogUtil
import com.cydelix.sdk.BaseResp
import com.cydelix.sdk.TangCallback
import com.cydelix.sdk.TangInterface

object LoginConflictProcessor : LogoutHandler {
    private const val TAG = "LoginConflictProcessor"
    private var deferred = false
    private val statusCallback = TangCallback<TangInterface.MeetingStatus> {
        onMeetingStatus(it)
    }

    override fun handleLogout() {
        attemptForceLogout()
    }

    fun init() {
        LogUtil.i(TAG, "init")
        setDeferred(false)
        TangInterface.addMeetingStatusListener(statusCallback)
    }

    fun release() {
        LogUtil.i(TAG, "unInit")
        setDeferred(false)
        TangInterface.removeMeetingStatusListener(statusCallback)
    }

    /**
     * Offline is set before the conference check, so the user goes offline even while logout
     * waits.
     */
    private fun attemptForceLogout() {
        setOffline()
        if (TangInterface.isConferenceCreated()) {
            LogUtil.i(TAG, "attempt2ForceLogout -> isInConference, will logout when conf ended")
            setDeferred(true)
            return
        }
        LogUtil.i(TAG, "attempt2ForceLogout -> force logout")
        forceLogout(true)
    }

    private fun logoutIfDeferred() {
        if (deferred) {
            LogUtil.i(
                TAG,
                "deferred2ForceLogoutIfNeeded -> deferred is true, force logout but will not show fore logout dialog"
            )
            // Logout at meeting end sends a null command, so no conflict dialog is requested.
            forceLogout(false)
        }
    }

    private fun forceLogout(showForceLogoutDialog: Boolean) {
        LogUtil.i(TAG, "forceLogout")
        // Clearing first stops a later meeting-end event from logging out twice.
        setDeferred(false)
        UserManager.logout()
        UserManager.sendLogoutBroadcast(if (showForceLogoutDialog) LoginCommand.CONFLICT else null)
    }

    private fun setOffline() {
        UserManager.setOffline()
    }

    private fun onMeetingStatus(resp: BaseResp<TangInterface.MeetingStatus>?) {
        // A null response or any other status is ignored.
        when (resp?.data) {
            TangInterface.MeetingStatus.LEAVE, TangInterface.MeetingStatus.END, TangInterface.MeetingStatus.HOST_END_MEETING -> {
                LogUtil.i(TAG, "meetingStatusListener -> meeting end")
                logoutIfDeferred()
            }

            else -> {
            }
        }
    }

    private fun setDeferred(deferred: Boolean) {
        this.deferred = deferred
    }
}
