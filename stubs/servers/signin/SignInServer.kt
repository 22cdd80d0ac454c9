// Stand-in for the sign-in servers the app calls (UMS login server, CAS lookup, auth server) and the account
// server's phone change and personal room link (and, as the short-address server, what the link's key stands for):
// a mockwebserver Dispatcher that answers from the accounts it was given. Test-only.
package signin

import android.util.Base64
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Cipher

class SignInServer(accounts: List<Account>) : Dispatcher() {

    /** One login of a user: a UMS user id at a company (site). */
    data class Account(
        val umsUserId: Int,
        var password: String,
        var mobile: String? = null,
        val email: String? = null,
        val name: String = "User $umsUserId",
        val siteId: Int = 1,
        val company: String = "Company $siteId",
        /** The company logs in through its own web login (SSO) instead of a password form. */
        val sso: Boolean = false,
        /** The mobile's country code, without its "+". */
        val countryCode: String = "86",
        /** The personal meeting room's host and attendee codes. */
        val pcode1: String? = null,
        val pcode2: String? = null,
        /** The account config's `external.extend.showBuyConferenceVip`: 1 offers the conference VIP (the drawer's VIP center). */
        val showBuyConferenceVip: Int = 0
    )

    val server = MockWebServer()
    val accounts = CopyOnWriteArrayList(accounts)
    val requests = CopyOnWriteArrayList<RecordedRequest>()
    /** The IM (UCAS) server the login's server list names; this server when unset. */
    var ucasUrl: String? = null
    /** Other servers the CAS answer and the login's server list name (service name -> URL), e.g. "pc3uniform" for the conference server. */
    val services = ConcurrentHashMap<String, String>()
    /** The room-buy page the auth server's config names (`global.room_buy_url`); none when unset. */
    var roomBuyUrl: String? = null

    companion object {
        /** One key for every server in the JVM: the app keeps the public key it fetched once. */
        private val keyPair: KeyPair by lazy { KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair() }
    }

    /** Request bodies as sent, by path. */
    val bodies = CopyOnWriteArrayList<Pair<String, String>>()
    private val umsTokens = ConcurrentHashMap<String, Int>()     // UMS token -> umsUserId
    private val refreshTokens = ConcurrentHashMap<String, Int>()
    private val sessions = ConcurrentHashMap<String, Int>()      // session id -> umsUserId
    private val codes = ConcurrentHashMap<String, String>()      // mobile or e-mail -> code sent
    private val captchas = ConcurrentHashMap<String, String>()   // image token -> code drawn
    private val solvedCaptchas = ConcurrentHashMap<String, String>()
    private val roomKeys = ConcurrentHashMap<Int, String>()      // umsUserId -> short key of his personal room's link

    init {
        server.dispatcher = this
        server.start()
    }

    // kept once: MockWebServer.url() takes the server's lock, which shutdown() holds while it waits for the
    // answering threads, so an answer that named it (a late CAS lookup) held the shutdown up
    private val baseUrl = server.url("/").toString()

    fun url(): String = baseUrl

    /** The code the server "sent" by SMS or e-mail to this mobile or address. */
    fun codeSentTo(target: String): String? = codes[target]

    /** The code drawn on the last captcha image. */
    fun lastCaptchaCode(): String? = lastCaptcha?.let { captchas[it] }

    @Volatile
    private var lastCaptcha: String? = null

    fun sessionsOf(umsUserId: Int) = sessions.values.count { it == umsUserId }

    /** Ends every session, as the auth server does when they time out. */
    fun expireSessions() = sessions.clear()

    fun revokeTokens() {
        umsTokens.clear()
        refreshTokens.clear()
    }

    fun close() = server.shutdown()

