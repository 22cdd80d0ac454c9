/*
 * Acts as a singleton front end that configures the underlying live core SDK, tracks the user's
 * live-room lifecycle, and sends each join either to the in-app live room screen or to a bound
 * meeting implementation. config (or init) must run before lateInit, because lateInit stops early
 * when no config was recorded, and later methods read mContext. joinLive drives a status value
 * (CANCEL, JOIN, JOINED, LEAVING) that is held in liveStatus and broadcast to registered listeners
 * through notifyLiveStatusChanged. The current QSLiveReq is kept from enterRoom or initHostRoom
 * until exitRoom. Most getters simply delegate to QSLiveCoreSDK.
 */
package com.sellelor.sdk.live

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.Html
import androidx.constraintlayout.widget.ConstraintLayout
import app.meeting.ConnectListener
import app.meeting.QSLiveSDKConfig
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.sellelor.common.mmkv.factory.PersistUtil
import com.sellelor.common.mvvm.common.ActivityManager
import com.sellelor.live.bean.ConferenceInfo
import com.sellelor.live.bean.LiveUserInfo
import com.sellelor.live.bean.resp.ActivityInfoResp
import com.sellelor.live.bean.resp.LivePullUrl
import com.sellelor.live.bean.resp.PullUrlResp
import com.sellelor.live.sdk.QSLiveCoreSDK
import com.sellelor.live.sdk.QSLiveReq
import com.sellelor.onemeeting.SDKProxyManager
import com.sellelor.onemeeting.proxy.InteractionProxy
import com.sellelor.onemeeting.proxy.LiveProxy
import com.sellelor.sdk.live.custom.QSLiveCustomConfig
import com.sellelor.sdk.live.meet.LiveCoreCallbackImpl
import com.sellelor.sdk.live.meet.QSJoinMeetingCallback
import com.sellelor.sdk.live.meet.QSJoinMeetingReq
import com.sellelor.sdk.live.meet.QSMeetingInterface
import com.sellelor.sdk.live.room.bean.LiveCustomShareInfo
import com.sellelor.sdk.live.room.player.QSPlayerConfig
import com.sellelor.sdk.live.room.ui.LiveRoomActivity
import com.sellelor.sdk.live.webrtc.QSWebrtcInterface
import com.cydelix.videosdk.QsVideoSdk
import interaction.InteractionCallback2
import app.live2.JoinUrlParser
import app.live2.Logger2
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The object keeps Context references in static fields (mContext and joinContext); exitRoom clears
 * joinContext, and mContext holds the Application.
 */
@SuppressLint("StaticFieldLeak")
object QSLiveSDK {
    const val TAG: String = "QSLiveSDK"
    /**
     * A copy-on-write list lets listeners be added or removed while notifyLiveStatusChanged or the
     * join result callback is iterating, since each iteration walks a snapshot.
     */
    private val liveRoomListeners = CopyOnWriteArrayList<QSLiveRoomListener>()
    /**
     * Set only by config; reading it earlier, for example in bindMeeting or joinMeeting, throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var mContext: Application
    /**
     * Replaced with a fresh default instance on every lateInit; callers outside the object can
     * only read it.
     */
    var liveCustomConfig = QSLiveCustomConfig()
        private set

    private lateinit var messengerProxy: LiveProxy

    /**
     * Set by enterRoom and initHostRoom and cleared by exitRoom; null means no room has been
     * entered, and audienceJoinMeeting refuses to run in that state.
     */
    private var liveReq: QSLiveReq? = null

    /**
     * 会议SDK的接口
     */
    internal var meetingProxy: QSMeetingInterface? = null

    /**
     * 互动SDK的回调
     */
    internal var interactionProxy: InteractionCallback2? = null

    /**
     * webrtc的接口
     */
    internal var webrtcProxy: QSWebrtcInterface? = null

    /**
     * 是否为线上环境
     */
    private var isOnline = true
    /**
     * Recorded by config and handed to QSLiveCoreSDK.init during lateInit.
     */
    private var liveSDKConfig: QSLiveSDKConfig? = null

    /**
     * Guards lateInit, so third-party libraries are never initialised before config has stored
     * mContext.
     */
    private var isConfigInit = false

