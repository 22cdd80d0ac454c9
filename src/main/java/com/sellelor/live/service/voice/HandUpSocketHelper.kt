/*
 * Keeps one socket.io connection for the audience hand-up flow. initialize opens it with a signed
 * query string. handUp, muteSelf and the allow-speak reply send signed JSON commands on the "cmd"
 * event, and the "reply" listener feeds server answers into updateStatus. Every command shares a
 * header built from conferenceId and the messenger account id. The status field is the shared
 * state machine: entering 1 starts a ten-second heartbeat job on scope, and later moves notify the
 * voice chat service callbacks. initialize must run before any command, and release disconnects
 * and cancels the scope.
 */
package com.sellelor.live.service.voice

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import com.sellelor.live.bean.AllowSpeakBody
import com.sellelor.live.bean.AllowSpeakResponseBody
import com.sellelor.live.bean.CancelHandUpBody
import com.sellelor.live.bean.HandUpBody
import com.sellelor.live.bean.HandUpResponseBody
import com.sellelor.live.bean.HandUpSocketHeader
import com.sellelor.live.bean.HandUpSocketInfo
import com.sellelor.live.bean.HandUpSocketUser
import com.sellelor.live.bean.HeartBeatBody
import com.sellelor.live.bean.MuteBody
import com.sellelor.live.bean.StatusNotifyBody
import com.sellelor.live.sdk.QSLiveCoreSDK
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.net.URLDecoder
import java.net.URLEncoder
import org.json.JSONObject
import app.live2.Logger2
import java.net.URI
import java.security.MessageDigest
import java.util.UUID

/**
 * @desc 举手 socket
 */
object HandUpSocketHelper {

    /**
     * A var because initialize replaces it. release cancels it, so nothing launched here runs
     * again until initialize creates a new scope.
     */
    private var scope = CoroutineScope(Dispatchers.IO)

    /**
     * One shared Gson instance serializes every outgoing command and parses every "reply" payload.
     */
    private val gson = Gson()

    /**
     * Null until initialize and after release, so every use goes through ?. and becomes a no-op
     * when null.
     */
    private var socket: Socket? = null

    // 暂存的待执行的请求
    private var pendingRunnable: Runnable? = null

    // 当前的会议 ID
    private var conferenceId: String = ""

    // 主持是否允许发言 0: 表示主播正常直播中, 1: 表示发送了举手请求, 2: 主持同意了音频发言, 3: 表示开启语音连麦接口中, 4: 主持人禁麦了音频发言
    private var status = 0

    // 当前的心跳任务
    private var heartBeatJob: Job? = null

    /**
     * Stored in pendingRunnable when handUp finds no connection. It clears the slot before
     * retrying so the next connect event does not run handUp twice.
     */
    private val handUpRunnable = Runnable {
        scope.launch {
            pendingRunnable = null
            handUp()
        }
    }

    /**
     * Runs on each connect, including reconnects. It only does work when handUp has left a pending
     * retry.
     */
    private val connectListener = Emitter.Listener {
        Logger2.info("HandUpSocketHelper", "socket.io connect success")
        pendingRunnable?.run()
    }

    /**
     * The disconnect, connect error and timeout listeners only log. No state is reset here.
     */
    private val disconnectListener = Emitter.Listener {
        Logger2.warn("HandUpSocketHelper", "socket.io disconnected")
    }

    private val connectErrorListener = Emitter.Listener {
        Logger2.warn("HandUpSocketHelper", "socket.io connect failed")
    }

    private val connectTimeoutListener = Emitter.Listener {
        Logger2.warn("HandUpSocketHelper", "socket.io timeout")
    }