    override fun dispatch(request: RecordedRequest): MockResponse {
        requests.add(request)
        val path = request.requestUrl.encodedPath()
        val raw = request.body.readUtf8()
        bodies.add(path to raw)
        val body = if (raw.isEmpty()) JSONObject() else JSONObject(raw)
        return when {
            path == "/api/commons/getPublickey" ->
                ok(JSONObject().put("publickey", Base64.encodeToString(keyPair.public.encoded, Base64.NO_WRAP)))
            path == "/api/login/multiCompany/mobilePassword" ->
                pwdLogin(accounts.filter { it.mobile == body.optString("mobile") }, body)
            path == "/api/login/accountPassword" ->
                pwdLogin(accounts.filter { it.email == body.optString("loginName") || it.mobile == body.optString("loginName") }, body)
            path == "/api/verifyCode/genVerifyCodeImage" -> captcha()
            path == "/api/verifyCode/checkImageVerifyCode" -> {
                val token = body.optString("imgVerifyCodeToken")
                if (captchas[token] == null || !captchas[token].equals(body.optString("imgVerifyCode"), true)) fail(30003)
                else ok(JSONObject().also { solvedCaptchas[token] = captchas.remove(token)!! })
            }
            path.startsWith("/api/login/sendMobileVerifyCodeV2/") || path.startsWith("/api/login/sendSimpleMobileVerifyCode/") -> {
                // a code to a mobile number needs a solved image captcha
                val token = body.optString("imgVerifyCodeToken")
                if (solvedCaptchas.remove(token)?.equals(body.optString("imgVerifyCode"), true) != true) fail(7000038)
                else sendCode(path.substringAfterLast('/'), path)
            }
            path.startsWith("/api/register/sendMobileVerifyCodeV2/") ||
                path.startsWith("/api/retrievePassword/sendVerifyCodeByReset/") -> sendCode(path.substringAfterLast('/'), path)
            path == "/api/login/sendEmailVerifyCode" -> sendCode(body.optString("email"), path)
            path == "/api/login/sendSimpleEmailVerifyCode" -> sendCode(body.optString("email"), path)
            path == "/api/binding/logOffAccount" -> logOff(body)
            // the account server's phone change: a code to the new mobile, then the signed-in user's patch with it
            path == "/accountserver/verifycode/send" -> sendCode(body.optString("mobile"), path)
            path == "/accountserver/account/patch" -> changePhone(request.getHeader("Session-Id"), body)
            path == "/accountserver/account/shorturl" -> shortUrl(request.getHeader("Session-Id"))
            path == "/confservice/conference/getConfData" -> confData(body.optString("ukey"))
            path == "/api/retrievePassword/sendVerifyCodeByReset" -> sendCode(request.requestUrl.queryParameter("loginName") ?: "", path)
            path == "/api/login/multiCompany/mobileVerifyCode" -> codeLogin(body.optString("mobile"), body, accounts.filter { it.mobile == body.optString("mobile") })
            path == "/api/login/emailVerifyCode" -> codeLogin(body.optString("email"), body, accounts.filter { it.email == body.optString("email") })
            path == "/api/login/multiCompany/confirmLogin" -> confirm(body)
            path == "/api/register/checkMobileVerifyCode" ->
                if (codes[body.optString("mobile")] == body.optString("verifyCode")) ok(JSONObject()) else fail(20002)
            path == "/api/register" -> register(body)
            path == "/api/retrievePassword/checkMobileVerifyCode" || path == "/api/retrievePassword/checkEmailVerifyCode" -> {
                val target = body.optString("mobile").ifEmpty { body.optString("email") }
                val account = accounts.firstOrNull { it.mobile == target || it.email == target }
                if (account == null || codes[target] != body.optString("verifyCode")) fail(20002)
                else ok(JSONObject().put("umsUserId", account.umsUserId))
            }
            path == "/api/retrievePassword/reset" -> {
                // the password is reset for every company of the user
                val account = accounts.firstOrNull { it.umsUserId == body.optInt("umsUserId") }
                accounts.filter { it.mobile != null && it.mobile == account?.mobile || it == account }
                    .forEach { it.password = body.optString("password") }
                if (account == null) fail(20003) else ok(JSONObject())
            }
            path == "/api/retrievePassword/changePasswordByToken" -> {
                val account = accounts.firstOrNull { it.umsUserId == umsTokens[body.optString("token")] }
                account?.password = decrypt(body.optString("password")) ?: ""
                if (account == null) fail(20003) else ok(JSONObject())
            }
            path.startsWith("/api/login/refreshToken/") -> {
                val userId = refreshTokens[path.substringAfterLast('/')] ?: return fail(-202)
                ok(token(userId))
            }
            path == "/api/login/switchAccount" -> {
                val from = umsTokens[body.optString("token")] ?: return fail(12113)
                val owner = accounts.first { it.umsUserId == from }
                val to = accounts.firstOrNull { it.umsUserId.toLong() == body.optLong("umsId") && it.mobile == owner.mobile }
                    ?: return fail(7000106)
                if (to.umsUserId == from) fail(7000105) else ok(token(to.umsUserId))
            }
            path == "/api/login/getAccountList" -> {
                val from = umsTokens[body.optString("token")] ?: return fail(12113)
                val owner = accounts.first { it.umsUserId == from }
                ok(JSONArray(accounts.filter { it.mobile == owner.mobile }.map {
                    JSONObject().put("accountType", 3).put("customerName", it.company).put("umsId", it.umsUserId)
                        .put("iconUrl", "").put("customerCode", "C${it.siteId}")
                }))
            }
            path == "/api/login/getCompanyLoginUrl" -> {
                // companies log in with their own accounts here (no web login window)
                val company = accounts.firstOrNull { it.company == request.requestUrl.queryParameter("company") }
                when {
                    company == null -> fail(20108)
                    company.sso -> ok(JSONObject().put("openWindow", true).put("url", HttpUrl.get(url()).resolve("/sso/login?company=${company.company}").toString()))
                    else -> ok(JSONObject().put("openWindow", false).put("authTypeId", company.siteId.toLong()))
                }
            }
            path == "/api/login/companyAccountPassword" -> {
                val loginName = body.optString("loginName")
                val account = accounts.firstOrNull {
                    it.siteId.toLong() == body.optLong("authTypeId") && (it.email == loginName || it.mobile == loginName)
                }
                if (account == null || account.password != body.optString("password")) fail(20114) else ok(token(account.umsUserId))
            }
            path == "/api/countryCode/default" -> ok(JSONObject().put("text", "+86"))
            path == "/api/countryCode" || path == "/api/countryCode/register" -> ok(JSONObject()
                .put("defaultCountryCode", country(1, "China", "Zhongguo", "+86"))
                .put("list", JSONArray().put(country(2, "Germany", "Deguo", "+49")).put(country(3, "Hong Kong", "Xianggang", "+852"))))
            path == "/cas/casapi/auth/lookupbyuserid" || path == "/cas/casapi/auth/defaultenv" -> ok(JSONArray().put(serverInfo()))
            path == "/authserver/auth/login" -> authLogin(body)
            path == "/authserver/auth/devicetoken" ->
                if (sessions.containsKey(request.getHeader("Session-Id"))) ok(true)
                else json(JSONObject().put("code", 10101).put("status", 10101).put("msg", "session timeout"))
            path == "/authserver/auth/session/logout" -> {
                sessions.remove(request.getHeader("Session-Id"))
                ok(true)
            }
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun decrypt(cipherText: String): String? = try {
        Cipher.getInstance("RSA/ECB/PKCS1Padding").run {
            init(Cipher.DECRYPT_MODE, keyPair.private)
            String(doFinal(Base64.decode(cipherText, Base64.NO_WRAP)))
        }
    } catch (e: Exception) {
        null
    }

    private fun country(id: Int, englishName: String, pinYin: String, text: String) = JSONObject()
        .put("id", id).put("englishName", englishName).put("chineseName", englishName).put("pinYin", pinYin)
        .put("code", text.removePrefix("+")).put("text", text)

    private fun captcha(): MockResponse {
        val code = (1000 + (Math.random() * 9000).toInt()).toString()
        val token = UUID.randomUUID().toString()
        captchas[token] = code
        lastCaptcha = token
        val image = java.awt.image.BufferedImage(80, 30, java.awt.image.BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { drawString(code, 10, 20); dispose() }
        val png = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
        return ok(JSONObject().put("verifyCodeToken", token).put("verifyCodeImage", Base64.encodeToString(png, Base64.NO_WRAP)))
    }

    private fun pwdLogin(candidates: List<Account>, body: JSONObject): MockResponse {
        if (candidates.isEmpty()) return fail(20003)
        val password = decrypt(body.optString("password"))
        val matching = candidates.filter { it.password == password }
        return if (matching.isEmpty()) fail(20004) else loginResult(matching)
    }

    private fun sendCode(target: String, path: String): MockResponse {
        val code = (100000 + (Math.random() * 900000).toInt()).toString()
        codes[target] = code
        val registered = accounts.any { it.mobile == target || it.email == target }
        val account = accounts.firstOrNull { it.mobile == target || it.email == target }
        return when {
            path.startsWith("/api/register/") && registered -> fail(10000)
            path.startsWith("/accountserver/") && registered -> fail(14913)
            path.startsWith("/api/retrievePassword/") -> if (account == null) fail(20003) else ok(JSONObject().put("umsUserId", account.umsUserId))
            else -> ok(JSONObject())
        }
    }

    /** Closes the account once the code sent to its mobile or e-mail is given back. */
    private fun logOff(body: JSONObject): MockResponse {
        val target = body.optString("mobile").ifEmpty { body.optString("email") }
        if (codes[target] == null || codes[target] != body.optString("verifyCode")) return fail(20002)
        codes.remove(target)
        accounts.removeIf { it.umsUserId == body.optInt("umsUserId") }
        return ok(JSONObject())
    }

    /** Gives the session's account the new mobile the code was sent to; the answer is its profile. */
    private fun changePhone(sessionId: String?, body: JSONObject): MockResponse {
        val account = accounts.firstOrNull { it.umsUserId == sessions[sessionId] } ?: return fail(10101)
        val mobile = body.optString("account")
        if (body.optString("action") != "phone" || codes[mobile] == null || codes[mobile] != body.optString("verify_code")) return fail(14902)
        codes.remove(mobile)
        account.mobile = mobile
        return ok(profile(account))
    }

    /** The join link of the session's account's personal room: a short key (`K/`) on the short-address server (`urlserver`). */
    private fun shortUrl(sessionId: String?): MockResponse {
        val account = accounts.firstOrNull { it.umsUserId == sessions[sessionId] } ?: return fail(10101)
        val key = account.pcode2?.let { roomKeys.getOrPut(account.umsUserId) { UUID.randomUUID().toString().take(8) } }
        return ok(JSONObject().put("attendee_join_url", key?.let { "${services["urlserver"] ?: url()}K/$it" }))
    }

    /** The room a key given out by [shortUrl] stands for: its attendee code, no user of its own. */
    private fun confData(key: String): MockResponse {
        val account = accounts.firstOrNull { roomKeys[it.umsUserId] == key }
            ?: return json(JSONObject().put("status", 404).put("msg", "no link $key"))
        return json(JSONObject().put("status", 0).put("msg", "").put("result", JSONObject().put("pcode", account.pcode2)
            .put("name", "").put("userId", "0").put("form", "").put("conferenceId", "").put("email", "")))
    }

    private fun codeLogin(target: String, body: JSONObject, candidates: List<Account>): MockResponse {
        if (codes[target] == null || codes[target] != body.optString("verifyCode")) return fail(20002)
        if (candidates.isEmpty()) return fail(20003)
        codes.remove(target)
        return loginResult(candidates)
    }

    /** One company gives a token; several give the list to confirm one of. */
    private fun loginResult(matching: List<Account>): MockResponse {
        if (matching.size == 1) return ok(token(matching[0].umsUserId))
        val state = UUID.randomUUID().toString()
        states[state] = matching.map { it.umsUserId }
        return ok(JSONObject().put("companyState", state).put("multiCompanies", JSONArray(matching.map {
            JSONObject().put("accountType", 3).put("customerCode", "C${it.siteId}").put("customerName", it.company)
        })))
    }

    private val states = ConcurrentHashMap<String, List<Int>>()

    private fun confirm(body: JSONObject): MockResponse {
        val ids = states[body.optString("state")] ?: return fail(12113)
        val account = accounts.firstOrNull { it.umsUserId in ids && "C${it.siteId}" == body.optString("customerCode") }
            ?: return fail(20003)
        return ok(token(account.umsUserId))
    }

    private fun register(body: JSONObject): MockResponse {
        val mobile = body.optString("mobile")
        if (accounts.any { it.mobile == mobile }) return fail(10000)
        val account = Account((accounts.maxOfOrNull { it.umsUserId } ?: 1000) + 1, "", mobile = mobile, name = body.optString("name"))
        accounts.add(account)
        return ok(token(account.umsUserId))
    }

    /** What the company's web login page hands back to the app once the user signed in there. */
    fun ssoResponse(umsUserId: Int): String = JSONObject().put("code", 0).put("data", token(umsUserId)).toString()

    private fun token(umsUserId: Int): JSONObject {
        val token = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        umsTokens[token] = umsUserId
        refreshTokens[refresh] = umsUserId
        return JSONObject().put("umsUserId", umsUserId).put("token", token).put("refreshToken", refresh)
            .put("tokenExpires", 7200).put("refreshTokenExpires", 30 * 86400)
    }

    private fun authLogin(body: JSONObject): MockResponse {
        val data = body.getJSONObject("data")
        val userId = umsTokens[data.optString("token")]
        if (userId == null || userId != data.optInt("user_id")) return fail(12113)
        val account = accounts.first { it.umsUserId == userId }
        val sessionId = UUID.randomUUID().toString()
        sessions[sessionId] = userId
        return ok(JSONObject()
            .put("login", JSONObject().put("session_id", sessionId).put("token", data.optString("token")).put("cname", account.name))
            .put("profile", profile(account))
            // the user's properties: the chat login reads config.userproperty
            .put("config", JSONObject().put("userproperty", JSONObject().put("remoteVideoConferenceRoom", 0))
                .put("global", JSONObject().put("room_buy_url", roomBuyUrl))
                .put("external", JSONObject().put("extend", JSONObject().put("showBuyConferenceVip", account.showBuyConferenceVip)))))
    }

    private fun profile(account: Account) = JSONObject().put("user_id", account.umsUserId).put("site_id", account.siteId)
        .put("display_name", account.name).put("mobile", account.mobile).put("email", account.email).put("customer_name", account.company)
        .put("country_code", account.countryCode).put("customer_code", "C${account.siteId}").put("pcode1", account.pcode1).put("pcode2", account.pcode2)
        // the chat names each user's database from the account (UserInfo.generateUserKey)
        .put("user_account", "user${account.umsUserId}")

    private fun serverInfo(): JSONObject {
        fun server() = JSONObject().put("ip", "").put("url", url()).put("internal_url", "")
        val service = JSONObject().put("authserver", server()).put("accountserver", server())
            .put("ucasserver", server().put("url", ucasUrl ?: url()))
        services.forEach { (name, url) -> service.put(name, server().put("url", url)) }
        return JSONObject()
            .put("uc_cluster_url", ucasUrl ?: url())
            .put("site_id", 1)
            .put("service", service)
    }

    private fun ok(data: Any): MockResponse = json(JSONObject().put("code", 0).put("data", data))

    private fun fail(code: Int): MockResponse = json(JSONObject().put("code", code).put("msg", "error $code"))

    private fun json(body: JSONObject) = MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())
}
