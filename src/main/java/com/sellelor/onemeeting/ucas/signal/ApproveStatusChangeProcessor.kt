package com.sellelor.onemeeting.ucas.signal

import app.signal.DeferredMeetingProcessor
import com.sellelor.account.UserManager
import org.json.JSONObject

/**
 * The user's approval status changed: the status is kept and, once no meeting runs, the account is
 * fetched again. AppProvider.exitApp clears the status.
 */
object ApproveStatusChangeProcessor : DeferredMeetingProcessor() {

    private var status: JSONObject? = null

    fun setStatus(status: JSONObject?) {
        this.status = status
    }

    override fun onMessage(jsonObject: JSONObject?) {
        setStatus(jsonObject)
    }

    override fun onMeetingFinished() {
        super.onMeetingFinished()
        UserManager.autoLogin { }
    }
}