    /**
     * 当前SDK对与直播的引用状态
     */
    private var liveStatus = QSLiveRoomStatus.CANCEL

    /**
     * Overwritten at the start of every joinLive call, even one that is rejected, and cleared in
     * exitRoom.
     */
    internal var joinContext: Context? = null

    /**
     * Chosen from isOnline (see setMeetingEnv) each time initInteraction runs, so an environment
     * switch takes effect on the next room entry.
     */
    private fun getMeetServiceUrl() =
        if (isOnline) "https://meetservice.conference.example" else "https://meetservicem.conference.example"

    /**
     * 传入的拉流地址为多地址，取腾讯云优先,没腾讯云取快手，都没有取默认第0项
     */
    private fun getVideoUrl(livePullUrlList: List<LivePullUrl>): String {
        // Picks a provider in priority order: for providers [ks, tencent] the tencent URL wins,
        // for [ks, other] the ks URL is used, and for [other] entry 0 is used.
        val pullUrlInfo =
            livePullUrlList.filter { t -> "tencent" == t.provider }
        if (pullUrlInfo.isNotEmpty()) {
            // The !! throws if the chosen entry has a null rtmp_url; no other entry is tried.
            return pullUrlInfo[0].rtmp_url!!
        }
        val pullUrlInfo1 =
            livePullUrlList.filter { t -> "ks" == t.provider }
        if (pullUrlInfo1.isNotEmpty()) {
            return pullUrlInfo1[0].rtmp_url!!
        }
        // The list must not be empty or this throws; getRecommendPullUrl only calls in with a
        // non-empty list.
        return livePullUrlList[0].rtmp_url!!
    }

    /**
     * 配置加载
     * [qsLiveSDKConfig] 配置文件
     */
    @JvmStatic
    fun config(context: Application, qsLiveSDKConfig: QSLiveSDKConfig? = null) {
        // Only records state and initialises the proxy manager; the heavier library setup is left
        // to lateInit.
        mContext = context
        liveSDKConfig = qsLiveSDKConfig
        isConfigInit = true
        SDKProxyManager.initialize(context)
    }


    /**
     * Runs config and then lateInit in that order, because lateInit needs the configuration flag
     * and mContext.
     */
    @JvmStatic
    fun init(context: Application, qsLiveSDKConfig: QSLiveSDKConfig? = null) {
        // 配置加载
        config(context, qsLiveSDKConfig)
        // 初始化
        lateInit(context)
        Logger2.log(TAG, "init, context:$context")
    }

    fun initInteraction() {
        // Fetches fresh messenger parameters; when values are missing they fall back to empty
        // strings or role 0, and a non-numeric tempUserId becomes null.
        val refreshMessengerInitParam = QSLiveCoreSDK.refreshMessengerInitParam()
        interactionProxy?.startInteraction(
            mContext,
            ConferenceInfo(
                liveReq?.conferenceId ?: "",
                roomId = refreshMessengerInitParam?.roomId?.toString() ?: "",
                isLargeLive = QSLiveCoreSDK.activityInfo?.isLargeLive
            ),
            LiveUserInfo(
                refreshMessengerInitParam?.tempUserId?.toLongOrNull(),
                null,
                accId = refreshMessengerInitParam?.accId ?: "",
                token = refreshMessengerInitParam?.token ?: "",
                name = refreshMessengerInitParam?.selfName ?: "",
                phone = refreshMessengerInitParam?.phone ?: "",
                email = refreshMessengerInitParam?.email ?: "",
                "",
                role = refreshMessengerInitParam?.role ?: 0,
                avatar = refreshMessengerInitParam?.avatar ?: "",
                viewerId = refreshMessengerInitParam?.viewerId ?: ""
            ), getMeetServiceUrl()
        )
        // Runs after startInteraction, and only if an interaction callback was registered through
        // registerCallback.
        interactionProxy?.checkInteraction()
    }

