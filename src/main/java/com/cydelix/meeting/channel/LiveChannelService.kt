/*
 * Switches a meeting between its own channel and a parent meeting's rebroadcast, which is either a
 * live stream or a recorded replay, and plays the parent stream through the RTMP manager onto a GL
 * surface. The selected channel is shared through meeting config item 135 as ChannelInfo JSON.
 * changeToChannel writes that item, and checkLiveChannel reads it back after config changes or
 * reconnects and decides whether to switch again. Player error and status reports drive the
 * loading and stopped images and record retries, while two timers run the start-time tip and the
 * live heartbeat. startView must run before player errors are acted on, and release cancels the
 * timers and unregisters the player callback.
 */
package com.cydelix.meeting.channel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Base64
import com.sellelor.common.utils.LogUtil
import com.google.gson.Gson
import com.cydelix.TangSdkApp
import com.cydelix.common.utils.StringUtils
import com.cydelix.config.MeetingImmersiveConfig
import com.cydelix.data.GetPullUrlReq
import com.cydelix.data.PullUrlResp
import com.cydelix.message.CustomMessageService
import com.cydelix.sdk.MeetingSDK
import com.cydelix.sdk.callback.DesktopCallBack
import com.cydelix.sdk.callback.RtmpCallback
import com.cydelix.sdk.manager.DesktopManager
import com.cydelix.sdk.manager.RtmpManager
import com.cydelix.sdk.widget.TangGLSurfaceView
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.VideoService
import com.cydelix.service.base.BaseService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.meeting.MeetingServiceCallBack
import com.cydelix.service.user.UserService
import com.cydelix.service.user.UserServiceCallBack
import com.tang.meetingsdk.QSStreamType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.UnsupportedEncodingException
import java.lang.ref.SoftReference
import java.net.URLDecoder
import java.util.Timer
import java.util.TimerTask

class LiveChannelService : BaseService() {

    companion object {
        const val TAG = "LiveChannel"
        //直播房间状态 0:房间创建成功,1:已经开始推流,2:停止推流,3:正在合成视频,4:合成完成可播放,5:合成失败不可播放,6:用户删除,7:禁用
        const val LIVE_STATUS_CREATED = 0
        const val LIVE_STATUS_START = 1
        const val LIVE_STATUS_END = 2
        const val LIVE_STATUS_MERGING = 3
        const val LIVE_STATUS_PLAYING = 4
        const val LIVE_STATUS_NO_PLAY = 5
        const val LIVE_STATUS_DELETED = 6
        const val LIVE_STATUS_CLOSED = 7

        /**
         * CHANNEL_MY is the meeting's own channel and CHANNEL_PARENT the parent rebroadcast;
         * getCurrentChannel falls back to CHANNEL_MY whenever config 135 is missing or unparsable.
         */
        const val CHANNEL_MY = 1
        const val CHANNEL_PARENT = 2

        //广播类型 0 普通, 1 父会议, 2 接收广播
        const val BROADCAST_TYPE_NORMAL = 0
        const val BROADCAST_TYPE_PARENT = 1
        const val BROADCAST_TYPE_CHILD = 2

        /**
         * Values for parentLivePushStatus; startLiveChannelHeartBeat sets it to 1, the START
         * value.
         */
        const val PARENT_LIVE_PUSH_STOP = 0
        const val PARENT_LIVE_PUSH_START = 1
    }

    /**
     * Set once in init from the first panel's rebroadcastform. isRebroadcastLive and
     * isRebroadcastRecord compare against 0 and 1, so the default of 0 makes the service behave as
     * live when meeting info or panels are absent. Any other value makes both false, and init then
     * registers no listeners.
     */
    private var currentRebroadcastType = 0 //参会方广播方式 0：直播；1：回看

    private val meetingService: MeetingService by lazy { ServiceManager.getService<MeetingService>() }
    private val userService: UserService by lazy { ServiceManager.getService<UserService>() }
    private val videoService: VideoService by lazy { ServiceManager.getService<VideoService>() }
    private val streamService: StreamService by lazy { ServiceManager.getService<StreamService>() }
    /**
     * Nullable, and every use goes through a safe call, so without a manager all play, image and
     * render calls do nothing.
     */
    private val rtmpManager: RtmpManager? by lazy { MeetingSDK.getRtmpManager() }
    private val desktopManager: DesktopManager? by lazy { MeetingSDK.getDesktopManager() }
    /**
     * Listeners notified of stops, tips and record changes; addServiceCallback keeps out
     * duplicates. Notifications run on whichever thread raised them, including the Timer thread
     * for onShowTip.
     */
    internal val callbackList: MutableList<LiveChannelServiceCallback> by lazy { ArrayList<LiveChannelServiceCallback>() }

