// Stands in for the live server (activity info, online check, register, conference status, heartbeat, pull URL, room custom data,
// replay records):
// keeps the activities it is given and answers the live SDK's requests from them.
package live

import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class LiveServerStandIn : Dispatcher() {

    private val gson = Gson()
    val paths = CopyOnWriteArrayList<String>()
    val bodies = CopyOnWriteArrayList<JsonObject>()
    private val activities = ConcurrentHashMap<String, Map<String, Any?>>()
    /** Keys of users already watching a conference; a second join of one of them is refused. */
    private val online = ConcurrentHashMap.newKeySet<String>()

    private val confStatuses = ConcurrentHashMap<String, Pair<Int, Int>>()

    private val customData = ConcurrentHashMap<Long, List<Map<String, Any?>>>()

    /** Whether the host's stream reaches the live's channel (what a viewer's heartbeat is told). */
    @Volatile var pushing = false

    /** The room page settings are answered only once this holds (or 5 s have passed): a slow server. */
    @Volatile var customDataAfter: () -> Boolean = { true }

    /** The command channel (hand-up socket) the pull URL names, host:port; none when null. */
    @Volatile var commandDomain: String? = null

    /** The RTMP address the live's stream is pulled from (none until the host pushes one). */
    @Volatile var rtmpUrl: String? = null

    /** The replays the server keeps for an event. */
    private val records = ConcurrentHashMap<Long, List<Map<String, Any?>>>()

    fun setRecords(eventId: Long, list: List<Map<String, Any?>>) {
        records[eventId] = list
    }

    fun addActivity(ukey: String, activity: Map<String, Any?>) {
        activities[ukey] = activity
    }

    /** The live and conference status the server reports for a conference (live 1 = on air, 2 = ended). */
    fun setConfStatus(conferenceId: String, liveStatus: Int, confStatus: Int) {
        confStatuses[conferenceId] = liveStatus to confStatus
    }

    /** The room page settings (panels, logo ...) the server keeps for an event. */
    fun setCustomData(eventId: Long, data: List<Map<String, Any?>>) {
        customData[eventId] = data
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath()
        paths.add(path)
        val body = gson.fromJson(request.body.readUtf8(), JsonObject::class.java) ?: JsonObject()
        bodies.add(body)
        return when (path) {
            "/imserver/v2/activity/info" -> activityInfo(body)
            "/imserver/v2/live/online/check" -> onlineCheck(body)
            "/imserver/v2/live/conf/status" -> confStatus(body)
            "/imserver/v2/live/register" -> register(body)
            "/imserver/v2/live/heartbeat" -> reply(mapOf("requestId" to "r", "code" to 200, "msg" to "ok", "data" to mapOf(
                "channelId" to (body.get("channelId")?.asInt ?: 0), "channelStatus" to (if (pushing) 1 else 0), "pushStatus" to (if (pushing) 1 else 0))))
            "/imserver/v2/live/pullurl" -> reply(mapOf("requestId" to "r", "code" to 0, "msg" to "ok", "data" to mapOf(
                "status" to (if (pushing) 1 else 0), "livePullUrl" to listOfNotNull(rtmpUrl?.let { mapOf("rtmp_url" to it) }),
                "commandInfo" to commandDomain?.let { mapOf("commandDomain" to it, "tempConferenceID" to "4207") })))
            "/imserver/v2/live/customdata" -> (System.currentTimeMillis() + 5_000).let { end ->
                while (!customDataAfter() && System.currentTimeMillis() < end) Thread.sleep(20)
                reply(mapOf("requestId" to "r", "code" to 200, "msg" to "ok",
                "data" to (customData[body.get("eventId")?.asLong ?: 0L] ?: emptyList())))
            }
            "/imserver/v2/live/record/list" -> reply(mapOf("requestId" to "r", "code" to 200, "msg" to "ok",
                "data" to (records[body.get("eventId")?.asLong ?: 0L] ?: emptyList())))
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun activityInfo(body: JsonObject): MockResponse {
        val activity = activities[body.get("ukey")?.asString ?: ""]
            ?: return reply(mapOf("requestId" to "r", "code" to 404, "msg" to "no such activity", "data" to null))
        return reply(mapOf("requestId" to "r", "code" to 200, "msg" to "ok", "data" to activity))
    }

    private fun onlineCheck(body: JsonObject): MockResponse {
        val key = body.get("conferenceId")?.asString + "/" + body.get("email")?.asString
        val code = if (online.add(key)) 200 else 56002
        return reply(mapOf("requestId" to "r", "code" to code, "msg" to "", "data" to null))
    }

    private fun confStatus(body: JsonObject): MockResponse {
        val conferenceId = body.get("conferenceId")?.asString ?: ""
        val status = confStatuses[conferenceId] ?: (0 to 0)
        return reply(mapOf("requestId" to "r", "code" to 200, "msg" to "ok", "data" to mapOf(
            "conferenceId" to conferenceId, "channelId" to 0, "liveStatus" to status.first, "confStatus" to status.second
        )))
    }

    /** A viewer registering with an account id keeps it; a new viewer gets a new one. */
    private fun register(body: JsonObject): MockResponse {
        val accId = body.get("accId")?.asString ?: "acc-${paths.size}"
        return reply(mapOf("requestId" to "r", "code" to 200, "msg" to "ok", "data" to mapOf(
            "roomId" to 31, "accId" to accId, "token" to "tk-$accId", "appKey" to "app-key"
        )))
    }

    private fun reply(value: Any): MockResponse =
        MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(value))
}