    /**
     * SDK开始加载的时候，会用到ApplicationContext
     * 初始化所有的三方SDK
     */
    @JvmStatic
    fun lateInit(context: Context) {
        // Logging is set up before the guard so the failure below can still be logged.
        Logger2.init(context)
        if (!isConfigInit) {
            Logger2.log(TAG, "lateInit error, please set config before!")
            return
        }
        // Libraries are given mContext from config; the passed context only supplies the external
        // Logs directory, whose path is null when that directory is unavailable.
        PersistUtil.init(mContext,"gnet")
        Utils.init(mContext)
        QsVideoSdk.init(mContext, context.getExternalFilesDir("Logs")?.absolutePath)
        liveCustomConfig = QSLiveCustomConfig()
        // A new LiveProxy is created on each call and registered as the core messenger before the
        // core is initialised.
        messengerProxy = LiveProxy()
        with(QSLiveCoreSDK) {
            setLiveMessenger(messengerProxy)
            sdkListener = LiveCoreCallbackImpl()
            // Inside the with block this resolves to QSLiveCoreSDK.init, not this object's init,
            // so it does not recurse.
            init(context, liveSDKConfig)
        }

        Logger2.log(TAG, "lateInit, context:$context")
    }

    fun addLiveRoomListener(listener: QSLiveRoomListener) {
        Logger2.log(TAG, "addLiveRoomListener, $listener")
        // The contains check keeps a listener from being registered twice, so it receives each
        // status change only once.
        if (!liveRoomListeners.contains(listener)) {
            liveRoomListeners.add(listener)
        }
    }

    /**
     * [joinType] 入会类型，默认为0
     */
    fun audienceJoinMeeting(
        joinType: Int = 0,
        callback: QSJoinMeetingCallback,
    ) {
        // Requires enterRoom or initHostRoom to have stored a request; otherwise it only logs and
        // the callback is never invoked.
        if (liveReq == null) {
            Logger2.log("live", "liveReq is null, fail to join meeting")
            return
        }
        val req = QSJoinMeetingReq()
        req.conferenceId = liveReq!!.conferenceId
        req.pcode = liveReq!!.meetingCode
        req.name = liveReq!!.userName
        req.avatar = liveReq?.avatar ?: ""
        req.joinType = joinType
        // Fixed settings for an audience join: no preview, audio on, video off.
        req.showPreview = false
        req.openAudio = true
        req.openVideo = false
        req.defaultCamera = 1
        req.extUserId = liveReq!!.extUserId ?: ""
        req.extType = liveReq!!.extType
        req.company = liveReq!!.company
        // Goes through joinMeeting, which does nothing when no meeting implementation is bound.
        joinMeeting(req, callback)
    }

    /**
     * 绑定会议SDK
     * [meetingImpl] 会议SDK的具体实现，可为空
     */
    fun bindMeeting(meetingImpl: QSMeetingInterface? = null) {
        // Passing null unbinds the meeting SDK; a non-null implementation is initialised
        // immediately with mContext, so config must already have run.
        meetingProxy = meetingImpl
        meetingProxy?.initSDK(mContext)
    }

    /**
     * 绑定webrtc
     * [webrtcImpl] webrtc的具体实现
     */
    fun bindWebrtc(webrtcImpl: QSWebrtcInterface? = null) {
        webrtcProxy = webrtcImpl
        webrtcProxy?.initSDK(mContext)
    }

    /**
     * 启用会议互动，设置InteractionProxy
     */
    fun enableMeetingInteraction() {
        SDKProxyManager.withInteractionProxy(InteractionProxy(mContext))
    }

    /**
     * 进入房间
     * [liveReq] 入会必要信息
     */
    suspend fun enterRoom(liveReq: QSLiveReq?) {
        Logger2.log(TAG, "enterRoom(), req:$liveReq")
        // The request is stored even when it is null, so a null argument clears the current
        // request and returns without contacting the core.
        this.liveReq = liveReq
        return QSLiveCoreSDK.enterRoom(liveReq ?: return) {
            // 初始化互动
            initInteraction()
        }
    }

    /**
     * 退出直播，状态置为LEAVING
     */
    fun exitLive() {
        Logger2.log(TAG, "exitLive()")
        // Only changes the status; no resources are released here. While the status is LEAVING,
        // joinLive rejects new joins.
        notifyLiveStatusChanged(QSLiveRoomStatus.LEAVING)
    }

