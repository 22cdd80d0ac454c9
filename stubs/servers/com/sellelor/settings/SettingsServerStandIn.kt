package com.sellelor.settings

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/**
 * Settings server stand-in: keeps each user's settings groups ({"group": {"key": {"v": .., "l": .., "h": ..}}}),
 * answers the settings-status query with the groups asked for and keeps the values an update sends; an update is
 * answered with all the user's groups, each key with its plain value; as the hot-words service, keeps each user's
 * hot-word groups and the words a set sends.
 */
class SettingsServerStandIn : Dispatcher() {
    val server = MockWebServer()
    private val users = ConcurrentHashMap<Int, JSONObject>()

    /** When set, every update is refused, as the server does when it cannot save. */
    @Volatile
    var refuseSaves = false

    init {
        server.dispatcher = this
        server.start()
    }

    fun url(): String = server.url("/").toString()

    fun close() = server.shutdown()

    fun settingsOf(userId: Int): JSONObject = users.getOrPut(userId) { JSONObject() }

    /** Gives a user a value: v, and the lock (l) and hide (h) flags. */
    fun put(userId: Int, group: String, key: String, v: String, l: Boolean = false, h: Boolean = false) {
        val groupObject = settingsOf(userId).optJSONObject(group) ?: JSONObject().also { settingsOf(userId).put(group, it) }
        groupObject.put(key, JSONObject().put("v", v).put("l", l).put("h", h))
    }

    fun valueOf(userId: Int, group: String, key: String): String? =
        settingsOf(userId).optJSONObject(group)?.optJSONObject(key)?.optString("v")

    override fun dispatch(request: RecordedRequest): MockResponse {
        val body = JSONObject(request.body.readUtf8())
        val userId = body.optInt("userId")
        return when (request.requestUrl.encodedPath()) {
            "/accountserver/users/settingstatus" -> {
                val types = body.optJSONArray("settingsType")
                val data = JSONObject()
                for (i in 0 until (types?.length() ?: 0)) {
                    settingsOf(userId).optJSONObject(types!!.getString(i))?.let { data.put(types.getString(i), it) }
                }
                ok(data)
            }
            "/accountserver/users/updates" -> {
                if (refuseSaves) return json(JSONObject().put("code", 50001).put("msg", "save failed"))
                val settings = body.getJSONObject("settings")
                settings.keys().forEach { group ->
                    val values = settings.getJSONObject(group)
                    values.keys().forEach { key ->
                        val old = settingsOf(userId).optJSONObject(group)?.optJSONObject(key)
                        put(userId, group, key, values.get(key).toString(), old?.optBoolean("l") ?: false, old?.optBoolean("h") ?: false)
                    }
                }
                // the user's settings after the update as plain values ({"group": {"key": "v"}}, as ConfigDataV1
                // reads them), conferenceset always among them (SettingsApi.updateSettings reads an answer without it
                // as a failure)
                val answer = JSONObject()
                settingsOf(userId).keys().forEach { group ->
                    val values = settingsOf(userId).getJSONObject(group)
                    answer.put(group, JSONObject().also { plain -> values.keys().forEach { plain.put(it, valueOf(userId, group, it)) } })
                }
                if (!answer.has("conferenceset")) answer.put("conferenceset", JSONObject())
                ok(answer)
            }
            "/eams/hotwords/get" -> eams(hotWordsOf(userId))
            "/eams/hotwords/set" -> {
                val groups = hotWordsOf(userId)
                val gId = body.optLong("gId")
                when (body.optInt("action")) {
                    1 -> groups.add(HotWords(groups.size + 1L, body.optString("gName"), mutableListOf()))
                    2 -> groups.find { it.gId == gId }?.gName = body.optString("gName")
                    3 -> groups.removeAll { it.gId == gId }
                    4 -> groups.find { it.gId == gId }?.words?.let { words ->
                        val sent = body.getJSONArray("hotwords")
                        words.clear()
                        for (i in 0 until sent.length()) words.add(sent.getString(i))
                    }
                }
                eams(groups)
            }
            else -> MockResponse().setResponseCode(404)
        }
    }

    /** A user's hot-word groups (the EAMS hot-words service): one group id, its name and its words. */
    data class HotWords(val gId: Long, var gName: String, val words: MutableList<String>)

    private val hotWords = ConcurrentHashMap<Int, MutableList<HotWords>>()

    fun hotWordsOf(userId: Int): MutableList<HotWords> = hotWords.getOrPut(userId) { java.util.concurrent.CopyOnWriteArrayList() }

    private fun eams(groups: List<HotWords>) = json(JSONObject().put("isSuccess", 1).put("data", JSONObject().put("code", 0)
        .put("data", JSONObject().put("list", org.json.JSONArray(groups.map {
            JSONObject().put("gId", it.gId).put("gName", it.gName).put("hotwords", org.json.JSONArray(it.words))
        })))))

    private fun ok(data: Any) = json(JSONObject().put("code", 0).put("data", data))

    private fun json(body: JSONObject) = MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())
}
