// Stands in for the AR assist servers: the auth server's feature list, white list and connect URL,
// and the signalling WebSocket, which only relays each text frame from one end to the other ends.
// arMarking: the account may mark in AR (the feature flag and the white list's AR entry).
package com.sellelor.assist

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.util.concurrent.CopyOnWriteArrayList

class AssistServerStandIn(private val arMarking: Boolean = false) : Dispatcher() {

    private val ends = CopyOnWriteArrayList<WebSocket>()

    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath()
        return when {
            path == "/authApi/getFeature" -> json("""{"code":200,"message":"ok","data":{"rbf-audio":"true","rbf-recording":"true",
                "rbf-video":"true","rbf-message":"true","rbf-file":"true","rbf-marking":"true","rbf-model":"false",
                "rbf-screen-share":"false","rbf-ar-marking":"$arMarking","rbf-white-list":"false","mss-app-id":"assist"}}""")
            path.startsWith("/whiteApi/list/") -> json("""{"code":200,"message":"ok","data":[${if (arMarking) """{"code":"AR"}""" else ""}]}""")
            path.startsWith("/sdkApi/getConnectUrl/") ->
                json("""{"code":200,"message":"ok","data":{"ip":"${request.getHeader("Host")}","requestType":"ws"}}""")
            path == "/rainbow" -> MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) {
                    ends.add(webSocket)
                }

                override fun onMessage(webSocket: WebSocket, text: String) {
                    ends.filter { it !== webSocket }.forEach { it.send(text) }
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    ends.remove(webSocket)
                    webSocket.close(code, reason)
                }
            })
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)
}
