// Stands in for the meeting's interaction server (sign-in, survey answers and ranks, red packets and their details, the
// host's draws (start, history, end, result), prize grabs, addresses and wins, the status of what runs): keeps what it is
// sent and answers from it; what runs (sign-ins and surveys the host's other client started, draws not ended) is listed
// until the host stops it; a request it declines (404) is left unread.
package interaction

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class InteractionServerStandIn : Dispatcher() {

    private val gson = Gson()
    val paths = CopyOnWriteArrayList<String>()
    /** sign id -> users (tempUserId) who signed */
    val signs = ConcurrentHashMap<Long, MutableList<String>>()
    /** survey id -> answers in the order they came */
    val answers = ConcurrentHashMap<Long, MutableList<JsonObject>>()
    /** order no -> sent packet and what is left of it */
    val packets = ConcurrentHashMap<String, JsonObject>()
    /** prize id -> the winner's address */
    val addresses = ConcurrentHashMap<Long, JsonObject>()
    /** prize id -> a draw the server ran, with its winners (a winner's address is kept on its entry) */
    val draws = ConcurrentHashMap<String, JsonObject>()
    /** sign id -> a running sign-in (`SignInfo`), as the host's other client started it */
    val runningSigns = ConcurrentHashMap<Long, JsonObject>()
    /** survey id -> a running survey or vote (`SurveyInfo`, `surveyType` 2 a vote), as the host's other client started it */
    val runningSurveys = ConcurrentHashMap<Long, JsonObject>()

    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath()
        paths.add(path)
        val body = gson.fromJson(request.body.clone().readUtf8(), JsonObject::class.java) ?: JsonObject() // a declined request goes on whole
        return when (path) {
            "/interact/sign/user" -> sign(body)
            "/interact/survey/answer" -> {
                answers.getOrPut(body["surveyId"].asLong) { CopyOnWriteArrayList() }.add(body)
                ok(JsonObject())
            }
            "/interact/survey/rank/user" -> rank(body)
            "/interact/envelope/send" -> send(body)
            "/interact/envelope/grab" -> grab(body)
            "/interact/envelope/details" -> packets[body["mainOrderNo"].asString]?.let { ok(it.deepCopy()) } ?: reply(1, "no such packet", null)
            "/interact/prize/grab" -> grabPrize(body)
            "/interact/prize/start" -> startPrize(body)
            "/interact/prize/history" -> ok(JsonArray().apply { draws.values.filter { it["conferenceId"] == body["conferenceId"] }.forEach { add(it.deepCopy()) } })
            "/interact/prize/end" -> endPrize(body)
            "/interact/prize/result" -> draws[body["prizeId"].asString]?.let { ok(it.deepCopy()) } ?: reply(1, "no such draw", null)
            "/interact/prize/winner/address" -> {
                addresses[body["prizeId"].asLong] = body
                draws[body["prizeId"].asString]?.let { winnerOf(it, body["userInfo"]) }
                    ?.apply { listOf("priName", "priPhone", "priAddress").forEach { add(it, body[it]) } }
                ok(JsonObject())
            }
            "/interact/user/prizes" -> ok(JsonArray().apply { draws.values.filter { winnerOf(it, body["userInfo"]) != null }.forEach { add(it) } })
            "/interact/activate" -> running()
            "/interact/sign/end" -> endSign(body)
            "/interact/survey/end" -> runningSurveys.remove(body["surveyId"].asLong)?.let { ok(JsonObject()) } ?: reply(1, "no such survey running", null)
            "/interact/prize/cancel" -> draws[body["prizeId"].asString]?.takeIf { it["prizeState"].asInt == 1 }
                ?.let { draws.remove(body["prizeId"].asString); ok(JsonObject()) } ?: reply(1, "no such draw running", null)
            // what runs is not listed here; whether the user is among the winners of a draw kept here
            "/interact/activate/status" -> ok(JsonObject().apply {
                add("extend", JsonObject().apply { addProperty("hasPrized", if (draws.values.any { winnerOf(it, body["userInfo"]) != null }) 1 else 0) })
            })
            else -> MockResponse().setResponseCode(404)
        }
    }

    /** The card of what runs: the kept sign-ins and surveys (votes apart), the draws started and not ended. */
    private fun running() = ok(JsonObject().apply {
        add("sign", JsonArray().apply { runningSigns.values.forEach { add(it) } })
        add("vote", JsonArray().apply { runningSurveys.values.filter { it["surveyType"].asInt == 2 }.forEach { add(it) } })
        add("survey", JsonArray().apply { runningSurveys.values.filter { it["surveyType"].asInt != 2 }.forEach { add(it) } })
        add("prize", JsonArray().apply { draws.values.filter { it["prizeState"].asInt == 1 }.forEach { add(it) } })
    })

    /** Stops a running sign-in: who signed of those it asked (its `signCount` and `unSignCount` when it started). */
    private fun endSign(body: JsonObject): MockResponse {
        val sign = runningSigns.remove(body["signId"].asLong) ?: return reply(1, "no such sign-in running", null)
        val asked = sign["signCount"].asLong + sign["unSignCount"].asLong
        val signed = signs[body["signId"].asLong].orEmpty().size.toLong()
        return ok(JsonObject().apply {
            addProperty("signId", body["signId"].asString)
            addProperty("signCount", signed)
            addProperty("unSignCount", maxOf(asked - signed, 0L))
            addProperty("signRate", if (asked == 0L) 0 else (signed * 100 / asked).toInt())
        })
    }

    private fun sign(body: JsonObject): MockResponse {
        val user = body["userInfo"].asJsonObject["tempUserId"].asString
        val users = signs.getOrPut(body["signId"].asLong) { CopyOnWriteArrayList() }
        if (users.contains(user)) return reply(1, "the user had sign", null)
        users.add(user)
        return ok(JsonObject())
    }

    /** Ranks by answer order: rank is how many answered before this user. */
    private fun rank(body: JsonObject): MockResponse {
        val list = answers[body["surveyId"].asLong].orEmpty()
        val user = body["userInfo"].asJsonObject["tempUserId"].asString
        val rankList = list.map { JsonObject().apply { add("user", it["userInfo"]); addProperty("totalScore", it["answerList"].asJsonArray.size()) } }
        val data = JsonObject().apply {
            addProperty("rank", list.indexOfFirst { it["userInfo"].asJsonObject["tempUserId"].asString == user })
            add("rankList", gson.toJsonTree(rankList))
        }
        return ok(data)
    }

    private fun send(body: JsonObject): MockResponse {
        val orderNo = "P${packets.size + 1}"
        val packet = body.deepCopy().apply {
            addProperty("orderNo", orderNo)
            addProperty("leftAmount", body["totalAmount"].asLong)
            addProperty("leftNum", body["totalNum"].asInt)
            addProperty("confId", body["conferenceId"].asString)
            if (body.has("creator")) addProperty("creatorName", body["creator"].asJsonObject["name"].asString)
            addProperty("createTime", System.currentTimeMillis().toString())
        }
        packets[orderNo] = packet
        return ok(packet)
    }

    /** Each grab takes an equal share of what is left as a child order of the receiver; an emptied packet gives nothing. */
    private fun grab(body: JsonObject): MockResponse {
        val packet = packets[body["mainOrderNo"].asString] ?: return reply(1, "no such packet", null)
        val leftNum = packet["leftNum"].asInt
        if (leftNum == 0) return reply(1, "the packet is empty", null)
        val amount = packet["leftAmount"].asLong / leftNum
        packet.addProperty("leftNum", leftNum - 1)
        packet.addProperty("leftAmount", packet["leftAmount"].asLong - amount)
        val orders = packet.getAsJsonArray("childOrders") ?: JsonArray().also { packet.add("childOrders", it) }
        orders.add(JsonObject().apply {
            addProperty("childOrderNo", "${packet["orderNo"].asString}-${orders.size() + 1}")
            addProperty("amount", amount)
            addProperty("receiverTempId", body["receiver"].asJsonObject["tempUserId"].asString)
            addProperty("sendType", 1) // received
        })
        return ok(packet.deepCopy())
    }

    /** A grab joins the draw while it runs and has fewer winners than prizes (it picks among those who grabbed, in their order); the grab
     *  that fills it ends the draw and, as any later one, is answered with it (no data before). */
    private fun grabPrize(body: JsonObject): MockResponse {
        val draw = draws[body["prizeId"].asString] ?: return reply(1, "no such draw", null)
        val winners = draw.getAsJsonArray("winners")
        if (draw["prizeState"].asInt == 1 && winners.size() < draw["prizeNumber"].asInt) winners.add(JsonObject().apply { add("user", body["userInfo"]) })
        if (winners.size() < draw["prizeNumber"].asInt) return reply(0, "", null)
        draw.addProperty("prizeState", 2)
        return ok(draw.deepCopy())
    }

    /** The host's draw: a prize id of its own, the title and number of winners asked for, running (1) with no winners yet. */
    private fun startPrize(body: JsonObject): MockResponse {
        val prizeId = (draws.keys.mapNotNull { it.toLongOrNull() }.maxOrNull() ?: 0) + 1
        val draw = JsonObject().apply {
            addProperty("prizeId", prizeId)
            listOf("conferenceId", "tempConfId", "creator", "prizeTitle", "prizeNumber").forEach { add(it, body[it]) }
            addProperty("prizeState", 1)
            add("winners", JsonArray())
        }
        draws[prizeId.toString()] = draw
        return ok(draw.deepCopy())
    }

    /** The host ends the draw (2): its winners are those who grabbed before, none or more. */
    private fun endPrize(body: JsonObject): MockResponse {
        val draw = draws[body["prizeId"].asString] ?: return reply(1, "no such draw", null)
        draw.addProperty("prizeState", 2)
        return ok(draw.deepCopy())
    }

    /** The winner entry of a draw for the user (by tempUserId). */
    private fun winnerOf(draw: JsonObject, user: JsonElement?) = draw.getAsJsonArray("winners").map { it.asJsonObject }
        .firstOrNull { it["user"].asJsonObject["tempUserId"] == user?.asJsonObject?.get("tempUserId") }

    private fun ok(data: JsonElement) = reply(0, "", data)

    private fun reply(code: Int, msg: String, data: JsonElement?): MockResponse {
        val rsp = JsonObject().apply {
            addProperty("code", code)
            addProperty("msg", msg)
            addProperty("timestamp", System.currentTimeMillis())
            add("data", data)
        }
        return MockResponse().setBody(gson.toJson(rsp))
    }
}