    /**
     * One-shot timer for the switch-channel tip; cancelled once channel-2 playback starts and on
     * release.
     */
    private var timer: Timer? = null
    internal var parentLivePushStatus = 0

    private var currentRender: TangGLSurfaceView? = null
    /**
     * URL handed to startPlay. It comes from the pull-URL response in live mode and from the
     * chosen record in record mode, and is reset to "" when leaving channel 2.
     */
    internal var currentPlayUrl: String? = null
    private var currentPullUrlInfo: PullUrlResp? = null
    /**
     * Slice id of the record being played; -1 means none is selected.
     */
    internal var currentSliceId = -1

    /**
     * Filled with PNG data URIs built by initImgStr and passed to showPng.
     */
    internal var rtmpLoadingImgStr = ""
    internal var rtmpStoppedImgStr = ""
    internal var rtmpRecordDeletedImgStr = ""

    internal val gson: Gson by lazy { Gson() }
    /**
     * Ensures the start-time tip is computed and scheduled at most once per service instance.
     */
    private var hasCheckParentLiveTime = false
    private var needShowLiveChannelTip = false //需要显示直播频道提示

    /**
     * Stream id of this user's own type-8 desktop share, captured in onDesktopShareStarted. A
     * value above 0 tells changeToChannelMy to stop playback and end that share.
     */
    private var rtmpGroupId = 0L
    /**
     * Slice ids whose record URL failed a check; getLiveChannelInfoList marks those entries
     * invalid. Entries are appended without a duplicate check.
     */
    internal val invalidUrlList = ArrayList<Int>()

    //播放状态
    private var currentPlayStatus = 0
    private var heartBeatTimer: Timer? = null

    /**
     * True between startView and stopView; onPlayRtmpErrorReport ignores every error while it is
     * false.
     */
    internal var hasRender = false

    val liveLoadingImgStr: String
        get() = rtmpLoadingImgStr

    val liveStoppedImgStr: String
        get() = rtmpStoppedImgStr

    /**
     * 统一播放状态回调
     */
    private val rtmpCallback = object : RtmpCallback() {
        // In live mode, codes 1, 2 and 10 query the room status first, with a 500 ms delay for
        // code 10 and none otherwise, and code 3 reports the stop directly. In record mode, codes
        // 1, 2 and 10 retry the current URL, and codes 3 and 9 stop the retry. Other codes are
        // only logged.
        override fun onPlayRtmpErrorReport(uErrorCode: Long) {
            LogUtil.i(TAG, "onPlayRtmpErrorReport, uErrorCode: $uErrorCode")
            if (!hasRender) {
                LogUtil.i(TAG, "has no render")
                return
            }
            if (isRebroadcastLive()) {
                when (uErrorCode) {
                    1L, 2L, 10L -> {
                        //查询直播间状态后再处理
                        checkLiveStatus(
                            if (uErrorCode == 10L)
                                500L else 0L
                        ) {
                            // Every branch ends in onParentLiveStopped; only the END status seen
                            // by a host or join-host also resets the shared channel.
                            when (it) {
                                LIVE_STATUS_END -> {
                                    //直播中的错误，播放结束，提示显示图片
                                    val self = ConfigService.self
                                    when {
                                        self != null && self.isRoleMasterOrJoinHost -> {
                                            // 主会人或参会主持人
                                            callbackList.forEach { callback ->
                                                callback.onParentLiveStopped()
                                            }
                                            // Only the user recorded as operator in config 135
                                            // switches everyone back, so other hosts do not
                                            // overwrite the channel they did not set.
                                            if (isSelfSharingChannel2()) {
                                                changeToChannel(CHANNEL_MY)
                                            }
                                        }
                                        else -> {
                                            LogUtil.i(TAG, "myself is not host")
                                            callbackList.forEach { callback ->
                                                callback.onParentLiveStopped()
                                            }
                                        }
                                    }
                                }
                                else -> {
                                    LogUtil.i(TAG, "other status: $it, no need to handle")
                                    callbackList.forEach { callback -> callback.onParentLiveStopped() }
                                }
                            }
                        }
                    }
                    3L -> {
                        callbackList.forEach { callback -> callback.onParentLiveStopped() }
                    }
                }
            } else if (isRebroadcastRecord()) {
                //record
                when (uErrorCode) {
                    1L, 2L, 10L -> {
                        //重试
                        currentPlayUrl?.let {
                            // The retry runs in a coroutine so the player callback returns without
                            // waiting on it.
                            launch {
                                recordRetryPlay(it)
                            }
                        }
                    }
                    3L, 9L -> {
                        //缓冲中，则停止显示图片
                        if (currentPlayStatus == 3) {
                            stopShowPng()
                        }
                        currentPlayUrl?.let {
                            launch { recordStopRetryPlay(it) }
                        }
                    }
                }
            }
        }

        // The duration and info overloads below only log and change no state.
        override fun onPlayCurrentDurationReport(uPlayPos: Long) {
            LogUtil.i(TAG, "onPlayCurrentDurationReport, uPlayPos: $uPlayPos")
        }

        override fun onPlayCurrentDurationReport() {
        }

        override fun onRtmpInfoReport(uType: Int, uTotalDuration: Long) {
            LogUtil.i(TAG, "onRtmpInfoReport, type: $uType, duration: $uTotalDuration")
        }

        override fun onRtmpInfoReport(uType: Int) {
            LogUtil.i(TAG, "onRtmpInfoReport, type: $uType")
        }

        override fun onRtmpInfoReport() {
            LogUtil.i(TAG, "onRtmpInfoReport")
        }

        // Only statuses 3 and 1 change the display; every status is still stored for startView.
        override fun onRtmpPlayStatusReport(nStatus: Int) {
            LogUtil.i(TAG, "onRtmpPlayStatusReport, status: $nStatus")
            currentPlayStatus = nStatus
            when (nStatus) {
                3 -> showLoading()
                1 -> {
                    stopShowPng()
                }
            }
        }
    }

