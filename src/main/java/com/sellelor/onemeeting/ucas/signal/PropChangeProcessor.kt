package com.sellelor.onemeeting.ucas.signal

import app.signal.DeferredMeetingProcessor
import com.sellelor.account.UserManager
import org.json.JSONObject

/**
 * The account changed on the server (prop signal): once no meeting runs, the account is fetched
 * again (UserManager.autoLogin).
 */
object PropChangeProcessor : DeferredMeetingProcessor() {

    override fun onMessage(jsonObject: JSONObject?) {
    }

    override fun onMeetingFinished() {
        super.onMeetingFinished()
        UserManager.autoLogin { }
    }
}
