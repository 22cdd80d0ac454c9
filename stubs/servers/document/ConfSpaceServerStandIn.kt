// Stands in for the meeting documents space on the conference (uniform) server: keeps each user's
// conferences with documents and answers the list and the title search from them, newest first;
// its CAS answer names it as the uniform server.
package document

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject

class ConfSpaceServerStandIn : Dispatcher() {

    private class Conference(val userId: Int, val id: String, val title: String, val startTime: String)

    private val conferences = mutableListOf<Conference>()
    val server = MockWebServer().also { it.dispatcher = this }
    // read once (on the first CAS answer, while the server runs): url() takes the server's lock, which shutdown holds
    private val base by lazy { server.url("/").toString().trimEnd('/') }

    @Synchronized
    fun add(userId: Int, id: String, title: String, startTime: String) {
        conferences.add(Conference(userId, id, title, startTime))
    }

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath()
        if (path == "/cas/casapi/auth/defaultenv") {
            val service = JSONObject().put("pc3uniform", JSONObject().put("url", base))
            return json(JSONObject().put("code", 0).put("data", JSONArray().put(JSONObject().put("service", service))))
        }
        val body = JSONObject(request.body.readUtf8())
        val found = conferences.filter { it.userId == body.getInt("userId") }.filter {
            when (path) {
                "/confspace/conference/list" -> true
                "/confspace/conference/find" -> it.title.contains(body.getString("title"), ignoreCase = true)
                else -> return MockResponse().setResponseCode(404)
            }
        }.sortedByDescending { it.startTime }
        val list = JSONArray()
        found.forEach { list.put(JSONObject().put("conferenceId", it.id).put("conferenceTitle", it.title).put("startTime", it.startTime)) }
        return json(JSONObject().put("status", 0).put("result", JSONObject().put("totalNum", found.size).put("list", list)))
    }

    private fun json(body: JSONObject) = MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())
}