    init {
        rtmpManager?.addRtmpCallBackList(rtmpCallback)
        ConfigService.meetingInfo?.let {
            // Only the first panel decides the mode; a null or empty list keeps the default live
            // mode.
            if (it.pannelList != null && it.pannelList.isNotEmpty()) {
                currentRebroadcastType = it.pannelList[0].rebroadcastform//根据rebroadcastform来区分直播或回看
            }
        }

        if (isRebroadcastLive() || isRebroadcastRecord()) {
            // initLiveChannelOnIo runs on the IO dispatcher, and checkLiveChannel starts only
            // after it completes.
            launch {
                withContext(Dispatchers.IO) {
                    initLiveChannelOnIo()
                }
                checkLiveChannel()
            }

            // Record URLs are checked in a separate coroutine, independent of the channel check
            // above.
            checkRecordUrl()

            //共享开启监听，记录行业直播的共享id
            desktopManager?.addDesktopCallBackList(object : DesktopCallBack() {
                override fun onDesktopShareStarted(
                    result: Long,
                    operatorId: Long,
                    streamId: Long,
                    type: Long,
                    id: Long
                ) {
                    // Type 8 is the share changeToChannel2 starts for a live rebroadcast; only
                    // shares this user started are remembered, so others' shares never trigger the
                    // switch below.
                    if (type == 8L) {
                        if (operatorId == ConfigService.self?.userId) {
                            rtmpGroupId = streamId
                        }
                    }
                }

                override fun onDesktopShareStopped(streamId: Long) {
                    // When this user's rebroadcast share ends while they still own channel 2, the
                    // meeting is returned to its own channel.
                    if (rtmpGroupId == streamId) {
                        if (isSelfSharingChannel2()) {
                            LogUtil.i(TAG, "desktop share stopped, change to channel 1")
                            changeToChannel(CHANNEL_MY)
                        }
                    }
                }
            })

            userService.addUserCallback(object : UserServiceCallBack {
                override fun onHostChanged(oldUser: GNetUser?, newUser: GNetUser?) {
                    // Reacts only when host passes from this user to a different, non-null user.
                    if (oldUser?.isMySelf == true) {
                        if (newUser != null && !newUser.isMySelf) {
                            //自己失去主会人身份
                            if (isSelfSharingChannel2()) {
                                LogUtil.i(TAG, "lose host, change to channel 1")
                                changeToChannel(CHANNEL_MY)
                            }
                        }
                    }
                }
            })

            meetingService.addMeetingCallback(object : MeetingServiceCallBack {
                override fun configDataItemChanged(
                    key: Long,
                    oldValue: String?,
                    newValue: String?
                ) {
                    // Any config item change, not just 135 or 136, re-runs the channel check.
                    launch {
                        configDataItemChangedHandler(key, oldValue, newValue)
                    }
                }

                override fun onReconnected() {
                    LogUtil.i(TAG, "check live channel on reconnected")
                    launch { onReconnectedCoroutine() }
                }

                // Turning immersive mode on forces the channel-2 owner back to the own channel;
                // turning it off does nothing.
                override fun onImmersiveStatusChanged(isOpen: Boolean) {
                    if (isOpen) {
                        if (isSelfSharingChannel2()) {
                            LogUtil.i(TAG, "chang to channel 1 for immersive on")
                            changeToChannel(CHANNEL_MY)
                        }
                    }
                }
            })
        }
    }

