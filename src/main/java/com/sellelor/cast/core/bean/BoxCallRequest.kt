/*
 * Builds a call request whose message is a Base64-encoded JSON body with the current user's id and
 * display name, wrapped with a protocol envelope sent from that user to toId. Every default and
 * create() reads UserManager.getAccount(), so an account must be available when they run.
 */
package com.sellelor.cast.core.bean

import android.util.Base64
import com.sellelor.account.UserManager
import com.google.gson.Gson

data class BoxCallRequest(
    var message: String,
    var protocol: Protocol
) {

    companion object {
        fun create(toId: String): BoxCallRequest {
            return BoxCallRequest(MsgBody().toEncodeJson(), Protocol(
                id = 1,
                params = Params(
                    type = 0,
                    toId = toId,
                    fromId = "${UserManager.getAccount().userId}",
                    sessionId = UserManager.getAccount().sessionId
                )
            ))
        }
    }

    data class Protocol(
        var id: Int,
        var params: Params
    )

    data class Params(
        var type: Int,
        var toId: String,
        var fromId: String,
        var sessionId: String
    )

    data class MsgBody(
        val cmdData: CmdData = CmdData(),
        val cmdId: String = "1000",
        val timestamp: Long = System.currentTimeMillis() / 1000
    ) {
        fun toEncodeJson(): String {
            val json = Gson().toJson(this)
            // Base64.DEFAULT inserts line breaks, so they are removed to keep the message on one
            // line.
            return Base64.encodeToString(json.toByteArray(), Base64.DEFAULT).replace("\n", "")
        }

        data class CmdData(
            val userId: Int = UserManager.getAccount().userId,
            val userName: String = UserManager.getAccount().profile?.display_name ?: ""
        )
    }

}