    /**
     * Parses the reply twice. The first pass reads only header.cmd, and the second re-parses with
     * a TypeToken for the body type that command carries. Non-string or empty payloads and unknown
     * commands are ignored. A missing body status maps to 0. For example, with status 1, a 1003
     * reply whose body status is 2 moves the machine to 2 and fires onAudienceRequestResult(0).
     */
    private val replyListener = Emitter.Listener {
        if (it.isNullOrEmpty()) return@Listener
        val reply = it[0]
        Logger2.info("HandUpSocketHelper", "socket.io reply $reply")

        if (reply !is String) return@Listener
        val cmd = gson.fromJson(reply, HandUpSocketInfo::class.java).header?.cmd ?: return@Listener
        when (cmd) {
            8 -> updateStatus(4)
            // 收到举手响应
            1002 -> {
                val type = object : TypeToken<HandUpSocketInfo<HandUpResponseBody>>() {}.type
                val info = gson.fromJson<HandUpSocketInfo<HandUpResponseBody>>(reply, type)
                updateStatus(info.body?.status ?: 0)
            }
            // 收到禁麦/开麦通知
            9 -> {
                val type = object : TypeToken<HandUpSocketInfo<StatusNotifyBody>>() {}.type
                val info = gson.fromJson<HandUpSocketInfo<StatusNotifyBody>>(reply, type)
                updateStatus(info.body?.status ?: 0)
            }
            // 收到请求发言/停止发言的通知
            1003 -> {
                val type = object : TypeToken<HandUpSocketInfo<AllowSpeakBody>>() {}.type
                val info = gson.fromJson<HandUpSocketInfo<AllowSpeakBody>>(reply, type)
                updateStatus(info.body?.status ?: 0)
            }
            // 收到取消举手响应
            1006 -> updateStatus(0)
        }
    }

    /**
     * Must run after socket is assigned and before connect, or the first connect event would not
     * reach connectListener.
     */
    private fun bindListeners() {
        socket?.on(Socket.EVENT_CONNECT, connectListener)
        socket?.on(Socket.EVENT_DISCONNECT, disconnectListener)
        socket?.on(Socket.EVENT_CONNECT_ERROR, connectErrorListener)
        socket?.on("connect_timeout", connectTimeoutListener)
        socket?.on("reply", replyListener)
    }

    /**
     * Sends command 1004 with body status 1, echoing the given user id and cmdline back to the
     * server.
     */
    private fun sendAllowSpeakResponse(tempUserId: Long, cmdline: String) {
        val info = HandUpSocketInfo<AllowSpeakResponseBody>()
        val header = createHeader()
        header.cmd = 1004
        val body = AllowSpeakResponseBody()
        val initParam = QSLiveCoreSDK.refreshMessengerInitParam()
        body.name = initParam?.selfName
        body.client_type = 101
        body.face = ""
        body.question = ""
        body.status = 1
        body.user_id = tempUserId
        body.tang_str = cmdline
        info.header = header
        info.body = body
        val bodyString = gson.toJson(info)
        Logger2.info("HandUpSocketHelper", "allowSpeakResponse: $bodyString")
        sendCommand(bodyString)
    }

    /**
     * Returns false and changes nothing when not connected. Otherwise it resets status to 0 and
     * stops the heartbeat before sending 1005. The later 1006 reply therefore hits the same-status
     * early return in updateStatus.
     */
    private fun cancelHandUp(): Boolean {
        if (!isSocketConnected()) return false
        status = 0
        heartBeatJob?.cancel()
        val info = HandUpSocketInfo<CancelHandUpBody>()
        val header = createHeader()
        header.cmd = 1005
        val body = CancelHandUpBody()
        val initParam = QSLiveCoreSDK.refreshMessengerInitParam()
        body.name = initParam?.selfName
        body.client_type = 101
        body.face = ""
        body.question = ""
        info.header = header
        info.body = body
        val bodyString = gson.toJson(info)
        Logger2.info("HandUpSocketHelper", "cancelHandUp: $bodyString")
        sendCommand(bodyString)
        return true
    }

    // sign = md5(cms_secret + body + timestamp)
    private fun sendCommand(data: String) {
        // The same timestamp goes into the signature and the emitted arguments, so both must come
        // from this single call.
        val timestamp = currentTimestamp()
        socket?.emit(
            "cmd",
            data,
            md5("CMS_SECRET_PLACEHOLDER" + data + timestamp),
            timestamp
        )
    }