    /**
     * Starts playback of currentPlayUrl on the current surface. On success, it stops all video
     * streams in focus mode, cancels the tip timer and starts the heartbeat for live. The
     * changeRecord branch runs whether or not startPlay succeeded. A record change only notifies
     * listeners, while otherwise a type-8 share is started and its id is captured by the init
     * listener.
     */
    internal fun changeToChannel2(changeRecord: Boolean, liveChannelInfo: LiveChannelInfo? = null) {
        LogUtil.i(TAG, "change to channel2, change record: $changeRecord, current url: $currentPlayUrl")
        if (rtmpManager?.startPlay(currentPlayUrl, 30, currentRender) == true) {
            //发送消息，关闭视频流
            if (ConfigService.isLiveFocusMode()) {
                LogUtil.i(TAG, "focus mode, stop all videos")
                streamService.allStreamMap.values.filter {
                    it.streamType == QSStreamType.video
                }.forEach {
                    videoService.stopShare(it.streamId.toLong())
                }
                CustomMessageService.requireCloseVideo(GNetUser())
            }
            timer?.cancel()
            if (isRebroadcastLive()) {
                startLiveChannelHeartBeat()
            }
        }
        if (changeRecord) {
            callbackList.forEach {
                it.onRecordUrlChanged()
            }
        } else {
            //直播的开始
            desktopManager?.startShare(8L)
        }
    }


    /**
     * Clears local playback state. It also stops the player and the rebroadcast share, but only
     * when a type-8 share id was recorded.
     */
    private fun changeToChannelMy() {
        //切换频道我时，统一走这边
        currentSliceId = -1
        currentPlayUrl = ""
        hasRender = false
        heartBeatTimer?.cancel()
        heartBeatTimer = null
        //行业直播停止
        if (rtmpGroupId > 0) {
            rtmpManager?.stopPlay()
            desktopManager?.stopShare(rtmpGroupId)
            rtmpGroupId = 0
        }
    }

    private suspend fun configDataItemChangedHandler(
        key: Long,
        oldValue: String?,
        newValue: String?
    ) {
        LogUtil.i(TAG, "configDataItemChanged({$key,$oldValue=>$newValue})")
        checkLiveChannel()
    }

