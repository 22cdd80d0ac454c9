package cast

import app.bus.ChannelManager
import com.cydelix.api.API
import com.cydelix.sdk.TangInterface
import com.google.gson.Gson
import com.sellelor.account.api.response.AccountInfo
import com.sellelor.account.wrapper.AccountWrapper
import im.IMUser
import im.sdk.ImSdk
import meeting.MeetingServerStandIn
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import stubs.UcasStandIn
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stands in for the call-center server and the box behind it: keeps the box ids it is asked to call, and the box
 * answers the caller on the IM connection with projection_change and [cmdId] (2000: it takes the call). The app's own
 * messages (a meeting invite, its answer, busy, hang-up) go as the signal they carry to the IM connection of each user
 * they name; a user without one is answered as failed.
 */
class CallCenterStandIn(private val ucas: UcasStandIn = UcasStandIn(), private val cmdId: String = "2000") : Dispatcher() {
    val calls = CopyOnWriteArrayList<String>()
    private val callServer = MockWebServer()
    /** The meeting server of the box's meeting (123-456-789), which can be joined; other paths get a bare success. */
    private val meeting = MeetingServerStandIn().apply {
        add(MeetingServerStandIn.Meeting("123456789", confId = 9, huid = 7))
        answers["conference/extrainfo/get"] = "{\"status\":0,\"result\":{}}" // asked with the code as the box gives it
        otherwise = "{\"status\":0}"
    }.server
    private var uniformHost: String? = null

    /** Starts this call-center and a joinable meeting server (as the uniform host), logs [userId] in and waits for its IM connection. */
    fun open(userId: Int, waitUntil: (() -> Boolean) -> Unit) = apply {
        callServer.apply { dispatcher = this@CallCenterStandIn; start() }
        meeting.start()
        uniformHost = API.getUniformHostUrl()
        API.setUniformHostUrl(meeting.url("/").toString())
        logIn(userId, callServer.url("/").toString(), ucas)
        waitUntil { ChannelManager.getConnState() == 2 && ucas.isStreaming(userId) }
    }

    /** Leaves the meeting the cast joined, logs out, sets the uniform host back and stops the servers. */
    fun close() {
        leave()
        API.setUniformHostUrl(uniformHost)
        ucas.close()
        callServer.shutdown()
        meeting.shutdown()
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        if (request.requestUrl?.encodedPath() != "/msg/send") return MockResponse().setResponseCode(404)
        val body = JSONObject(request.body.readUtf8())
        val params = body.getJSONObject("protocol").getJSONObject("params")
        if (params.has("to_user_ids")) return send(Base64.getDecoder().decode(body.getString("command")), params.getString("to_user_ids"))
        calls.add(params.getString("toId"))
        val answer = JSONObject().put("command", "projection_change").put("data", JSONObject().put("cmdId", cmdId))
        ucas.push(params.getString("fromId").toInt(), "signal", answer.toString().toByteArray())
        val result = JSONObject().put("fail", JSONArray()).put("success", JSONArray().put(params.getString("toId")))
        return MockResponse().setBody(JSONObject().put("code", 0).put("data", result).toString())
    }

    /** The app's message: its signal to the IM connection of each user of [to] (ids, ',' between them). */
    private fun send(signal: ByteArray, to: String): MockResponse {
        val (success, fail) = to.split(",").partition { ucas.push(it.toInt(), "signal", signal) }
        val result = JSONObject().put("fail", JSONArray(fail)).put("success", JSONArray(success))
        return MockResponse().setBody(JSONObject().put("code", 0).put("data", result).toString())
    }

    companion object {
        /** Logs [userId] in with [callCenterUrl] in its server list and opens its IM connection, as a login and IMWrapper do. */
        private fun logIn(userId: Int, callCenterUrl: String, ucas: UcasStandIn) {
            AccountWrapper.onLogin(Gson().fromJson("{\"profile\":{\"user_id\":$userId,\"display_name\":\"Ann\"},\"login\":{\"session_id\":\"s-1\"}," +
                "\"serverUrls\":{\"service\":{\"callcenterserver\":{\"url\":\"$callCenterUrl\"}}}}", AccountInfo::class.java))
            ImSdk.init(RuntimeEnvironment.getApplication())
            ImSdk.saveLoginAndConnect(IMUser(userId, 7, "token", 3, ucas.url(), null, "cname", "session"), ucas.url(), ucas.url(),
                "/uccserver/uccapi/v2/message/send?user_id=$userId&session_id=token")
            ImSdk.disconnectAsync()
        }

        /** Leaves the meeting the cast joined, closes the IM connection and logs out. */
        private fun leave() {
            TangInterface.releaseConference()
            ChannelManager.releaseChannel()
            ImSdk.logout()
            AccountWrapper.onLogout()
        }
    }
}