    // {"client_id":"xxx","client_name":"测试花了三个小时花了三个多","role":"1","room_id":"xxx"}
    private fun encodedClientInfo(): String {
        // Holds the client id, client name, role and room id. It is serialized to JSON and then
        // URL-encoded for the connect query.
        val queryData = JSONObject().apply {
            val qsLiveCoreSDK = QSLiveCoreSDK
            put("client_id", qsLiveCoreSDK.refreshMessengerInitParam()?.accId)
            put("client_name", qsLiveCoreSDK.refreshMessengerInitParam()?.selfName)
            put("role", "1")
            put("room_id", conferenceId)
        }

        return URLEncoder.encode(queryData.toString(), "UTF-8")
    }

    /**
     * md5 value 是 32 位长度限制
     * client_info={\"client_id\":\"xxx\",\"client_name\":\"xxx\",\"role\":\"1\",\"room_id\":\"xxx\"}&
     * timestamp=xxx&
     * sign={md5your(cms secret+client_info+timestamp)}"
     */
    private fun buildQuery(): String {
        val timestamp = currentTimestamp()
        val clientInfo = encodedClientInfo()
        // The clientInfo value here is URL-encoded, but sign decodes it back, so the signature
        // covers the raw JSON text.
        val queryValue = "client_info=$clientInfo&timestamp=$timestamp&sign=${sign(timestamp, clientInfo)}"
        Logger2.info("HandUpSocketHelper", "queryValue: $queryValue")
        return queryValue
    }

    private fun sign(now: String, clientInfo: String): String {
        // Hashes the fixed key, the decoded client info JSON and the timestamp, in that order,
        // matching the format in sendCommand.
        val sign = md5("CMS_SECRET_PLACEHOLDER" + URLDecoder.decode(clientInfo, "UTF-8") + now)
        Logger2.info("HandUpSocketHelper", "socket.io sign: $sign")
        return sign
    }

    private fun createOptions(): IO.Options {
        // The query, with its timestamp and signature, is computed once when the options are
        // built. The socket uses only the websocket transport on path /ws.
        return IO.Options().apply {
            path = "/ws"
            query = buildQuery()
            reconnection = true
            transports = arrayOf("websocket")
        }
    }

    private fun createHeader(): HandUpSocketHeader {
        return HandUpSocketHeader().apply {
            // A blank conferenceId gives 0. Any other value must be numeric, or toLong throws
            // NumberFormatException.
            conf_id = if (conferenceId.isNotBlank()) conferenceId.toLong() else 0L
            to = HandUpSocketUser().apply {
                type = 2
                id = "1"
            }
            from = HandUpSocketUser().apply {
                type = 1
                val qsLiveCoreSdk = QSLiveCoreSDK
                id = qsLiveCoreSdk.refreshMessengerInitParam()?.accId
            }
            // Strips the dashes from a random UUID, leaving 32 hex characters. The trace id reuses
            // the same value.
            msg_id = UUID.randomUUID().toString().replace("-", "")
            trace_id = msg_id
        }
    }

    /**
     * Turns the millisecond count into seconds with a three-digit fraction: the first ten digits,
     * a dot, then digits 11 to 13. It needs at least 13 digits, or substring throws.
     */
    private fun currentTimestamp() = System.currentTimeMillis().toString().let {
        "${it.substring(0, 10)}.${it.substring(10, 13)}"
    }

    private fun isSocketConnected(): Boolean {
        // Requires a conference id as well as a live socket, so commands are refused both before
        // initialize and after a drop.
        val connected = conferenceId.isNotBlank() && socket?.connected() == true
        if (!connected) {
            Logger2.info("HandUpSocketHelper", "socket.io connected: $connected")
        }
        return connected
    }

    // 32 位小写十六进制 md5
    private fun md5(source: String): String {
        // The MD5 digest is always 16 bytes, which is why the loop runs 16 times and fills exactly
        // 32 chars.
        val digest = MessageDigest.getInstance("MD5")
        digest.update(source.toByteArray(Charsets.UTF_8))
        val bytes = digest.digest()
        val hexDigits = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
        val chars = CharArray(32)
        var index = 0
        for (i in 0 until 16) {
            val b = bytes[i].toInt()
            // toInt sign-extends, so the mask keeps only the nibble. For byte -1, ushr 4 gives
            // 0x0FFFFFFF, and masking gives 15, or 'f'. The low nibble is also 'f', so the pair is
            // "ff".
            chars[index++] = hexDigits[b ushr 4 and 0xf]
            chars[index++] = hexDigits[b and 0xf]
        }
        return String(chars)
    }