    /**
     * Waits 500 ms, then reconciles the channel stored in config 135. If channel 2 is set and the
     * operator is no longer found, the master re-decides: immersive mode, an ended live push or a
     * failing record URL send the meeting back to its own channel. An active push or a valid URL
     * re-assert channel 2. In every other case it only refreshes pull-URL info.
     */
    internal suspend fun checkLiveChannel() {
        delay(500)
        val params = getCurrentChannelInfo()
        if (params != null) {
            LogUtil.i(TAG, params.toString())
            // Config 136 holds MeetingImmersiveConfig JSON; status 1 means immersive, and a
            // missing or malformed value counts as off.
            val immersiveConfig = meetingService.getConfigDataItem(136L)
            val immersive = if (StringUtils.isNotEmpty(immersiveConfig)) {
                try {
                    val meetingImmersiveConfig = gson.fromJson(immersiveConfig, MeetingImmersiveConfig::class.java)
                    meetingImmersiveConfig.status == 1
                } catch (e: Exception) {
                    LogUtil.e(TAG, "parse immersive config failed", e)
                    false
                }
            } else {
                false
            }

            if (params.channel == CHANNEL_PARENT) {
                //判断操作者是否在会议中
                val user = userService.findUser(params.operator)
                // A userId of 0 or less from findUser is taken as the operator having left; only
                // the master then takes over the decision.
                if (user.userId <= 0 && ConfigService.self?.isRoleMaster == true) {
                    when {
                        immersive -> changeToChannel(CHANNEL_MY)
                        isRebroadcastLive() -> {
                            val liveInfo = getLiveChannelInfo()
                            if (liveInfo != null) {
                                // Live: channel 2 is re-asserted only while the push status is
                                // START (1); a null response leaves the channel unchanged.
                                if (liveInfo.pushStatus == LIVE_STATUS_START) {
                                    changeToChannel(CHANNEL_PARENT)
                                } else {
                                    changeToChannel(CHANNEL_MY)
                                }
                            } else {
                                LogUtil.i(TAG, "live info is null")
                            }
                            return
                        }
                        isRebroadcastRecord() -> {
                            // Record: the stored stream URL is re-validated before it becomes
                            // currentPlayUrl again; an empty URL leaves the channel unchanged.
                            if (params.videoStreamUrl.isNotEmpty()) {
                                checkUrl(params.videoStreamUrl) {
                                    if (it) {
                                        currentPlayUrl = params.videoStreamUrl
                                        changeToChannel(CHANNEL_PARENT)
                                    } else {
                                        changeToChannel(CHANNEL_MY)
                                    }
                                }
                            } else {
                                LogUtil.i(TAG, "video stream url is empty")
                            }
                            return
                        }
                        else -> {
                            LogUtil.e(TAG, "live rebroadcast type error")
                            return
                        }
                    }
                } else {
                    LogUtil.i(TAG, "operator is in meeting or myself is not master")
                    if (isRebroadcastLive()) {
                        //直播，针对操作者变成了主会人的情况，需要进行频道切换
                        val self = ConfigService.self
                        // The operator is still present. If that operator is this host and a URL
                        // is known, playback restarts with changeRecord true, so listeners get
                        // onRecordUrlChanged and no new share is started.
                        if (self?.isRoleMasterOrJoinHost == true
                            && params.operator == self.userId
                            && StringUtils.isNotEmpty(currentPlayUrl)
                        ) {
                            LogUtil.i(TAG, "operator is me, restart play")
                            changeToChannel2(true)
                        } else {
                            LogUtil.i(TAG, "operator is not myself, or self is not master")
                        }
                    } else {
                        LogUtil.i(TAG, "only handle live rebroadcast")
                    }
                    return
                }
            } else {
                //频道1
                getLiveChannelInfo()
            }
        } else {
            //没有任何状态，则去获取频道信息
            LogUtil.i(TAG, "live info is null, get live channel info")
            getLiveChannelInfo()
        }
    }