    /**
     * 直播间已存在且为singleTask模式时，重新拉起直播间以退出画中画
     */
    fun exitPicInPicMode(): Boolean {
        // Returns true only when a LiveRoomActivity exists and the player runs in single-task
        // mode; in that case the existing room is brought to the front.
        if (ActivityManager.hasActivity(LiveRoomActivity::class.java)) {
            if (QSPlayerConfig.isSingleTask) {
                // FLAG_ACTIVITY_NEW_TASK is required because mContext is the Application rather
                // than an Activity.
                val intent = Intent(mContext, LiveRoomActivity::class.java)
                // 设置 FLAG_ACTIVITY_NEW_TASK
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                ActivityUtils.startActivity(intent)
                return true
            }
        }
        return false
    }

    /**
     * 退出房间，释放相关资源
     */
    fun exitRoom() {
        Logger2.log(TAG, "exitRoom()")
        // Clearing the request first makes isInLiveRoom report false. Interaction state, the core,
        // and then the meeting room and its controller are released in that order. liveStatus is
        // not changed here.
        liveReq = null
        joinContext = null
        interactionProxy?.clearAllStatus()
        QSLiveCoreSDK.release()
        meetingProxy?.exitRoom()
        meetingProxy?.getMeetingController()?.releaseMeeting()

    }

    suspend fun getActivityInfo(): ActivityInfoResp? =
        QSLiveCoreSDK.getActivityInfo(null)

    fun getChatRoomService() = QSLiveCoreSDK.getChatRoomService()

    fun getChatService() = QSLiveCoreSDK.getChatService()

    suspend fun getLiveRecordList() = QSLiveCoreSDK.getLiveRecordList()

    suspend fun getLiveRoomCustomData(eventId: Long) =
        QSLiveCoreSDK.getLiveRoomCustomData(eventId)

    fun getLiveRoomInfo() = QSLiveCoreSDK.getLiveRoomInfo()

    fun getLiveRoomListener(): List<QSLiveRoomListener> {
        // Returns the backing listener list itself, typed as a read-only List.
        return liveRoomListeners
    }

    fun getMeetingService() = QSLiveCoreSDK.getMeetingService()

    fun getMemberService() = QSLiveCoreSDK.getMemberService()

    suspend fun getPullUrl() = QSLiveCoreSDK.getPullUrl()

    suspend fun getRecommendPullUrl(
        conferenceId: String?,
        channelId: Long? = null
    ): String? {
        val pullUrl = QSLiveCoreSDK.getPullUrl()
        val livePullUrl = pullUrl?.livePullUrl
        // Returns null when there is no response or the URL list is empty, so getVideoUrl never
        // receives an empty list.
        if (!livePullUrl.isNullOrEmpty()) {
            return getVideoUrl(livePullUrl)
        }
        return null
    }

    fun getReportService() = QSLiveCoreSDK.getReportService()

    fun getShareInfo(): LiveCustomShareInfo {
        // Every field is read from the core at call time, so values are null or stale if no room
        // data has been loaded yet.
        return LiveCustomShareInfo().apply {
            liveTitle =
                QSLiveCoreSDK.getLiveRoomInfo().title
            liveLogo = QSLiveCoreSDK.liveCustomData?.data?.logo
            liveCover = QSLiveCoreSDK.getLiveRoomInfo().liveCover
            liveTimeStart =
                QSLiveCoreSDK.getLiveRoomInfo().startTime
            liveTimeEnd =
                QSLiveCoreSDK.getLiveRoomInfo().endTime
            liveCode = QSLiveCoreSDK.liveReq?.pcode
            liveLink =
                QSLiveCoreSDK.getLiveRoomInfo().audienceJoinUrl
            livePoster = QSLiveCoreSDK.activityInfo?.posterUrl
            liveHost =
                QSLiveCoreSDK.getLiveRoomInfo().hostName
            // The summary is URL-decoded and then stripped of HTML; for example,
            // %3Cb%3EHi%3C%2Fb%3E decodes to <b>Hi</b> and becomes Hi. A malformed escape makes
            // decode throw, and the raw text is used instead.
            val rawSummary = QSLiveCoreSDK.activityInfo?.summary.orEmpty()
            liveSummary = Html.fromHtml(
                try {
                    URLDecoder.decode(rawSummary, "UTF-8")
                } catch (e: IllegalArgumentException) {
                    rawSummary
                }
            ).toString()
        }
    }

