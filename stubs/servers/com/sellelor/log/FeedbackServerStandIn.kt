package com.sellelor.log

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

/**
 * CAS and feedback server stand-in: CAS hands out the default environment (log and file server: this
 * server); the feedback server keeps every feedback mail it is sent.
 */
class FeedbackServerStandIn : Dispatcher() {
    val server = MockWebServer()
    val mails = CopyOnWriteArrayList<JSONObject>()

    /** When set, the feedback server fails every mail, as when it cannot take it. */
    @Volatile
    var refuseMails = false

    init {
        server.dispatcher = this
        server.start()
    }

    // kept once: url() takes the server's lock, which shutdown holds while it waits for the answers in flight
    private val base = server.url("/").toString()

    fun url(): String = base

    fun close() = server.shutdown()

    override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl.encodedPath()) {
        "/cas/casapi/auth/defaultenv" -> {
            val service = JSONObject()
                .put("logserver", JSONObject().put("url", base))
                .put("fs", JSONObject().put("url", "${base}fs"))
            json(JSONObject().put("code", 0).put("data", JSONArray().put(JSONObject().put("service", service))))
        }
        "/rest/user/feedback/feedbackMailVSec" -> {
            if (refuseMails) {
                MockResponse().setResponseCode(500)
            } else {
                mails.add(JSONObject(request.body.readUtf8()))
                json(JSONObject().put("status", 0))
            }
        }
        else -> MockResponse().setResponseCode(404)
    }

    private fun json(body: JSONObject) = MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())
}
