package com.sellelor.market

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/**
 * Stands in for the market's servers: the unified portal (on the uniform server) keeps each user's upgrade
 * applications (the products applied for) and answers an application with success, or refuses it (its own code 50001)
 * when the user already applied for that product, and answers a user's market info (`mktinfo`) with the one it was
 * given for that user; the EAMS member center (on the UMS auth server) answers a user's
 * manager lookup with the manager it was given for that user, or with none, and serves its mobile web app's page (the
 * VIP home's path) a plain page: the web app is not rebuilt here. Nothing is paid here.
 */
class MarketServerStandIn : Dispatcher() {
    /** User id -> the products the user applied for. */
    val applications = ConcurrentHashMap<Long, MutableSet<Int>>()
    /** User id -> the user's market info (promotion, market addresses), as the portal answers it. */
    val marketInfos = ConcurrentHashMap<Long, JSONObject>()
    /** User id -> the user id of the user's manager in the EAMS center. */
    val managers = ConcurrentHashMap<Long, Long>()

    override fun dispatch(request: RecordedRequest): MockResponse {
        // the app puts the page's path after the UMS auth server's URL, which ends in '/' (README); its route follows '#'
        if (request.requestUrl?.encodedPath() == "//eamsmembermobile/")
            return MockResponse().setHeader("Content-Type", "text/html").setBody("<html><body>Member center</body></html>")
        val body = JSONObject(request.body.readUtf8())
        val answer = when (request.requestUrl?.encodedPath()) {
            "/confservice/account/upgradeUserToolsProps" ->
                if (applications.getOrPut(body.optLong("userId")) { ConcurrentHashMap.newKeySet() }.add(body.optInt("productId")))
                    JSONObject().put("status", 0).put("msg", "")
                else JSONObject().put("status", 50001).put("msg", "already applied")
            "/confservice/account/mktinfo" -> JSONObject().put("status", 0).put("msg", "").put("result", marketInfos[body.optLong("userId")])
            "/eamsmember/openApi/getEamsCenterManagerInfo" -> JSONObject().put("code", 0).put("msg", "")
                .put("data", managers[body.optLong("umsUserId")]?.let { JSONObject().put("userId", it) })
            else -> return MockResponse().setResponseCode(404)
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(answer.toString())
    }
}