    /*****************public method**************************/

    fun initialize(domain: String, tempConferenceId: String) {
        // A blank domain returns early and leaves any existing socket and scope untouched.
        if (domain.isBlank()) {
            Logger2.warn("HandUpSocketHelper", "domain is blank, will not init")
            return
        }
        // release cancels the old scope, so a fresh one is created before anything can launch on
        // it.
        release()
        conferenceId = tempConferenceId
        scope.cancel()
        scope = CoroutineScope(Dispatchers.IO)
        val url = "https://$domain/live"
        Logger2.info("HandUpSocketHelper", "socket.io url: $url")
        // The /live in the URL is the socket.io namespace. The HTTP path comes from createOptions.
        socket = IO.socket(URI.create(url), createOptions())
        bindListeners()
        socket?.connect()
    }

    /**
     * Command 31 with mute 1 or 0. Returns false without sending when not connected.
     */
    fun muteSelf(mute: Boolean): Boolean {
        if (!isSocketConnected()) return false
        val info = HandUpSocketInfo<MuteBody>()
        val header = createHeader()
        header.cmd = 31
        val body = MuteBody()
        body.mute = if (mute) 1 else 0
        info.header = header
        info.body = body
        val bodyString = gson.toJson(info)
        Logger2.info("HandUpSocketHelper", "muteSelf: $bodyString")
        sendCommand(bodyString)
        return true
    }

    // 取消举手、socket 断开连接
    fun release() {
        // cancelHandUp runs before disconnect, so the 1005 command can still go out. off() then
        // removes every listener before the socket is dropped.
        if (socket !== null) {
            cancelHandUp()
            socket?.disconnect()
            socket?.off()
            socket = null
        }
        // Cancelling the scope also stops the heartbeat job, since that job is launched in it.
        scope.cancel()
    }

    // 收到允许发言的通知，回复 response
    fun handleAllowSpeak(tempUserId: Long, cmdline: String) {
        // Ids of 0 or below are ignored. Otherwise the reply is sent first, then muteSelf(false)
        // is launched, which unmutes only if the socket is still connected.
        if (tempUserId > 0L) {
            sendAllowSpeakResponse(tempUserId, cmdline)
            // 打开麦克风，进行语音连麦
            scope.launch { muteSelf(false) }
        }
    }

    fun heartBeat() {
        // Cancelling first keeps at most one heartbeat loop running.
        heartBeatJob?.cancel()
        heartBeatJob = scope.launch {
            // The first heartbeat goes out after ten seconds, not immediately. delay throws on
            // cancellation, which ends the loop.
            while (isActive) {
                delay(10 * 1000L)
                Logger2.info("HandUpSocketHelper", "send heartbeat to server")
                val info = HandUpSocketInfo<HeartBeatBody>()
                val header = createHeader()
                header.cmd = 0
                val body = HeartBeatBody()
                body.client_id = QSLiveCoreSDK.refreshMessengerInitParam()?.accId
                body.conf_id = conferenceId
                body.user_id = body.client_id
                body.need_sync_state = 0
                info.header = header
                info.body = body
                val bodyString = gson.toJson(info)
                sendCommand(bodyString)
            }
        }
    }

    // 被观众请求举手
    suspend fun handUp(): Boolean {
        // When the socket is not connected, a false result from createHandUpSocket means nothing
        // is queued. A true result queues handUpRunnable for connectListener and reports success
        // before the request is actually sent.
        if (!isSocketConnected()) {
            // 这里会触发 new socket ，socket 连接后自动调用本方法
            val create = QSLiveCoreSDK.createHandUpSocket()
            if (!create) return false
            // 本方法会自动重新调用
            pendingRunnable = handUpRunnable
            return true
        }
        // Command 1001 carries the conference id, account id and display name. The server answers
        // with 1002, whose body status drives updateStatus.
        val info = HandUpSocketInfo<HandUpBody>()
        val header = createHeader()
        header.cmd = 1001
        val body = HandUpBody()
        body.conf_id = conferenceId
        body.client_id = QSLiveCoreSDK.refreshMessengerInitParam()?.accId
        body.name = QSLiveCoreSDK.refreshMessengerInitParam()?.selfName
        body.client_type = 101
        body.face = ""
        body.question = ""
        info.header = header
        info.body = body
        val bodyString = gson.toJson(info)
        Logger2.info("HandUpSocketHelper", "handUp: $bodyString")
        sendCommand(bodyString)
        return true
    }

