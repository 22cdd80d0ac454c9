/*
 * Drives joining a live event as one app-wide coroutine scope on the main dispatcher, holding the
 * current session's request, activity info, room info, messenger parameters and service
 * references. tryJoinLive and tryJoinHost resolve a join link or join code into activity info, run
 * access checks, fill in the QSLiveReq and report through ResultCallback. enterRoom then registers
 * the viewer: it takes a first-time path or a repeat path depending on whether a LiveJoinEntity is
 * stored for the conference. After registration it builds the MessengerInitParam, loads sensitive
 * words, opens the hand-up socket, starts the heartbeat and saves the join record. setBaseUrl must
 * run before the API calls, because the API base URL is taken from the join link, and
 * getActivityInfo needs liveReq to be set; release clears the whole session.
 */
package com.sellelor.live.sdk

import kotlinx.coroutines.Dispatchers
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.LanguageUtils
import com.sellelor.common.utils.store.DataStore
import com.sellelor.live.api.API
import com.sellelor.live.bean.MessengerInitParam
import com.sellelor.live.bean.QSLiveRoomInfo
import com.sellelor.live.bean.req.ActivityInfoReq
import com.sellelor.live.bean.req.CheckAuthWhiteListReq
import com.sellelor.live.bean.req.JoinInfoReq
import com.sellelor.live.bean.req.LiveCustomDataReq
import com.sellelor.live.bean.req.LiveRecordListReq
import com.sellelor.live.bean.req.OnlineCheckReq
import com.sellelor.live.bean.req.PullUrlReq
import com.sellelor.live.bean.req.RegisterLiveReq
import com.sellelor.live.bean.req.SensitiveWordReq
import com.sellelor.live.bean.req.User
import com.sellelor.live.bean.req.UserInfoReq
import com.sellelor.live.bean.resp.ActivityInfoResp
import com.sellelor.live.bean.resp.CommonResponse
import com.sellelor.live.bean.resp.CommonResponse2
import com.sellelor.live.bean.resp.JoinInfoResp
import com.sellelor.live.bean.resp.LiveRecordData
import com.sellelor.live.bean.resp.PullUrlResp
import com.sellelor.live.bean.resp.QSLiveCustomData
import com.sellelor.live.bean.resp.RegisterLiveResp
import com.sellelor.live.bean.resp.UserInfoResp
import com.sellelor.live.db.QSLiveDataBaseManager
import com.sellelor.live.service.announcement.QSLiveAnnouncementService
import com.sellelor.live.service.chat.QSLiveChatService
import com.sellelor.live.service.goods.QSLiveGoodsService
import com.sellelor.live.service.member.QSLiveMemberService
import com.sellelor.live.service.report.QSLiveReportService
import com.sellelor.live.service.room.QSLiveRoomService
import com.sellelor.live.service.voice.HandUpSocketHelper
import com.sellelor.live.service.voice.QSLiveVoiceChatService
import app.meeting.ConnectListener
import app.meeting.MeetingActions
import app.meeting.QSLiveSDKConfig
import conference.model.LiveJoinEntity
import app.interaction.InteractionCallbackRegistry
import app.live2.JoinUrlParser
import java.net.URLDecoder
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.live.room.LiveRoomManager
import live.chat.LiveChatService
import service.ConnectionManager
import service.ServiceRegistry
import app.live2.Logger2

/**
 * The object keeps the application Context in a static field; this annotation only silences the
 * lint warning about that.
 */
@SuppressLint("StaticFieldLeak")
object QSLiveCoreSDK : CoroutineScope {

    /**
     * Created on first use; registration failures are reported through handleConnectResult,
     * listeners come and go through add/removeConnectListener, and release marks it disconnected
     * and drops every listener.
     */
    internal val connectResultHelper by lazy { ConnectionManager() }
    /**
     * Backs coroutineContext, so coroutines started by tryJoinLive and tryJoinHost begin on the
     * main thread; of the steps in this object, only the database work switches to Dispatchers.IO
     * explicitly.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Cached references to instances kept in ServiceRegistry's map; registerServices fills them,
     * clearState nulls them, and the getters below log when one is still null.
     */
    private var chatService: QSLiveChatService? = null
    private var memberService: QSLiveMemberService? = null
    private var voiceChatService: QSLiveVoiceChatService? = null
    private var chatRoomService: QSLiveRoomService? = null
    private var meetingService: LiveRoomManager? = null
    private var interactionService: InteractionCallbackRegistry? = null
    private var reportService: QSLiveReportService? = null
    private var goodsService: QSLiveGoodsService? = null
    private var announcementService: QSLiveAnnouncementService? = null
    private var sessionJob: Job? = null
    var sdkListener: MeetingActions? = null
    /**
     * Set by init and kept until the process ends.
     */
    var appContext: Context? = null
        private set
    /**
     * Supplied by the host through setLiveMessenger; refreshMessengerInitParam reads its init
     * parameters and updateTempUserId forwards temporary user ids to it.
     */
    private var liveMessenger: LiveChatService? = null

    /**
     * The join request of the current session; getActivityInfo dereferences it with !!, so it must
     * be set through setLiveReqAndBaseUrl, enterRoom or a successful join task first.
     */
    var liveReq: QSLiveReq? = null
        private set

    /**
     * Built from the registerLive response; it is null until a registration succeeds and after
     * release.
     */
    private var messengerInitParam: MessengerInitParam? = null
    /**
     * Rebuilt by updateRoomInfo each time activity info is fetched successfully;
     * initSensitiveWords reads its customerCode.
     */
    private var liveRoomInfo: QSLiveRoomInfo? = null

    /**
     * Only getLiveRoomCustomData sets it, and a later fetch that finds no h5 entry keeps the
     * earlier value.
     */
    var liveCustomData: QSLiveCustomData? = null // 直播自定义信息（h5类型）
        private set

    /**
     * Cache used by getActivityInfo: while it is non-null no request is sent, so release must null
     * it before another event can be loaded.
     */
    var activityInfo: ActivityInfoResp? = null
        private set