    /**
     * Parses config 135; an empty value or any parse error yields null, and the error is logged.
     */
    fun getCurrentChannelInfo(): ChannelInfo? {
        var params: ChannelInfo? = null
        val paramsValue = meetingService.getConfigDataItem(135L)
        try {
            if (!TextUtils.isEmpty(paramsValue)) {
                params = gson.fromJson(paramsValue, ChannelInfo::class.java)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            LogUtil.e(TAG, "get channel config error, ${t.message}", t)
        }
        return params
    }

    /**
     * The JvmName gives the property getter a distinct JVM name, since its default name would
     * clash with getCurrentChannel below.
     */
    @get:JvmName("currentChannelValue") val currentChannel get() = getCurrentChannel()
    fun getCurrentChannel(): Int {
        val info = getCurrentChannelInfo()
        return info?.channel ?: CHANNEL_MY
    }

    /**
     * In record mode, checks every parent record URL, treating a null originalUrl as "". Each
     * failing slice id goes into invalidUrlList.
     */
    private fun checkRecordUrl() {
        //检查录制参会的url地址是否有效
        launch {
            if (isRebroadcastRecord()) {
                ConfigService.meetingInfo?.let { info ->
                    if (info.pannelList != null && info.pannelList.isNotEmpty()) {
                        info.pannelList[0].parentRecordList?.let {
                            it.forEach { record ->
                                checkUrl(record.originalUrl ?: "") {
                                    if (!it) {
                                        invalidUrlList.add(record.sliceId)
                                        LogUtil.i(
                                            TAG,
                                            "record(${record.title}) url invalid："
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Callback wrapper that runs checkUrlCoroutine in a new coroutine and returns at once; the
     * result arrives through callback.
     */
    internal fun checkUrl(url: String, callback: (Boolean) -> Unit) {
        launch {
            checkUrlCoroutine(url, callback)
        }
    }

    /**
     * Only when meetingInfo.rebroadcast is 2. It requests the pull URL with the parent conference
     * id and parent user id, stores the response and takes the first livePullUrl's rtmp_url as
     * currentPlayUrl. An empty livePullUrl list makes first() throw, and the catch returns null.
     * Any failed or empty response also returns null.
     */
    suspend fun getLiveChannelInfo(): PullUrlResp? {
        try {
            ConfigService.meetingInfo?.let { info ->
                if (info.rebroadcast == 2) {
                    ConfigService.meetingInfo?.let { meetingInfo ->
                        val req =
                            GetPullUrlReq(meetingInfo.parentConferenceId, meetingInfo.parentUserId)
                        val resp = ServiceManager.apiService().getPullUrl(req)
                        if (resp.isSuccess) {
                            resp.data?.let { data ->
                                currentPullUrlInfo = data
                                currentPlayUrl = data.livePullUrl?.first()?.rtmp_url
                                if (!hasCheckParentLiveTime && isRebroadcastLive()) {
                                    hasCheckParentLiveTime = true
                                    //开始时间前1分钟提示切换频道
                                    val currentTime = resp.timestamp
                                    val startTime = data.startTime * 1000
                                    val delayTime = startTime - currentTime - 60 * 1000
                                    if (delayTime <= 0) {
                                        //直接显示
                                        notifyShowSwitchChannelTip()
                                    } else {
                                        //定时
                                        if (timer == null) {
                                            timer = Timer()
                                        }
                                        timer?.schedule(
                                            object : TimerTask() {
                                                //定时提示
                                                override fun run() {
                                                    LogUtil.i(TAG, "switch channel run")
                                                    notifyShowSwitchChannelTip()
                                                }
                                            },
                                            delayTime
                                        )
                                    }
                                }
                                return data
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, "pull url failed: ${e.message}", e)
        }
        return null
    }

    /**
     * Only a host or join-host not already on channel 2 gets the tip. It raises the red-dot flag,
     * which setLiveChannelRedDotShown clears.
     */
    internal fun notifyShowSwitchChannelTip() {
        val self = ConfigService.self
        if (self != null && self.isRoleMasterOrJoinHost) {
            //频道1才发出提示
            val currentChannel = getCurrentChannelInfo()
            if (!(currentChannel?.channel == 2)) {
                LogUtil.i(TAG, "notifyShowSwitchChannelTip()")
                needShowLiveChannelTip = true
                callbackList.forEach {
                    it.onShowTip()
                }
            } else {
                //频道2，也不处理
            }
        } else {
            //不需要提示
        }
    }

    fun setLiveChannelRedDotShown() {
        needShowLiveChannelTip = false
    }

    fun needShowLiveChannelRedDot(): Boolean {
        return needShowLiveChannelTip
    }

    /**
     * 频道切换
     * @param: channelId 切换的频道号
     * @param: checkChangeRecord 是否开启频道切换的重复切换判断
     * @param: liveChannelInfo 频道2为参会回看时的回看信息
     */
    fun changeToChannel(channelId: Int, checkChangeRecord: Boolean = false, liveChannelInfo: LiveChannelInfo? = null) {
        // Config 135 is written first and the local switch follows. Channel ids other than 1 and 2
        // do nothing, and the liveChannelInfo argument is only forwarded.
        LogUtil.i(TAG, "change channel to $channelId")
        if (channelId == CHANNEL_MY) {
            //切换至频道1
            val channelInfo = ChannelInfo(
                CHANNEL_MY,
                0L,
                "",
                0L,
                ""
            ) //普通会议设置到服务器，服务器会放开频道切回频道1
            meetingService.setConfigDataItem(
                135L,
                gson.toJson(channelInfo)
            )
            changeToChannelMy()
        } else if (channelId == CHANNEL_PARENT) {
            //切换至频道2
            //判断是否重复切换
            val needChangeRecordUrl = if (checkChangeRecord && getCurrentChannel() == CHANNEL_PARENT) {
                !currentPlayUrl.isNullOrEmpty()
            } else {
                false
            }

            // Inside run, self and meetingInfo resolve to ConfigService. The stream URL is written
            // only in record mode; live mode stores an empty URL.
            ConfigService.run {
                val channelInfo = ChannelInfo(
                    CHANNEL_PARENT,
                    self?.userId ?: 0L,
                    meetingInfo?.parentConferenceId ?: "",
                    meetingInfo?.parentUserId ?: 0L,
                    if (isRebroadcastRecord()) currentPlayUrl ?: "" else ""
                )
                meetingService.setConfigDataItem(
                    135L,
                    gson.toJson(channelInfo)
                )
            }

            changeToChannel2(needChangeRecordUrl, liveChannelInfo)
        }
    }

    /**
     * Runs checkLiveStatusCoroutine in a new coroutine, applying delayTime before the callback
     * receives the room status.
     */
    fun checkLiveStatus(delayTime: Long = 0L, callback: (Int) -> Unit) {
        launch {
            checkLiveStatusCoroutine(delayTime, callback)
        }
    }

    /**
     * Replaces any earlier heartbeat so only one runs. Each tick fires every 5 s after an initial
     * 5 s delay and starts heartBeatCoroutine in its own coroutine.
     */
    private fun startLiveChannelHeartBeat() {
        LogUtil.i(TAG, "start heart beat")
        heartBeatTimer?.cancel()
        heartBeatTimer = Timer()
        parentLivePushStatus = 1

        heartBeatTimer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                LogUtil.i(TAG, "hear beat")
                launch {
                    heartBeatCoroutine()
                }
            }
        }, 5000L, 5000L)
    }

    /**
     * 获取直播频道或者回看频道信息
     * 用于UI频道列表的展示
     * @param: callback 因为直播的需要发请求获取，所以需要通过callback回调给UI
     */
    @Throws(UnsupportedEncodingException::class)
    fun getLiveChannelInfoList(callback: ((List<LiveChannelInfo>) -> Unit)?) {
        // Builds the list for the channel picker, with the own channel always first. Live mode
        // invokes the callback twice: once with only the own channel, and again from the coroutine
        // with both entries. Channel 2 is added even when the fetch fails, keeping its defaults.
        // Record mode adds one entry per parent record and invokes the callback once.
        val currentChannel = getCurrentChannel()
        val result = ArrayList<LiveChannelInfo>()
        val channel1List = ArrayList<LiveChannelInfo>()
        ConfigService.meetingInfo?.let {
            val channel1 = LiveChannelInfo(
                CHANNEL_MY,
                it.liveCover ?: "",
                it.conferenceTitle,
                null,
                null,
                null,
                0L,
                0L, -1, null, false,
                currentChannel == CHANNEL_MY
            )
            result.add(channel1)

            channel1List.add(channel1)
            if (it.pannelList != null && it.pannelList.isNotEmpty()) {
                val pannelInfo = it.pannelList[0]
                if (pannelInfo.rebroadcastform == 0) { //直播
                    val channel2 = LiveChannelInfo(
                        CHANNEL_PARENT,
                        pannelInfo.parentLiveCover ?: "",
                        URLDecoder.decode(pannelInfo.parentTitle ?: "", "UTF-8"),
                        null,
                        null,
                        currentPlayUrl,
                        System.currentTimeMillis(), 0L, -1, 0, false,
                        currentChannel == CHANNEL_PARENT
                    )
                    launch {
                        getLiveChannelInfo()?.let {
                            channel2.status = it.status
                            channel2.pushStatus = it.pushStatus
                            channel2.startTime = it.startTime
                            channel2.timestamp = System.currentTimeMillis()
                        }
                        // result already holds channel1, so the second callback lists the own
                        // channel followed by the live channel.
                        result.add(channel2)
                        callback?.invoke(result)
                    }
                    callback?.invoke(channel1List)
                } else if (pannelInfo.rebroadcastform == 1) { //回看
                    pannelInfo.parentRecordList?.forEach {
                        val parentInfo = LiveChannelInfo(
                            CHANNEL_PARENT,
                            it.thumb ?: "",
                            it.title ?: "",
                            null,
                            null,
                            it.originalUrl ?: "",
                            it.videoLength, 0L,
                            it.sliceId, 1, invalidUrlList.contains(it.sliceId),
                            it.originalUrl == currentPlayUrl
                        )
                        result.add(parentInfo)
                    }
                    //回调
                    if (callback != null) {
                        callback.invoke(result)
                    }
                }
            }
        }
    }

    fun addRtmpCallback(callback: RtmpCallback) {
        rtmpManager?.addRtmpCallBackList(callback)
    }

    fun removeRtmpCallback(callback: RtmpCallback) {
        rtmpManager?.removeRtmpCallBackList(callback)
    }

    /**
     * Duplicate registration is ignored; the same listener stays in the list once.
     */
    fun addServiceCallback(callback: LiveChannelServiceCallback) {
        if (!callbackList.contains(callback)) {
            callbackList.add(callback)
        }
    }

    fun removeServiceCallback(callback: LiveChannelServiceCallback) {
        callbackList.remove(callback)
    }

    /**
     * All methods have empty default bodies, so implementers override only the events they need.
     */
    interface LiveChannelServiceCallback {

        /**
         * 切换频道到频道1
         */
        fun onChannelChangedToMy() {

        }

        /**
         * 切换频道到频道2
         */
        fun onChannelChangedToParent() {

        }

        /**
         * 提示切换频道
         */
        fun onShowTip() {

        }

        fun onRecordUrlChanged() {

        }

        fun onParentLiveStopped() {

        }
    }

    fun showLoading() {
        showPng(liveLoadingImgStr)
    }

    fun showParentChannelStop() {
        showPng(liveStoppedImgStr)
    }

    fun showRecordDeleted() {
        LogUtil.i(TAG, "show deleted png")
        showPng(rtmpRecordDeletedImgStr)
    }

    fun showPng(imgStr: String) {
        rtmpManager?.showPng(imgStr)
    }

    /**
     * Decodes a drawable resource, encodes it as PNG, since PNG ignores the quality argument, and
     * wraps the bytes as a single-line Base64 data URI. A null decode returns "".
     */
    internal fun initImgStr(imgRes: Int): String {
        val logoBitmap = BitmapFactory.decodeResource(TangSdkApp.appContext.resources, imgRes)
        val imgReference = SoftReference<Bitmap>(logoBitmap)
        var imgStr = ""
        imgReference.get()?.let {
            val writerBitmap = ByteArrayOutputStream()
            it.compress(
                Bitmap.CompressFormat.PNG,
                100,
                writerBitmap
            )
            val imgByte = writerBitmap.toByteArray()
            imgStr = "data:image/png;base64," + Base64.encodeToString(
                imgByte,
                Base64.NO_WRAP
            )

        }
        // The bitmap is recycled once its bytes are encoded; the returned string does not depend
        // on it.
        imgReference.get()?.recycle()
        return imgStr
    }

    fun stopShowPng() {
        rtmpManager?.stopShowPng()
    }

    //停止播放
    fun stopPlay() {
        // Besides stopping playback, this unregisters the service's own callback, so later error
        // and status reports no longer reach it.
        rtmpManager?.stopPlay()
        rtmpManager?.removeRtmpCallBackList(rtmpCallback)
    }

    /**
     * True only when config 135 parses and its operator equals this user's id. The own-channel
     * config written by changeToChannel stores operator 0.
     */
    fun isSelfSharingChannel2(): Boolean {
        val currentChannel = getCurrentChannelInfo()
        return currentChannel != null && currentChannel.operator == ConfigService.self?.userId
    }

    fun isRebroadcastLive(): Boolean {
        return currentRebroadcastType == 0
    }

    fun isRebroadcastRecord(): Boolean {
        return currentRebroadcastType == 1
    }

    /**
     * Binds the surface and replays the last player status: status 1 hides the image and status 3
     * shows loading, while any other status changes nothing.
     */
    fun startView(surfaceView: TangGLSurfaceView) {
        currentRender = surfaceView
        rtmpManager?.setRender(surfaceView)
        hasRender = true
        when (currentPlayStatus) {
            1 -> {
                LogUtil.i(TAG, "player status is playing, just stop show png")
                stopShowPng() //渲染前 已经再播放了，就只停止图片显示
            }
            3 -> {
                //缓存中，则显示loading
                showLoading()
            }
        }
    }

    fun stopView() {
        LogUtil.i(TAG, "stopView()")
        // Releases the render only once; a second stopView without startView does nothing.
        if (hasRender) {
            hasRender = false
            rtmpManager?.releaseRender(8000L)
        }
    }

    /**
     * Plays a chosen record directly through changeToChannel2, without writing config 135. If the
     * same URL is already playing, it returns without calling callback. An empty URL fails at
     * once, recording the slice only if its id is above 0. A valid URL reports true before
     * switching playback.
     */
    fun rebroadcastRecord(liveChannelInfo: LiveChannelInfo, callback: (Boolean) -> Unit) {
        if (currentPlayUrl == liveChannelInfo.pullUrl) {
            LogUtil.i(TAG, "same record, return")
            return
        }
        if (StringUtils.isEmpty(liveChannelInfo.pullUrl)) {
            callback(false)
            if (liveChannelInfo.sliceId > 0) {
                invalidUrlList.add(liveChannelInfo.sliceId)
            }
        } else {
            checkUrl(liveChannelInfo.pullUrl!!) {
                if (it) {
                    callback(true)
                    currentPlayUrl = liveChannelInfo.pullUrl
                    currentSliceId = liveChannelInfo.sliceId
                    changeToChannel2(true, liveChannelInfo)
                } else {
                    callback(false)
                    invalidUrlList.add(liveChannelInfo.sliceId)
                }
            }
        }
    }

    /**
     * Cancels both timers, clears the selected record and unregisters the player callback; the
     * desktop, user and meeting listeners added in init stay registered.
     */
    override fun release() {
        super.release()
        timer?.cancel()
        heartBeatTimer?.cancel()
        currentSliceId = -1
        currentPlayUrl = ""
        rtmpManager?.removeRtmpCallBackList(rtmpCallback)
    }
}
