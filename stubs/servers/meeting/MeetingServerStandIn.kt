// Stands in for the meeting server (the uniform server's meeting requests): keeps the meetings it is given, by their
// code, and answers the join (its join key, with login=1 for a logged-in joiner), the extra info, the client data, the
// VIPs and the invitees of a meeting from what the meeting was given; as the EAMS center, the live viewers of a meeting
// (by its host id) whose name holds the keyword; other paths from the answers the test gives (path part -> body).
package meeting

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

class MeetingServerStandIn : Dispatcher() {

    /**
     * A meeting as booked: [cmdline] more join-result keys ("&key=value..."); [extraInfo], [clientData] (JSON
     * objects), [vips] and [invitees] (a JSON array) are answered once given, else the request goes on to [answers];
     * [liveUsers]: the names of the viewers of its live.
     */
    class Meeting(
        val pcode: String,
        val confId: Int = 88,
        val cid: Int = 5,
        val huid: Int = 9,
        val userId: Int = 7,
        val userName: String = "me",
        var cmdline: String = "",
        var extraInfo: String? = null,
        var clientData: String? = null,
        var vips: List<Long>? = null,
        var invitees: String? = null,
        var liveUsers: List<String> = emptyList()
    )

    val server = MockWebServer().also { it.dispatcher = this }
    val meetings = ConcurrentHashMap<String, Meeting>()
    /** Answers for other paths (path part -> body), looked at first. */
    val answers: MutableMap<String, String> = ConcurrentHashMap()
    /** The answer to a path that neither a meeting nor [answers] answers; 404 when null. */
    @Volatile
    var otherwise: String? = null

    fun add(meeting: Meeting): Meeting = meeting.also { meetings[it.pcode] = it }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.path
        val raw = request.body.clone().readUtf8() // a copy: the test may read the body it takes
        answers.entries.firstOrNull { path.contains(it.key) }?.let { return MockResponse().setBody(it.value) }
        val body = runCatching { JSONObject(raw) }.getOrDefault(JSONObject())
        val byCode = meetings[body.optString("pcode")]
        val byCid = meetings.values.firstOrNull { it.cid.toString() == body.optString("conferenceId") }
        // a logged-in joiner (his user id, no name asked) joins logged in; a guest does not
        val login = if (body.optString("userId").isNotEmpty() && body.optInt("loginStatus") == 1) "&login=1" else ""
        val answer = when {
            path.contains("conference/joinConference") -> if (byCode == null) """{"result":null,"status":50604,"msg":"meeting not found"}"""
                else byCode.run { """{"result":"confId=$confId&userId=$userId&userName=$userName&cid=$cid&huid=$huid&pcode=$pcode$login$cmdline","status":0,"msg":""}""" }
            path.contains("conference/extrainfo/get") -> byCode?.extraInfo?.let { ok(it) }
            path.contains("business/getClientData2") -> (byCode ?: byCid)?.clientData?.let { ok(it) }
            path.contains("conference/vips") -> meetings.values.firstOrNull { it.huid == body.optInt("huid") }?.vips
                ?.let { ok("""{"vips":$it}""") }
            path.contains("business/getInviteeInfoMeeting3") -> byCid?.invitees?.let { ok("""{"inviteeList":$it}""") }
            path.contains("sign/getLiveUserList") -> meetings.values.firstOrNull { it.huid == body.optInt("hostId") }?.let { m ->
                val found = m.liveUsers.withIndex().filter { it.value.contains(body.optString("keyword"), true) }
                val datas = found.joinToString(",") { """{"accid":"live-${it.index}","name":"${it.value}","createTime":${it.index}}""" }
                """{"isSuccess":1,"data":{"eventStartTime":0,"eventEndTime":0,"interval":0,"count":${found.size},"datas":[$datas]}}"""
            }
            else -> null
        } ?: otherwise ?: return MockResponse().setResponseCode(404)
        return MockResponse().setBody(answer)
    }

    private fun ok(result: String) = """{"status":0,"msg":"","result":$result}"""
}
