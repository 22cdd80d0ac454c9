// Stands in for the account server's login: keeps the users and tokens it is given, signs in a user whose
// token matches with a new session and refuses any other token.
package gnet

import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class AuthServerStandIn : Dispatcher() {

    private val gson = Gson()
    private val tokens = ConcurrentHashMap<Int, Pair<String, String>>()
    val logins = CopyOnWriteArrayList<JsonObject>()
    private var sessions = 0

    fun addUser(userId: Int, token: String, displayName: String) {
        tokens[userId] = token to displayName
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        if (request.requestUrl!!.encodedPath() != "/authserver/auth/login") return MockResponse().setResponseCode(404)
        val body = gson.fromJson(request.body.readUtf8(), JsonObject::class.java)
        logins.add(body)
        val data = body.getAsJsonObject("data")
        val userId = data.get("user_id")?.asInt ?: 0
        val user = tokens[userId]
        val reply = if (user != null && user.first == data.get("token")?.asString) {
            sessions++
            mapOf(
                "code" to 0, "msg" to "ok",
                "data" to mapOf(
                    "login" to mapOf("session_id" to "session-$userId-$sessions"),
                    "profile" to mapOf("user_id" to userId, "display_name" to user.second),
                    "config" to mapOf("userproperty" to mapOf("remoteVideoConferenceRoom" to 0))
                )
            )
        } else {
            mapOf("code" to 20001, "msg" to "token invalid")
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(reply))
    }
}