    /**
     * Repeated statuses are ignored. Any pair not matched below, such as 0 to 3, leaves status
     * unchanged.
     */
    private fun updateStatus(newStatus: Int) {
        if (newStatus == status) return
        when (status) {
            // 初始化
            0, 4 -> when (newStatus) {
                // 举手成功
                1 -> {
                    // Only the move from 0 or 4 to 1 starts the heartbeat.
                    Logger2.info("HandUpSocketHelper", "handUp Success")
                    // 开启心跳
                    heartBeat()
                    status = 1
                }
                // 在申请发言通话被接听 / 禁麦后再进入
                2 -> {
                    // do nothing
                    Logger2.warn("HandUpSocketHelper", "status from $status to $newStatus , will do nothing")
                    // Jumps straight to 2 without setting the hand-up flag or calling callbacks.
                    status = 2
                }
            }
            // 通话建立中
            1 -> when (newStatus) {
                // 主持允许发言
                2 -> {
                    // Status is set before the callbacks run, so a callback reading state already
                    // sees 2.
                    status = 2
                    Logger2.info("HandUpSocketHelper", "host has allowed speaking")
                    val sdk = QSLiveCoreSDK
                    // 声明当前通话中
                    val voiceChatService = sdk.getVoiceChatService()
                    voiceChatService?.setHandUpStatus(true)
                    Logger2.info(
                        "HandUpSocketHelper",
                        "voice callback size: ${sdk.getVoiceChatService()?.callbacks?.size ?: 0}"
                    )
                    sdk.getVoiceChatService()?.callbacks?.forEach { callback ->
                        callback.onAudienceRequestResult(0)
                    }
                }
                // 观众放弃申请发言
                0 -> {
                    Logger2.info("HandUpSocketHelper", "handUp has canceled by server")
                    // The heartbeat stops and callbacks get result 1, where an allowed request
                    // gets 0.
                    status = 0
                    heartBeatJob?.cancel()
                    val sdk = QSLiveCoreSDK
                    val voiceChatService = sdk.getVoiceChatService()
                    voiceChatService?.setHandUpStatus(false)
                    sdk.getVoiceChatService()?.callbacks?.forEach { callback ->
                        callback.onAudienceRequestResult(1)
                    }
                }
                // Records 4 silently, so a later 2 from the 0-or-4 branch is also silent.
                4 -> {
                    // do nothing
                    Logger2.warn("HandUpSocketHelper", "status from $status to $newStatus , will do nothing")
                    status = 4
                }
            }
            // 通话建立成功
            2 -> when (newStatus) {
                //  重复申请幂等处理
                1 -> {
                    // do nothing
                    Logger2.warn("HandUpSocketHelper", "status from $status to $newStatus , will do nothing")
                    // The machine moves back to 1 here, so a following 2 would fire the
                    // allow-speak callbacks again.
                    status = 1
                }
                // 主持关闭通话
                4, 0 -> {
                    // A 0 from the server is stored as 4 here. Later moves therefore go through
                    // the 0-or-4 branch, where 1 restarts the heartbeat.
                    status = 4
                    val sdk = QSLiveCoreSDK
                    // 主持人关麦，这里应该是退出会议
                    sdk.sdkListener?.exitMeeting()
                    // 声明不在通话中
                    val voiceChatService = sdk.getVoiceChatService()
                    voiceChatService?.setHandUpStatus(false)
                    sdk.getVoiceChatService()?.callbacks?.forEach { callback ->
                        callback.onAudienceSpeakingFinish()
                    }
                    Logger2.info("HandUpSocketHelper", "host has finished your speaking")
                }
            }
        }
    }
}
