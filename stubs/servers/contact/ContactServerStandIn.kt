// Stands in for the contacts server (enterprise org tree, user info, search, phone-book sync, important
// contacts and blacklist pages): keeps the departments, contacts and uploads it is given and answers from them.
package contact

import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.util.concurrent.CopyOnWriteArrayList

class ContactServerStandIn : Dispatcher() {

    class Department(val id: Long, val name: String, val parentId: Long)
    class Contact(val id: Long, val name: String, val mobile: String, val email: String, val orgId: Long)

    private val gson = Gson()
    val departments = CopyOnWriteArrayList<Department>()
    val contacts = CopyOnWriteArrayList<Contact>()
    val paths = CopyOnWriteArrayList<String>()
    /** The important contacts (contactId to type) the user marked. */
    val majors = CopyOnWriteArrayList<Pair<String, String>>()
    /** The contacts (contactId) the user blocked. */
    val blacklist = CopyOnWriteArrayList<String>()
    /** Every phone-book contact uploaded through personal/sync, as the JSON objects sent. */
    val uploadedPersonals = CopyOnWriteArrayList<JsonObject>()
    private var syncRecord: Map<String, Any?>? = null
    private var earlierPersonals = 0

    /** The phone book this terminal uploaded before: a record of that sync and the number of contacts kept. */
    fun previousSync(umsId: String, terminalId: String, syncTime: String, count: Int) {
        syncRecord = mapOf("umsId" to umsId, "terminalId" to terminalId, "syncTime" to syncTime, "syncBatch" to 1, "sync" to 1)
        earlierPersonals = count
    }