    fun getVoiceChatService() = QSLiveCoreSDK.getVoiceChatService()

    /**
     * 主持人初始化房间
     */
    suspend fun initHostRoom() {
        Logger2.log(TAG, "initHostRoom()")
        // Within run, liveReq on the right-hand side resolves to QSLiveCoreSDK.liveReq, so the
        // core's request is copied into this object before the call waits for sensitive-word
        // setup.
        QSLiveCoreSDK.run {
            this@QSLiveSDK.liveReq = liveReq
            initSensitiveWordsAndWait()
        }
    }

    /**
     * 当前是否处在直播间中
     */
    fun isInLiveRoom() = liveReq != null && QSLiveCoreSDK.isConnected


    /**
     * 尝试加入房间
     * [context] 上下文
     * [liveReq] 入会必要信息
     * [callback] 入房间的回调
     */
    fun joinLive(
        context: Context,
        liveReq: QSLiveReq,
        callback: (Int) -> Unit
    ) {
        // Rejected calls report 0 through the callback and do not start a join. The checks run in
        // order: a join already in progress, a leave in progress, an existing single-task room
        // brought back to the front, and any other live room that already exists.
        joinContext = context
        if (this.liveStatus == QSLiveRoomStatus.JOIN) {
            Logger2.log(TAG, "tryJoin() isJoining please wait")
            callback(0)
            return
        }
        if (this.liveStatus == QSLiveRoomStatus.LEAVING) {
            Logger2.log(TAG, "tryJoin() isLeaving please wait")
            callback(0)
            return
        }
        val hasCloseWindow = exitPicInPicMode()
        if (hasCloseWindow) {
            Logger2.log(TAG, "tryJoin() exitPicInPicMode")
            callback(0)
            return
        }
        val hasExistLiveRoom = ActivityManager.hasActivity(LiveRoomActivity::class.java)
        if (hasExistLiveRoom) {
            Logger2.log(TAG, "tryJoin() hasExistLiveRoom")
            callback(0)
            return
        }
        // JOIN is set before validation, so the empty-userName path below must reset the status to
        // CANCEL.
        notifyLiveStatusChanged(QSLiveRoomStatus.JOIN)
        val mCtx = context
        // A non-empty live link overrides pcode with the value parsed from that link.
        if (liveReq.liveLink.isNotEmpty()) {
            liveReq.pcode = JoinUrlParser.extractSdkp(liveReq.liveLink)
        }
        if (liveReq.userName.isEmpty()) {
            Logger2.log(TAG, "tryJoin() userName is empty")
            callback(-1)
            notifyLiveStatusChanged(QSLiveRoomStatus.CANCEL)
            return
        }
        // On result, the caller first receives resultCode and listeners receive refreshed room
        // info. Success on a live room opens LiveRoomActivity and leaves the status unchanged
        // here. Success on a non-live room joins through the meeting proxy. Failure sets CANCEL.
        QSLiveCoreSDK.tryJoinLive(liveReq,
            object : QSLiveCoreSDK.ResultCallback {
                override fun onResult(
                    success: Boolean,
                    live: Boolean,
                    resultCode: Int
                ) {
                    Logger2.log(TAG, "tryJoin() resultCode=$resultCode")
                    callback(resultCode)
                    // 更新直播间信息
                    getLiveRoomListener().forEach {
                        it.onLiveRoomInfoChanged(getLiveRoomInfo())
                    }
                    if (success) {
                        if (live) {
                            LiveRoomActivity.launch(mCtx, liveReq)
                        } else {
                            // The proxy is copied into a local value so the null check still holds
                            // even if meetingProxy is reassigned meanwhile.
                            val meetingProxyNow = meetingProxy
                            if (meetingProxyNow != null) {
                                // Only conferenceId, name, email and the meeting code as pcode are
                                // filled in; the other request fields keep their defaults, unlike
                                // in audienceJoinMeeting.
                                val reqNow = QSJoinMeetingReq()
                                reqNow.conferenceId = liveReq.conferenceId
                                reqNow.name = liveReq.userName
                                reqNow.email = liveReq.email
                                reqNow.pcode = liveReq.meetingCode
                                meetingProxyNow.joinMeeting(
                                    mCtx,
                                    reqNow,
                                    object : QSJoinMeetingCallback {
                                        override fun onJoinSuccess() {
                                            notifyLiveStatusChanged(QSLiveRoomStatus.JOINED)
                                        }

                                        override fun onJoinCancelled() {
                                            notifyLiveStatusChanged(QSLiveRoomStatus.CANCEL)
                                        }

                                        override fun onJoinFailed(
                                            errCode: Int,
                                            errMsg: String?
                                        ) {
                                            notifyLiveStatusChanged(QSLiveRoomStatus.CANCEL)
                                        }
                                    })
                            } else {
                                notifyLiveStatusChanged(QSLiveRoomStatus.CANCEL)
                            }

                        }
                    } else {
                        notifyLiveStatusChanged(QSLiveRoomStatus.CANCEL)
                    }
                }
            })
    }

