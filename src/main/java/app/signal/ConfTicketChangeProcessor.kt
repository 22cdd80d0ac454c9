/*
 * Handles a conference-ticket change by ignoring the message body and sending a broadcast with
 * action gnet_action_conf_ticket_change.
 */
package app.signal

import android.content.Intent
import com.sellelor.common.baselib.util.BroadcastUtil
import org.json.JSONObject

object ConfTicketChangeProcessor : DeferredMeetingProcessor() {

    override fun onMessage(jsonObject: JSONObject?) {
        BroadcastUtil.sendBroadcast(Intent("gnet_action_conf_ticket_change"))
    }
}