    fun department(id: Long, name: String, parentId: Long) = departments.add(Department(id, name, parentId))
    fun contact(id: Long, name: String, mobile: String, orgId: Long) = contacts.add(Contact(id, name, mobile, "$id@contacts.test", orgId))

    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath()
        paths.add(path)
        val text = request.body.readUtf8()
        val body = if (text.isBlank()) JsonObject() else gson.fromJson(text, JsonObject::class.java)
        val p = "/accountserver/proxy/contactsServer/rs/contact"
        return when (path) {
            "/accountserver/org/list" -> ok(orgList(body.get("org_id")?.asLong ?: 0))
            "/accountserver/org/allmembers" -> {
                val ids = membersUnder(rootOf(body.get("org_id").asLong))
                ok(mapOf("member_count" to ids.size, "member_ids" to ids))
            }
            "/accountserver/user/info" -> ok(body.getAsJsonArray("user_ids").map { it.asLong }
                .mapNotNull { id -> contacts.firstOrNull { it.id == id } }.map { userInfo(it) })
            "/accountserver/user/recommendation" -> ok(emptyList<Long>())
            "/accountserver/v2/search/list" -> ok(search(body))
            "$p/personal/lastRecord" -> ok(syncRecord)
            "$p/personal/sync" -> {
                body.getAsJsonArray("contacts").forEach { uploadedPersonals.add(it.asJsonObject) }
                ok(true)
            }
            "$p/personal/endSync" -> {
                syncRecord = mapOf("umsId" to body.get("umsId").asString, "terminalId" to body.get("terminalId").asString,
                    "syncTime" to "2026-01-01 00:00:00", "syncBatch" to body.get("syncBatch").asInt, "sync" to 1)
                ok(true)
            }
            "$p/personal/page" -> ok(mapOf("contacts" to emptyList<Any>(), "total" to earlierPersonals + uploadedPersonals.size))
            "$p/personal/all" -> ok(emptyList<Any>())
            "$p/major/page" -> ok(mapOf("list" to majors.map { mapOf("contactId" to it.first, "type" to it.second, "umsId" to body.get("umsId").asInt) }, "total" to majors.size))
            "$p/blacklist/page" -> ok(mapOf("list" to blacklist.map { mapOf("contactId" to it, "type" to "corporate", "umsId" to body.get("umsId").asInt) }, "total" to blacklist.size))
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun ok(data: Any?) = MockResponse().setBody(gson.toJson(mapOf("code" to 0, "msg" to "", "request_id" to "", "data" to data)))

    /** Org 0 means the user's enterprise, the department without a parent. */
    private fun rootOf(orgId: Long) = if (orgId == 0L) departments.first { it.parentId == 0L }.id else orgId

    private fun subtree(orgId: Long): List<Long> = listOf(orgId) + departments.filter { it.parentId == orgId }.flatMap { subtree(it.id) }

    private fun membersUnder(orgId: Long) = contacts.filter { it.orgId in subtree(orgId) }.map { it.id }

    private fun orgList(orgId: Long): Map<String, Any> {
        val org = departments.first { it.id == rootOf(orgId) }
        return mapOf(
            "org_id" to org.id, "org_name" to org.name, "parent_id" to org.parentId, "node_code" to "-${org.id}",
            "member_count" to membersUnder(org.id).size,
            "member_list" to contacts.filter { it.orgId == org.id }.map { it.id },
            "child_list" to departments.filter { it.parentId == org.id }.map {
                mapOf("org_id" to it.id, "org_name" to it.name, "parent_id" to it.parentId, "node_code" to "-${org.id}-${it.id}",
                    "member_count" to membersUnder(it.id).size)
            }
        )
    }

    private fun userInfo(c: Contact) = mapOf(
        "user_id" to c.id, "display_name" to c.name, "mobile" to c.mobile, "email" to c.email, "org_id" to c.orgId,
        "org_name" to (departments.firstOrNull { it.id == c.orgId }?.name ?: ""), "user_status" to 1,
        // the rest of the record the server sends (the local cache keeps these columns NOT NULL)
        "avatar" to "", "customer_code" to "", "first_name" to c.name.substringBefore(' '), "last_name" to c.name.substringAfter(' '),
        "middle_name" to "", "name_pinyin" to c.name.lowercase(), "name_pinyin_full" to c.name.lowercase(), "position" to "",
        "org_path" to orgPath(c.orgId).map { mapOf("org_id" to it.id, "org_name" to it.name) }
    )

    /** The departments from the root down to the given one. */
    private fun orgPath(orgId: Long): List<Department> {
        val org = departments.firstOrNull { it.id == orgId } ?: return emptyList()
        return orgPath(org.parentId) + org
    }

    /**
     * Contacts whose name or mobile contains the query (ignoring case), a page at a time; the marked ones among them also
     * as important contacts, their marked type as `t`.
     */
    private fun search(body: JsonObject): Map<String, Any> {
        val query = body.get("query").asString
        val exact = body.get("match_mode")?.asString == "exact"
        val hits = contacts.filter {
            if (exact) it.mobile == query else it.name.contains(query, true) || it.mobile.contains(query)
        }
        val page = body.get("page")?.asInt ?: 1
        val count = body.get("count")?.asInt ?: 10
        val detail = hits.drop((page - 1) * count).take(count).map {
            mapOf("id" to it.id, "display_name" to it.name, "mobile_number" to it.mobile, "email" to it.email,
                "org_id" to it.orgId, "org_name" to (departments.firstOrNull { d -> d.id == it.orgId }?.name ?: ""),
                "userstatus" to 1)
        }
        val important = majors.mapNotNull { (id, type) -> hits.firstOrNull { it.id.toString() == id }?.let {
            mapOf("t" to type, "cId" to id, "name" to it.name, "mobile" to listOf(it.mobile)) } }
        val empty = mapOf("count" to 0, "detail" to emptyList<Any>())
        return mapOf("pbx" to mapOf("count" to hits.size, "detail" to detail),
            "important_contact" to mapOf("count" to important.size, "detail" to important.drop((page - 1) * count).take(count)),
            "calendar" to empty, "document" to empty, "addressbook" to empty, "message" to empty)
    }
}
