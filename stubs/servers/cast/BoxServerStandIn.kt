package cast

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stands in for the meeting server's box lookup: keeps the boxes it is given by their six-character code (spc),
 * answers a lookup with the box or with 71002 for a code it does not know, and keeps the codes it was asked for.
 */
class BoxServerStandIn : Dispatcher() {
    private val boxes = mutableMapOf<String, JSONObject>()
    val lookups = CopyOnWriteArrayList<String>()

    fun addBox(spc: String, boxId: String, name: String, guestPassword: String?, umsUserId: Int) {
        boxes[spc] = JSONObject().put("boxId", boxId).put("boxName", name).put("guestPassword", guestPassword)
            .put("umsUserId", umsUserId).put("products", org.json.JSONArray())
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        if (request.requestUrl?.encodedPath() != "/confservice/box/getBoxInfoBySPC") return MockResponse().setResponseCode(404)
        val spc = JSONObject(request.body.readUtf8()).optString("spc")
        lookups.add(spc)
        val box = boxes[spc]
        val body = if (box == null) JSONObject().put("status", 71002).put("msg", "no box").put("request_id", "r-$spc")
        else JSONObject().put("status", 0).put("result", box).put("request_id", "r-$spc")
        return MockResponse().setBody(body.toString())
    }
}
