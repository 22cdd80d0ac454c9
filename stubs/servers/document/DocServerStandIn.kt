// Stands in for the document server (cloud files of a user, meeting documents, short links): keeps the
// documents it is given and answers the document screens' requests from them.
package document

import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.util.concurrent.CopyOnWriteArrayList

class DocServerStandIn : Dispatcher() {

    class Doc(val id: Long, val userId: Long, val title: String, val fileType: String)

    private val gson = Gson()
    val docs = CopyOnWriteArrayList<Doc>()
    val paths = CopyOnWriteArrayList<String>()
    private val links = java.util.concurrent.ConcurrentHashMap<Long, String>()

    fun add(id: Long, userId: Long, title: String, fileType: String) {
        docs.add(Doc(id, userId, title, fileType))
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath()
        paths.add(path)
        val body = gson.fromJson(request.body.readUtf8(), JsonObject::class.java)
        return when (path) {
            "/interact/cloudfile/user/files" -> userFiles(body)
            "/interact/cloudfile/delete" -> delete(body)
            "/urlserver/short/fetch" -> fetchLink(body)
            "/urlserver/short/create" -> createLink(body)
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun userFiles(body: JsonObject): MockResponse {
        val userId = body.getAsJsonObject("userInfo").get("userId").asLong
        val types = body.getAsJsonArray("fileTypeList").map { it.asString }
        val page = body.get("page").asInt
        val count = body.get("count").asInt
        val mine = docs.filter { it.userId == userId && it.fileType in types }
        val pageDocs = mine.drop((page - 1) * count).take(count)
        val files = pageDocs.map {
            mapOf(
                "id" to it.id, "title" to it.title, "creator" to mapOf<String, Any>(),
                "info" to mapOf("fileType" to it.fileType),
                "data" to gson.toJson(mapOf("fileType" to it.fileType, "fileName" to it.title))
            )
        }
        val data = mapOf("files" to files, "total" to mine.size, "page" to page)
        return MockResponse().setBody(gson.toJson(mapOf("code" to 0, "msg" to "", "data" to data)))
    }

    private fun delete(body: JsonObject): MockResponse {
        val userId = body.getAsJsonObject("userInfo").get("userId").asLong
        val ids = body.getAsJsonArray("templateIds").map { it.asLong }
        val removed = docs.filter { it.userId == userId && it.id in ids }
        docs.removeAll(removed)
        val status = if (removed.isEmpty()) 404 else 0
        return MockResponse().setBody(gson.toJson(mapOf("status" to status, "msg" to "")))
    }

    /** The short link kept for a document, with its security code; status 404 when none was made yet. */
    private fun fetchLink(body: JsonObject): MockResponse {
        val link = links[body.get("uid").asLong]
            ?: return MockResponse().setBody(gson.toJson(mapOf("status" to 404, "msg" to "no link")))
        val result = mapOf("shortUrl" to link, "securityCode" to "sc-" + body.get("uid").asLong)
        return MockResponse().setBody(gson.toJson(mapOf("status" to 0, "msg" to "", "result" to result)))
    }

    private fun createLink(body: JsonObject): MockResponse {
        val uid = body.get("uid").asLong
        val link = "https://docs.example.test/s/$uid"
        links[uid] = link
        return MockResponse().setBody(gson.toJson(mapOf("status" to 0, "msg" to "", "result" to mapOf("shortUrl" to link))))
    }
}