    /**
     * [joinMeetingReq] 加入会议的必要信息
     */
    fun joinMeeting(joinMeetingReq: QSJoinMeetingReq, callback: QSJoinMeetingCallback? = null) {
        // Does nothing when no meeting implementation is bound; the application context is used
        // rather than the caller's context.
        meetingProxy?.joinMeeting(mContext, joinMeetingReq, callback)
    }

    /**
     * 分发liveStatus 状态
     */
    internal fun notifyLiveStatusChanged(liveStatus: QSLiveRoomStatus) {
        Logger2.log(TAG, "liveStatus: $liveStatus")
        // The status is stored before any listener runs, and a repeated status is still delivered
        // to every listener.
        this.liveStatus = liveStatus
        liveRoomListeners.forEach {
            it.onLiveStatusChanged(liveStatus)
        }
    }

    /**
     * 覆写直播间登陆用户的tempUserId
     */
    fun onTempUserIdChanged(tempUserId: String?, cmdline: String? = null) {
        QSLiveCoreSDK.updateTempUserId(tempUserId, cmdline)
    }

    fun registerCallback(proxy: InteractionCallback2) {
        // Replaces any earlier callback; initInteraction and exitRoom use whichever callback is
        // current.
        interactionProxy = proxy
    }

    /**
     * 注册接入层的连接成功回调
     */
    fun registerLiveConnectResult(callback: ConnectListener) {
        QSLiveCoreSDK.addConnectListener(callback)
    }

    /**
     * 移除画中画浮窗容器
     * [container] 画中画浮窗
     */
    fun removeLivePool(container: ConstraintLayout) {
        // Does nothing when no meeting implementation is bound.
        meetingProxy?.removeLivePool(container)
    }

    /**
     * 移除直播间状态监听
     * [listener]
     */
    fun removeLiveRoomListener(listener: QSLiveRoomListener) {
        Logger2.log(TAG, "removeLiveRoomListener, $listener")
        if (liveRoomListeners.contains(listener)) {
            liveRoomListeners.remove(listener)
        }
    }

    /**
     * 是否使用线上环境
     */
    fun setMeetingEnv(online: Boolean) {
        // The bound meeting proxy, if any, receives the online flag, while the core receives its
        // inverse as offline mode.
        isOnline = online
        meetingProxy?.changeEnv(isOnline)
        QSLiveCoreSDK.setOfflineMode(!isOnline)
    }

    /**
     * 设置画中画浮窗容器
     */
    fun setUpLivePool(container: ConstraintLayout) {
        // Does nothing when no meeting implementation is bound.
        meetingProxy?.setUpLivePool(container)
    }

    fun unRegisterLiveConnectResult(callback: ConnectListener) {
        QSLiveCoreSDK.removeConnectListener(callback)
    }

    suspend fun getActivityInfo(audienceUrl: String?): ActivityInfoResp? {
        // A null audience URL is sent as an empty string.
        return QSLiveCoreSDK.getActivityInfoByAudienceUrl(audienceUrl.orEmpty())
    }

    suspend fun getPullUrl(
        conferenceId: String?,
        channelId: Long? = null
    ): PullUrlResp? {
        return QSLiveCoreSDK.getPullUrl()
    }

}