    /**
     * Outcome of tryJoinLive and tryJoinHost. resultCode is 0 on success and -1 when both pcode
     * and the join URL are empty. It is -1000 when a request threw or gave no response, 56001 when
     * join_limit refuses a join without a key, and otherwise the server's status or code.
     */
    interface ResultCallback {

        /**
         *  加入结果
         *
         * @param isSuccess 是否加入成功
         * @param isLive 是否在直播中
         * @param resultCode 加入失败结果码
         */
        fun onResult(isSuccess: Boolean, isLive: Boolean, resultCode: Int)
    }

    /**
     * Makes launch inside this object run in the main-dispatcher scope above.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    // region fun

    private suspend fun getLinkByCode(
        joinCode: String,
        email: String,
        areaCode: String,
        mobile: String,
        ticketType: Int,
        callback: ResultCallback
    ): String? {
        // Resolves a join code plus the user's identity into the audience join link with
        // getJoinInfo. A null or unsuccessful response reports its status, or -1000 when there is
        // none. A successful response with an empty link reports its status. In both cases the
        // callback fires here, before the method returns.
        var getJoinInfoCommonResponse: CommonResponse2<JoinInfoResp>? = null
        try {
            // ticketType is 1 when the caller's request has skipVerify set and 0 otherwise; the
            // User is built from area code, email and mobile in that order.
            val joinInfoReq = JoinInfoReq(joinCode, User(areaCode, email, mobile), ticketType)
            getJoinInfoCommonResponse = API.getMeetServiceApi().getJoinInfo(joinInfoReq)
        } catch (e: Throwable) {
            e.printStackTrace()
            Logger2.error("QSLiveSDK", e.cause.toString(), e)
        }
        if (getJoinInfoCommonResponse == null || !getJoinInfoCommonResponse.isSuccess()) {
            callback.onResult(
                false,
                false,
                getJoinInfoCommonResponse?.status ?: -1000
            )
        } else {
            val joinInfoResp = getJoinInfoCommonResponse.result as JoinInfoResp?
            if (joinInfoResp?.link.isNullOrEmpty()) {
                callback.onResult(false, false, getJoinInfoCommonResponse.status)
            }
        }
        // Returns null or an empty link on every failure; the caller just stops, because the
        // callback has already been told.
        return (getJoinInfoCommonResponse?.result as JoinInfoResp?)?.link
    }

    /**
     * Needs liveRoomInfo: with none, the elvis return leaves without a request. Errors are logged
     * and swallowed, so a failure here never stops registration.
     */
    private suspend fun initSensitiveWords() {
        try {
            val req = SensitiveWordReq((liveRoomInfo ?: return).customerCode)
            val resp = API.getApiService().getSensitiveWords(req)
            if (resp.isSuccess()) {
                val words = resp.data?.toList()
                if (words != null) {
                    // Adds the server's words to the chat service; nothing happens when the chat
                    // service has not been registered.
                    getChatService()?.addSensitiveWords(words)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            Logger2.error("QSLiveSDK", e.cause.toString(), e)
        }
    }

    /**
     * 重新获取敏感词并等待结束
     */
    suspend fun initSensitiveWordsAndWait() {
        // Runs the same fetch to completion, so the caller resumes only after the words are in
        // place or the fetch has failed.
        initSensitiveWords()
    }

    /**
     * Cancels the session job, calls ServiceRegistry.stopAll, then drops the cached references so
     * that the getters return null until registerServices runs again.
     */
    private fun clearState() {
        sessionJob?.cancel()
        ServiceRegistry.stopAll()
        chatService = null
        memberService = null
        voiceChatService = null
        chatRoomService = null
        meetingService = null
        reportService = null
        goodsService = null
    }

    /**
     * 保存直播信息，
     */
    private suspend fun saveLiveJoin(
        joinInfo: QSLiveReq,
        initParam: MessengerInitParam,
        regInfo: RegisterLiveReq
    ) {
        // Written on the IO dispatcher. Null strings become empty, eventSource falls back to 7,
        // and viewerId and accId come from the registration result. This lets enterRoomAgain reuse
        // the same openId and accId next time.
        withContext(Dispatchers.IO) {
            val liveJoinEntity = LiveJoinEntity(
                joinInfo.conferenceId,
                joinInfo.userName,
                regInfo.eventSource ?: 7,
                joinInfo.phone ?: "",
                joinInfo.email,
                joinInfo.extUserId ?: "",
                joinInfo.countryCode ?: "",
                joinInfo.umsToken ?: "",
                joinInfo.isGuest,
                regInfo.openId ?: "",
                initParam.viewerId,
                initParam.accId
            )
            // If the DAO is null nothing is saved, and the next enterRoom for this conference
            // takes the first-time path again.
            QSLiveDataBaseManager.getLiveDataDao()?.saveEntity(liveJoinEntity)
        }
    }

    /**
     * 解析加入直播时，直播页面给SDK设置直播链接
     */
    private fun setBaseUrl(audienceJoinUrl: String?) {
        // 设置直播加入地址
        if (!audienceJoinUrl.isNullOrEmpty()) {
            // The origin of the join URL becomes the API base URL; a null or empty URL, or an
            // empty origin, leaves the previous base URL in place.
            val baseUrl = JoinUrlParser.getOrigin(audienceJoinUrl)
            Logger2.info("QSLiveSDK", "set base url: $baseUrl")
            if (!TextUtils.isEmpty(baseUrl)) {
                API.setBaseUrl(baseUrl)
            }
        }
    }

    /**
     *
     * @return 接口返回码
     */
    private suspend fun checkOnline(activityInfoResp: ActivityInfoResp, userEmail: String): Int {
        // Sends the device's unique id as licenseCode and returns the server's raw code; the
        // caller treats only 200 as allowed. Exceptions are not caught here, so they reach the
        // caller, which maps them to -1000.
        val api = API.getApiService()
        val licenseCode = DeviceUtils.getUniqueDeviceId()
        val conferenceId = activityInfoResp.conferenceId
        // liveMute is 1 only when the l_multi_join setting is exactly "1"; any other value, or a
        // missing setting, gives 0.
        val liveMute = if (activityInfoResp.settings?.value?.l_multi_join == "1") 1 else 0
        val joinConfWay = activityInfoResp.joinConfWay.toInt()
        val hsn = ""
        val onlineCheckReq =
            OnlineCheckReq(licenseCode, conferenceId, "", liveMute, joinConfWay, userEmail, hsn)
        val resp = api.checkOnline(onlineCheckReq)
        return resp.code
    }

    /**
     * A null argument leaves the previous liveRoomInfo untouched; otherwise a fresh QSLiveRoomInfo
     * replaces it as a whole.
     */
    private fun updateRoomInfo(activityInfoResp: ActivityInfoResp?) {
        if (activityInfoResp != null) {
            val roomInfo = QSLiveRoomInfo().also {
                it.conferenceId = activityInfoResp.conferenceId
                it.eventId = activityInfoResp.eventId
                it.hostName = activityInfoResp.organizer
                // The title arrives URL-encoded; decoding turns sequences such as "%20" or "+"
                // into spaces.
                it.title = URLDecoder.decode(activityInfoResp.title, "UTF-8") ?: ""
                // Times are multiplied by 1000, so a server value of 1700 becomes 1700000; this
                // matches the millisecond values that formatStartTime compares with
                // System.currentTimeMillis.
                it.startTime = activityInfoResp.startTime * 1000
                it.endTime = activityInfoResp.endTime * 1000
                it.audienceJoinUrl = activityInfoResp.audienceUnionUrl ?: ""
                it.liveCover = activityInfoResp.liveCover ?: ""
                it.customerCode = activityInfoResp.customerCode ?: ""
                it.joinLimit = activityInfoResp.joinLimit
                it.isInnerLive = activityInfoResp.isInnerLive()
            }
            liveRoomInfo = roomInfo
        }
    }

    /**
     * Looks up the activity by key and refreshes liveRoomInfo on success. Unlike getActivityInfo,
     * it does not fill the activityInfo cache; callers store the result themselves.
     */
    private suspend fun fetchActivityInfo(
        uKey: String,
        callback: ResultCallback
    ): ActivityInfoResp? {
        var activityInfoResp: CommonResponse<ActivityInfoResp>? = null
        try {
            val activityInfoReq = ActivityInfoReq().also { it.ukey = uKey }
            activityInfoResp = API.getApiService().getActivityInfo(activityInfoReq)
            if (activityInfoResp.isSuccess()) {
                activityInfoResp.data?.let {
                    updateRoomInfo(it)
                }
            } else {
                Logger2.warn(
                    "QSLiveSDK",
                    "get activity info failed, error code: ${activityInfoResp.code}, ${activityInfoResp.msg}"
                )
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            Logger2.error("QSLiveSDK", e.cause.toString(), e)
        }
        // Success with null data also counts as a failure and reports the response's code; an
        // exception reports -1000.
        if (activityInfoResp == null || !activityInfoResp.isSuccess() || activityInfoResp.data == null) {
            callback.onResult(false, false, activityInfoResp?.code ?: -1000)
        }
        return activityInfoResp?.data
    }

    /**
     * Fixed device and client tags added to every registerLive request.
     */
    private fun buildAnalysisParams(): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("device_type", "ANDROID")
            put("client_type", "SDK")
            put("client_version", "v6.10.1/6.10.23061901")
        }
    }

    /**
     * 直接进房，ukey方式
     */
    private suspend fun enterRoomFirst(joinInfo: QSLiveReq, block: (() -> Unit)?) {
        // First registration for a user with no stored join record. liveReq and the base URL are
        // set first, because getActivityInfo reads liveReq and every later call uses the base URL.
        this.liveReq = joinInfo
        setBaseUrl(joinInfo.audienceJoinUrl)
        // The whole flow runs inside apply, so each bare return ends enterRoomFirst itself; in
        // those cases block is never invoked.
        val regInfo = RegisterLiveReq().apply {
            registerServices()
            // Passes only nonzero codes to the connection manager, so a failed activity lookup is
            // reported there before the return below.
            val callback = { code: Int, msg: String ->
                if (code != 0) {
                    connectResultHelper.handleConnectResult(code, msg, null)
                }
            }
            getActivityInfo(callback)
            // getActivityInfo returns the cached value without calling the callback, so when
            // activity info is already loaded nothing is reported here.
            if (activityInfo == null) return
            try {
                name = joinInfo.userName
                confId = joinInfo.conferenceId
                eventSource = activityInfo?.eventSource
                mobile = joinInfo.phone
                email = joinInfo.email
                extid = joinInfo.extUserId
                country = joinInfo.countryCode
                umsToken = joinInfo.umsToken
                customerCode = joinInfo.customerCode
                eventId = joinInfo.eventId
                // umsToken 不为空时身份标记为guest
                isGuest = if (!umsToken.isNullOrBlank()) 1 else joinInfo.isGuest
                analysis = buildAnalysisParams()
                // openId为空时随机生成
                openId =
                    if (TextUtils.isEmpty(joinInfo.openId)) UUID.randomUUID().toString() else joinInfo.openId

                // Sends this request object as it was built. Success needs both isSuccess() and
                // code 200; anything else is reported as 1001 with the server's code and message.
                val resp = API.getApiService().registerLive(this)

                if (resp.isSuccess() && resp.code == 200) {
                    val liveResp = resp.data ?: return
                    val regResult = liveResp as RegisterLiveResp
                    // Merges the server's token, accId, roomId, appKey and viewerId with the
                    // profile from joinInfo, turning null strings into empty ones.
                    messengerInitParam = MessengerInitParam(
                        token = regResult.token ?: "",
                        accId = regResult.accId ?: "",
                        roomId = regResult.roomId,
                        selfName = joinInfo.userName,
                        email = joinInfo.email,
                        phone = joinInfo.phone ?: "",
                        company = joinInfo.company ?: "",
                        country = joinInfo.countryCode ?: "",
                        avatar = joinInfo.avatar ?: "",
                        appKey = regResult.appKey,
                        viewerId = regResult.viewerId ?: "",
                    )
                    // The chat service gets the new parameters before the sensitive words are
                    // added to it. Then the hand-up socket, whose pull URL needs activityInfo, is
                    // created, the heartbeat starts, and the join is saved before block runs.
                    getChatService()?.updateInitParam(messengerInitParam!!)

                    initSensitiveWords()
                    createHandUpSocket()
                    getChatRoomService()?.startHeartBeat()
                    // Saving the openId and accId here sends the next enterRoom for this
                    // conference through enterRoomAgain.
                    saveLiveJoin(joinInfo, messengerInitParam!!, this)
                    block?.invoke()
                } else {
                    connectResultHelper.handleConnectResult(
                        1001,
                        "error code: ${resp.code}, ${resp.msg}",
                        null
                    )
                }
            } catch (e: Throwable) {
                // Any exception thrown during registration is logged and reported as 1001, with
                // the exception's cause in the message.
                e.printStackTrace()
                Logger2.error("QSLiveSDK", e.cause.toString(), e)
                connectResultHelper.handleConnectResult(
                    1001,
                    "get live info exception, ${e.cause}",
                    null
                )
            }
        }
    }

    /**
     * 重复进房，database已有记录
     */
    private suspend fun enterRoomAgain(joinInfo: QSLiveReq, liveJoin: LiveJoinEntity, block: (() -> Unit)?) {
        // Repeat registration using a stored LiveJoinEntity. The identity fields, including openId
        // and accId, are reused from the record, while customerCode, eventId, the isGuest fallback
        // and the messenger profile come from joinInfo. Every other step matches enterRoomFirst.
        this.liveReq = joinInfo
        setBaseUrl(joinInfo.audienceJoinUrl)
        val regInfo = RegisterLiveReq().apply {
            registerServices()
            val callback = { code: Int, msg: String ->
                if (code != 0) {
                    connectResultHelper.handleConnectResult(code, msg, null)
                }
            }
            getActivityInfo(callback)
            if (activityInfo == null) return
            try {
                name = liveJoin.userName
                confId = liveJoin.conferenceId
                eventSource = liveJoin.eventSource
                mobile = liveJoin.mobile
                email = liveJoin.email
                extid = liveJoin.extId
                country = liveJoin.country
                umsToken = liveJoin.umsToken
                // umsToken 不为空时身份标记为guest
                isGuest = if (!umsToken.isNullOrBlank()) 1 else joinInfo.isGuest
                openId = liveJoin.openId
                // Only this path sends an accId, taken from the previous registration.
                accId = liveJoin.accId
                customerCode = joinInfo.customerCode
                eventId = joinInfo.eventId
                analysis = buildAnalysisParams()
                val resp = API.getApiService().registerLive(this)

                if (resp.isSuccess() && resp.code == 200) {
                    val liveResp = resp.data ?: return
                    val regResult = liveResp as RegisterLiveResp
                    messengerInitParam = MessengerInitParam(
                        token = regResult.token ?: "",
                        accId = regResult.accId ?: "",
                        roomId = regResult.roomId,
                        selfName = joinInfo.userName,
                        email = joinInfo.email,
                        phone = joinInfo.phone ?: "",
                        company = joinInfo.company ?: "",
                        country = joinInfo.countryCode ?: "",
                        avatar = joinInfo.avatar ?: "",
                        appKey = regResult.appKey,
                        viewerId = regResult.viewerId ?: "",
                    )
                    getChatService()?.updateInitParam(messengerInitParam!!)

                    initSensitiveWords()
                    createHandUpSocket()
                    getChatRoomService()?.startHeartBeat()
                    saveLiveJoin(joinInfo, messengerInitParam!!, this)
                    block?.invoke()
                } else {
                    connectResultHelper.handleConnectResult(
                        1001,
                        "error code: ${resp.code}, ${resp.msg}",
                        null
                    )
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Logger2.error("QSLiveSDK", e.cause.toString(), e)
                connectResultHelper.handleConnectResult(
                    1001,
                    "get live info exception, ${e.cause}",
                    null
                )
            }
        }
    }

    /**
     * For each of the nine service classes, creates an instance by reflection through its
     * no-argument constructor only when the registry map has none. It then caches the map's
     * instance, so repeated calls reuse the same objects.
     */
    fun registerServices() {
        if (ServiceRegistry.getServiceMap()[QSLiveChatService::class.java] == null) {
            ServiceRegistry.getServiceMap()[QSLiveChatService::class.java] =
                QSLiveChatService::class.java.newInstance()
        }
        chatService =
            ServiceRegistry.getServiceMap()[QSLiveChatService::class.java] as QSLiveChatService
        if (ServiceRegistry.getServiceMap()[QSLiveMemberService::class.java] == null) {
            ServiceRegistry.getServiceMap()[QSLiveMemberService::class.java] =
                QSLiveMemberService::class.java.newInstance()
        }
        memberService =
            ServiceRegistry.getServiceMap()[QSLiveMemberService::class.java] as QSLiveMemberService
        if (ServiceRegistry.getServiceMap()[QSLiveVoiceChatService::class.java] == null) {
            ServiceRegistry.getServiceMap()[QSLiveVoiceChatService::class.java] =
                QSLiveVoiceChatService::class.java.newInstance()
        }
        voiceChatService =
            ServiceRegistry.getServiceMap()[QSLiveVoiceChatService::class.java] as QSLiveVoiceChatService
        if (ServiceRegistry.getServiceMap()[QSLiveRoomService::class.java] == null) {
            ServiceRegistry.getServiceMap()[QSLiveRoomService::class.java] =
                QSLiveRoomService::class.java.newInstance()
        }
        chatRoomService =
            ServiceRegistry.getServiceMap()[QSLiveRoomService::class.java] as QSLiveRoomService
        if (ServiceRegistry.getServiceMap()[LiveRoomManager::class.java] == null) {
            ServiceRegistry.getServiceMap()[LiveRoomManager::class.java] =
                LiveRoomManager::class.java.newInstance()
        }
        meetingService =
            ServiceRegistry.getServiceMap()[LiveRoomManager::class.java] as LiveRoomManager
        if (ServiceRegistry.getServiceMap()[InteractionCallbackRegistry::class.java] == null) {
            ServiceRegistry.getServiceMap()[InteractionCallbackRegistry::class.java] =
                InteractionCallbackRegistry::class.java.newInstance()
        }
        interactionService =
            ServiceRegistry.getServiceMap()[InteractionCallbackRegistry::class.java] as InteractionCallbackRegistry
        if (ServiceRegistry.getServiceMap()[QSLiveReportService::class.java] == null) {
            ServiceRegistry.getServiceMap()[QSLiveReportService::class.java] =
                QSLiveReportService::class.java.newInstance()
        }
        reportService =
            ServiceRegistry.getServiceMap()[QSLiveReportService::class.java] as QSLiveReportService
        if (ServiceRegistry.getServiceMap()[QSLiveGoodsService::class.java] == null) {
            ServiceRegistry.getServiceMap()[QSLiveGoodsService::class.java] =
                QSLiveGoodsService::class.java.newInstance()
        }
        goodsService =
            ServiceRegistry.getServiceMap()[QSLiveGoodsService::class.java] as QSLiveGoodsService
        if (ServiceRegistry.getServiceMap()[QSLiveAnnouncementService::class.java] == null) {
            ServiceRegistry.getServiceMap()[QSLiveAnnouncementService::class.java] =
                QSLiveAnnouncementService::class.java.newInstance()
        }
        announcementService =
            ServiceRegistry.getServiceMap()[QSLiveAnnouncementService::class.java] as QSLiveAnnouncementService
    }

    /**
     * 返回回放视频的文件信息
     */
    suspend fun getLiveRecordList(): List<LiveRecordData> {
        // Returns an empty list without a request when replay is off or no activity info is
        // loaded.
        if (activityInfo?.enableReplay != true) {
            return emptyList()
        }
        val lists = ArrayList<LiveRecordData>()
        try {
            val liveRecordListReq = LiveRecordListReq(activityInfo?.eventId ?: 0)
            val liveRecordListResp =
                API.getApiService().getRecordList(liveRecordListReq)
            // An unsuccessful response, or one with null data, gives an empty list; an exception
            // does the same.
            if (liveRecordListResp.isSuccess()) {
                liveRecordListResp.data?.let {
                    lists.addAll(it)
                }
            } else {
                Logger2.warn(
                    "QSLiveSDK",
                    "get live record list failed, error code: ${liveRecordListResp.code}, ${liveRecordListResp.msg}"
                )
            }
            return lists
        } catch (e: Throwable) {
            e.printStackTrace()
            Logger2.error("QSLiveSDK", e.cause.toString(), e)
        }
        return lists
    }

    /**
     * Uses the conference and channel of the cached activity info. It returns data only when the
     * code is exactly 0; any other code, or an Exception, gives null, while other Throwables are
     * not caught.
     */
    suspend fun getPullUrl(): PullUrlResp? {
        val api = API.getApiService()
        try {
            val pullUrlReq = PullUrlReq().also {
                it.conferenceId = activityInfo?.conferenceId
                it.channelId = activityInfo?.channelId
            }
            val response = api.getPullUrl(pullUrlReq)
            if (response.code == 0) {
                return response.data
            }
        } catch (e: Exception) {
            Logger2.info(
                "QSLiveSDK",
                e.localizedMessage
            )
        }
        return null
    }

    // endregion fun

    fun addConnectListener(callback: ConnectListener) {
        connectResultHelper.addListener(callback)
    }

    fun removeConnectListener(callback: ConnectListener) {
        connectResultHelper.removeListener(callback)
    }

    val connectHelper: ConnectionManager get() = connectResultHelper

    val isConnected: Boolean get() = connectResultHelper.isConnected()

    /**
     * Stores the context and sets up DataStore, then resets the API user agent with null.
     */
    fun init(context: Context, liveSDKConfig: QSLiveSDKConfig?) {
        this.appContext = context
        DataStore.init(context)
            .build()
        API.setUserAgent(null)
    }

    /**
     * Order matters: resetChatData must run while the chat service is still cached, because
     * clearState nulls it afterwards. Listeners are cleared last, after the connection has been
     * marked disconnected.
     */
    fun release() {
        liveReq = null
        liveRoomInfo = null
        messengerInitParam = null
        activityInfo = null
        liveCustomData = null
        connectResultHelper.setConnected(false)
        HandUpSocketHelper.release()
        getChatService()?.resetChatData()
        clearState()
        connectResultHelper.clearListeners()
    }

    /**
     * With no cached value, the key is the last path segment of liveReq.audienceJoinUrl. The
     * callback gets 0 on success (even with null data), the server's code on failure, or -1 when
     * an exception is thrown, which also covers liveReq being null.
     */
    suspend fun getActivityInfo(callback: ((Int, String) -> Unit)?): ActivityInfoResp? {
        if (activityInfo != null) {
            return activityInfo
        }

        var result: ActivityInfoResp? = null
        try {
            val uKey: String = JoinUrlParser.getLastSegment(liveReq!!.audienceJoinUrl)
            val activityInfoReq = ActivityInfoReq().also { it.ukey = uKey }
            val activityInfoResp = API.getApiService().getActivityInfo(activityInfoReq)
            if (activityInfoResp.isSuccess()) {
                activityInfoResp.data?.let {
                    result = it
                    updateRoomInfo(it)
                }
                callback?.invoke(0, "")
            } else {
                Logger2.warn(
                    "QSLiveSDK",
                    "get activity info failed, error code: ${activityInfoResp.code}, ${activityInfoResp.msg}"
                )
                callback?.invoke(activityInfoResp.code, activityInfoResp.msg)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            Logger2.error("QSLiveSDK", e.cause.toString(), e)
            callback?.invoke(-1, "${e.cause}")
        }
        // A failed fetch stores null, so the next call tries the network again.
        activityInfo = result
        return result
    }

    /**
     * Looks up identities for the given accIds in the current conference, using an empty id when
     * liveReq is null. Null data becomes an empty list, and an exception gives null.
     */
    suspend fun getUserInfo(accIds: List<String>): List<UserInfoResp>? {
        try {
            val api = API.getApiService()
            val userInfoReq = UserInfoReq(liveReq?.conferenceId.orEmpty(), accIds)
            val response = api.getUserIdentityInfo(userInfoReq)
            try {
                return response.data ?: ArrayList()
            } catch (e: Throwable) {
                e.printStackTrace()
                Logger2.error("QSLiveSDK", e.cause.toString(), e)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            Logger2.error("QSLiveSDK", e.cause.toString(), e)
        }
        return null
    }

    /**
     * Switches the API base URL to this link and refreshes liveRoomInfo, but leaves the
     * activityInfo cache alone and reports failures only through the log.
     */
    suspend fun getActivityInfoByAudienceUrl(audienceJoinUrl: String): ActivityInfoResp? {
        var result: ActivityInfoResp? = null
        try {
            val uKey: String = JoinUrlParser.getLastSegment(audienceJoinUrl)
            setBaseUrl(audienceJoinUrl)
            val activityInfoReq = ActivityInfoReq().also { it.ukey = uKey }
            val activityInfoResp = API.getApiService().getActivityInfo(activityInfoReq)
            if (activityInfoResp.isSuccess()) {
                activityInfoResp.data?.let {
                    result = it
                    updateRoomInfo(it)
                }
            } else {
                Logger2.warn(
                    "QSLiveSDK",
                    "get activity info failed, error code: ${activityInfoResp.code}, ${activityInfoResp.msg}"
                )
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            Logger2.error("QSLiveSDK", e.cause.toString(), e)
        }
        return result
    }

    /**
     * Every getter below follows this pattern: it returns the cached reference, or null before
     * registerServices or after clearState, and logs when it is null.
     */
    fun getVoiceChatService(): QSLiveVoiceChatService? {
        if (voiceChatService == null) {
            Logger2.info("QSLiveSDK", "voice service is null")
        }
        return voiceChatService
    }

    fun getChatService(): QSLiveChatService? {
        if (chatService == null) {
            Logger2.info("QSLiveSDK", "chat service is null")
        }
        return chatService
    }

    fun getChatRoomService(): QSLiveRoomService? {
        if (chatRoomService == null) {
            Logger2.info("QSLiveSDK", "chatRoom service is null")
        }
        return chatRoomService
    }

    fun getMemberService(): QSLiveMemberService? {
        if (memberService == null) {
            Logger2.info("QSLiveSDK", "member service is null")
        }
        return memberService
    }

    fun getAnnouncementService(): QSLiveAnnouncementService? {
        if (announcementService == null) {
            Logger2.info("QSLiveSDK", "announcement service is null")
        }
        return announcementService
    }

    fun getMeetingService(): LiveRoomManager? {
        if (meetingService == null) {
            Logger2.info("QSLiveSDK", "live meeting service is null")
        }
        return meetingService
    }

    fun getInteractionService(): InteractionCallbackRegistry? {
        if (interactionService == null) {
            Logger2.info("QSLiveSDK", "live interaction service is null")
        }
        return interactionService
    }

    fun getReportService(): QSLiveReportService? {
        if (reportService == null) {
            Logger2.info("QSLiveSDK", "live report service is null")
        }
        return reportService
    }

    fun getGoodsService(): QSLiveGoodsService? {
        if (goodsService == null) {
            Logger2.info("QSLiveSDK", "live goods service is null")
        }
        return goodsService
    }

    /**
     * Holds whatever the host last passed to setLiveMessenger.
     */
    fun getLiveMessenger(): LiveChatService? {
        if (liveMessenger == null) {
            Logger2.info("QSLiveSDK", "Live messenger is null")
        }
        return liveMessenger
    }

    fun setOfflineMode(offline: Boolean) {
        API.setOfflineMode(offline)
    }

    fun setLiveMessenger(liveMessenger: LiveChatService) {
        this.liveMessenger = liveMessenger
    }

    /**
     * 设置直播请求对象，解析直播加入链接
     */
    fun setLiveReqAndBaseUrl(liveReq: QSLiveReq) {
        // Use this before getActivityInfo when the session does not go through enterRoom or a join
        // task.
        this.liveReq = liveReq
        setBaseUrl(liveReq.audienceJoinUrl)
    }

    /**
     * 免登录加入直播（通过uKey获取直播信息加入）
     */
    fun tryJoinLive(liveReq: QSLiveReq, callback: ResultCallback) {
        // Returns at once; the result arrives later through the callback, on the main thread.
        launch { tryJoinLiveTask(liveReq, callback) }
    }

    /**
     * 免登录主持人加入直播（通过uKey获取直播信息加入）
     */
    fun tryJoinHost(liveReq: QSLiveReq, callback: ResultCallback) {
        // Same as tryJoinLive, but runs the host flow, which skips the access checks.
        launch { tryJoinHostTask(liveReq, callback) }
    }

    /**
     * 创建Socket.io
     */
    suspend fun createHandUpSocket(): Boolean {
        // Connects the voice chat service with the command domain and temporary conference id from
        // the pull URL. It returns false, without connecting, when there is no pull URL or no
        // command info.
        val resp = getPullUrl()
        if (resp?.commandInfo != null) {
            getVoiceChatService()?.connectSocket(
                resp.commandInfo?.commandDomain.orEmpty(),
                resp.commandInfo?.tempConferenceID.orEmpty()
            )
            return true
        }
        Logger2.info("QSLiveSDK", "commandInfo is null, will not create socket.io")
        return false
    }

    /**
     * 通过uKey直接进入直播(不重新登陆)
     */
    suspend fun enterRoom(liveReq: QSLiveReq, block: (() -> Unit)?) {
        // Runs on IO. A non-null entity from the DAO means this conference was joined before; a
        // null DAO or a null entity leads to the first-time path.
        val liveJoinEntity = withContext(Dispatchers.IO) {
            QSLiveDataBaseManager.getLiveDataDao()?.updateUserInfo(liveReq.conferenceId, liveReq.email, liveReq.phone ?: "", liveReq.userName)
        }
        if (liveJoinEntity != null) {
            // The stored user name replaces the one in the request; null becomes empty.
            liveReq.userName = liveJoinEntity.userName ?: ""
            enterRoomAgain(liveReq, liveJoinEntity, block)
        } else {
            enterRoomFirst(liveReq, block)
        }
    }

    /**
     * 更新临时用户id
     */
    fun updateTempUserId(tempUserId: String?, cmdline: String?) {
        // The hand-up helper gets the id as a number: a null or non-numeric id such as "12a"
        // becomes 0, and a null cmdline becomes empty.
        liveMessenger?.onTempUserIdChanged(tempUserId.orEmpty())
        HandUpSocketHelper.handleAllowSpeak(
            tempUserId?.toLongOrNull() ?: 0L, cmdline ?: ""
        )
    }

    /**
     * 获取直播自定义跳转H5数据
     */
    suspend fun getLiveRoomCustomData(
        eventId: Long
    ): QSLiveCustomData? {
        // Keeps the first entry whose type is "h5". Failure, or a response with no such entry,
        // leaves the earlier value, which is returned in every case.
        try {
            val liveCustomDataReq = LiveCustomDataReq(
                eventId = eventId
            )
            val customDataResp =
                API.getApiService().getCustomData(liveCustomDataReq)
            if (customDataResp.isSuccess()) {
                customDataResp.data?.filter {
                    it.type == "h5"
                }?.firstOrNull()?.let {
                    liveCustomData = it
                }
            } else {
                Logger2.warn(
                    "QSLiveSDK",
                    "get live custom data info failed, error code: ${customDataResp.code}, ${customDataResp.msg}"
                )
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            Logger2.error("QSLiveSDK", e.cause.toString(), e)
        }
        return liveCustomData
    }

    /**
     * Never returns null: before any activity info is loaded it returns a new empty
     * QSLiveRoomInfo, which is not stored.
     */
    fun getLiveRoomInfo(): QSLiveRoomInfo {
        if (liveRoomInfo == null) {
            Logger2.warn("QSLiveSDK", "mLiveRoomInfo is null")
        }
        return liveRoomInfo ?: QSLiveRoomInfo()
    }

    fun refreshMessengerInitParam(): MessengerInitParam? {
        // 从 messenger 取最新的初始化参数，并补上当前会议id
        messengerInitParam = liveMessenger?.getInitParam()
        // When liveMessenger is null, the stored parameters become null and null is returned.
        // Otherwise conferenceId falls back to empty when no activity info is loaded.
        messengerInitParam?.conferenceId = activityInfo?.conferenceId ?: ""
        return messengerInitParam
    }

    fun formatStartTime(startTime: Long): String {
        val stmpTime = startTime
        val currentTimeMillis = System.currentTimeMillis()
        // Today and same-year are judged in the device's default time zone; the years are compared
        // as formatted "yyyy" strings.
        val isToday = TimeUtils.isToday(stmpTime)
        val curYear = TimeUtils.millis2String(currentTimeMillis, "yyyy")
        val stmpYear = TimeUtils.millis2String(stmpTime, "yyyy")
        val isSameYear = curYear == stmpYear
        // Only the language code "zh" gets the Chinese formats; every other language, such as "en"
        // or "fr", gets the day-first formats.
        val isZhLang = LanguageUtils.getAppContextLanguage().language == "zh"
        val formatted = if (isZhLang) {
            // Another year is checked first, then today, then the rest of the current year. In
            // Chinese, a time from another year shows the full date, weekday and time.
            if (!isSameYear) {
                (TimeUtils.millis2String(
                    stmpTime, "yyyy-MM-dd {1} HH:mm"
                )).replace("{1}", TimeUtils.getChineseWeek(stmpTime))
            } else if (isToday) {
                (TimeUtils.millis2String(
                    stmpTime, "今天 {1} HH:mm"
                )).replace("{1}", TimeUtils.getChineseWeek(stmpTime))
            } else {
                (TimeUtils.millis2String(
                    stmpTime, "MM月dd日 {1} HH:mm"
                )).replace("{1}", TimeUtils.getChineseWeek(stmpTime))
            }
        } else {
            // The today case is built by concatenation rather than passed as a pattern, because
            // the unquoted letters of "Today" would be read as date-pattern letters. A time on 5
            // March of the current year, not today, gives "05/03 (weekday) 14:30".
            if (!isSameYear) {
                (TimeUtils.millis2String(
                    stmpTime, "dd/MM/yyyy ({1}) HH:mm"
                )).replace("{1}", TimeUtils.getUSWeek(stmpTime))
            } else if (isToday) {
                "Today (${TimeUtils.getUSWeek(stmpTime)}) ${TimeUtils.millis2String(stmpTime, "HH:mm")}"
            } else {
                (TimeUtils.millis2String(
                    stmpTime, "dd/MM ({1}) HH:mm"
                )).replace("{1}", TimeUtils.getUSWeek(stmpTime))
            }
        }
        return formatted
    }

    private suspend fun tryJoinLiveTask(req: QSLiveReq, callback: ResultCallback) {
        // Needs a join code or a join URL; with neither it reports -1 and sends no request.
        if (req.pcode.isEmpty() && req.audienceJoinUrl.isEmpty()) {
            callback.onResult(false, false, -1)
            return
        }
        setBaseUrl(req.audienceJoinUrl)
        // This local shadows the activityInfo property, so the property is written below as
        // QSLiveCoreSDK.activityInfo.
        var activityInfo: ActivityInfoResp? = null
        val can = JoinUrlParser.getLastSegment(req.audienceJoinUrl)

        var hasKey = false

        // Key path: with no pcode but a "t" query parameter in the URL, the activity is fetched
        // from the URL and the value of "t" goes through the whitelist check.
        if (req.pcode.isEmpty()) {
            Uri.parse(req.audienceJoinUrl)?.getQueryParameter("t").let {
                if (!it.isNullOrEmpty()) {
                    hasKey = true
                    // A null result has already been reported by fetchActivityInfo, so the else
                    // branch below just returns.
                    activityInfo = fetchActivityInfo(can, callback)
                    if (activityInfo != null) {
                        val checkAuthWhiteListReq = CheckAuthWhiteListReq(
                            activityInfo!!.conferenceId,
                            activityInfo!!.hostId,
                            it,
                            req.countryCode,
                            req.phone,
                            req.email,
                            activityInfo?.currentRole?.roleId ?: 0
                        )
                        // A thrown whitelist request reports -1000 and ends the join.
                        val onLineResult = try {
                            API.getApiService().checkAuthWhiteList(checkAuthWhiteListReq)
                        } catch (e: Throwable) {
                            e.printStackTrace()
                            Logger2.error("QSLiveSDK", e.cause.toString(), e)
                            callback.onResult(false, false, -1000)
                            return
                        }
                        // On success, umsToken always comes from the response, but a verified
                        // profile field replaces the request's value only when it is non-empty. A
                        // successful response with null data leaves the request unchanged and the
                        // join continues.
                        if (onLineResult.isSuccess()) {
                            onLineResult.data?.let {
                                req.umsToken = it.umsToken
                                it.verifyInfo?.let { userInfo ->
                                    if (!userInfo.name.isNullOrEmpty()) {
                                        req.userName = userInfo.name ?: ""
                                    }
                                    if (!userInfo.countryCode.isNullOrEmpty()) {
                                        req.countryCode = userInfo.countryCode
                                    }
                                    if (!userInfo.email.isNullOrEmpty()) {
                                        req.email = userInfo.email ?: ""
                                    }
                                    if (!userInfo.mobile.isNullOrEmpty()) {
                                        req.phone = userInfo.mobile
                                    }
                                    if (!userInfo.company.isNullOrEmpty()) {
                                        req.company = userInfo.company
                                    }
                                }
                            }
                        } else {
                            callback.onResult(false, false, onLineResult.code)
                            return
                        }
                    } else {
                        return
                    }
                }
            }
        }
        // Reached when a pcode was given or the URL has no "t" parameter. A pcode is turned into a
        // link first; otherwise the activity is fetched straight from the URL, with hasKey still
        // false.
        if (activityInfo == null) {
            if (req.pcode.isNotEmpty()) {
                hasKey = true
                val audienceJoinUrl = getLinkByCode(req.pcode, req.email, req.countryCode.orEmpty(), req.phone.orEmpty(), if (req.skipVerify) 1 else 0, callback)
                if (audienceJoinUrl.isNullOrEmpty()) {
                    // 获取链接失败，拦截在这里，结果上下抛出在下个方法抛出
                    return
                }
                req.audienceJoinUrl = audienceJoinUrl
                // The umsToken and the base URL are taken again from the resolved link, replacing
                // any value the request carried.
                req.umsToken = JoinUrlParser.getTypeParam(req.audienceJoinUrl)
                setBaseUrl(req.audienceJoinUrl)
            }

            activityInfo = fetchActivityInfo(JoinUrlParser.getLastSegment(req.audienceJoinUrl), callback)
        }

        if (activityInfo == null) {
            return
        }
        if (!hasKey) {
            // 没有 t 参数和 pcode 时，只有 join_limit 为 "0" 才允许加入
            if (activityInfo?.settings?.value?.join_limit != "0") {
                callback.onResult(false, false, 56001)
                return
            }
        }

        // Copies the activity's ids into the request, so that the later enterRoom registers with
        // them; customerCode may become null.
        req.meetingCode = activityInfo?.pcode2 ?: ""
        req.conferenceId = activityInfo?.conferenceId ?: ""
        req.eventId = activityInfo?.eventId ?: 0
        req.customerCode = activityInfo?.customerCode

        activityInfo?.let {
            // Join way 3 is checked before 2, so a list holding both reports success without live
            // status. In that case neither liveReq nor activityInfo is stored here.
            if (it.joinConfWayList.contains(3)) {
                callback.onResult(true, false, 0)
            } else if (it.joinConfWayList.contains(2)) {
                // When multiple joins are not allowed, the server's online check must return 200;
                // a thrown check counts as -1000 and is reported.
                if (!it.allowMultiJoin) {
                    val result = try {
                        checkOnline(it, req.email)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        Logger2.error("QSLiveSDK", e.cause.toString(), e)
                        -1000
                    }
                    if (result != 200) {
                        callback.onResult(false, false, result)
                        return
                    }
                }
                // 可以拉起
                updateRoomInfo(it)
                liveReq = req
                // Qualified with the object name to write the property rather than the local of
                // the same name.
                QSLiveCoreSDK.activityInfo = it
                callback.onResult(true, true, 0)
            } else {
                // 不任何不做
            }
        }
    }

    /**
     * Host variant: the activity key is taken from the URL with extractSdkp, and no whitelist,
     * join-limit or online check runs. On success liveReq and activityInfo are stored, and the
     * result is reported as live.
     */
    private suspend fun tryJoinHostTask(req: QSLiveReq, callback: ResultCallback) {
        if (req.pcode.isEmpty() && req.audienceJoinUrl.isEmpty()) {
            callback.onResult(false, false, -1)
            return
        }
        setBaseUrl(req.audienceJoinUrl)
        val pcode = JoinUrlParser.extractSdkp(req.audienceJoinUrl)
        // A null result has already been reported through the callback, so the method just
        // returns.
        val resp = fetchActivityInfo(pcode, callback) ?: return

        req.meetingCode = resp.pcode2 ?: ""
        req.conferenceId = resp.conferenceId
        updateRoomInfo(resp)
        liveReq = req
        activityInfo = resp
        callback.onResult(true, true, 0)
    }
}
