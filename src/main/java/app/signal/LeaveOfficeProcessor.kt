/*
 * Handles the leave-office signal by doing nothing on receipt, then logging the user out and
 * broadcasting LEAVE_OFFICE once no conference is running.
 */
package app.signal

import com.sellelor.account.UserManager
import com.sellelor.account.constants.LoginCommand
import com.sellelor.common.baselib.util.LogUtil
import org.json.JSONObject

object LeaveOfficeProcessor : DeferredMeetingProcessor() {

    override fun onMessage(jsonObject: JSONObject?) {
    }

    override fun onMeetingFinished() {
        // Clears the deferred flag first, so a later end status does not log out again.
        super.onMeetingFinished()

        LogUtil.i(tag, "executeOnMeetingFinished -> logout and show leave office dialog")

        // 用户注销
        UserManager.logout()

        // 发起注销广播
        UserManager.sendLogoutBroadcast(LoginCommand.LEAVE_OFFICE)
    }
}
