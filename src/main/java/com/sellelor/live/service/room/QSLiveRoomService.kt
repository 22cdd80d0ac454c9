/*
 * Tracks the live room's broadcast status and reports it to registered listeners. A
 * conference-status query run at construction gives the first status, and later heartbeat
 * responses refine it. Both write the shared status field. handleLiveStatusChanged then starts or
 * stops the wait countdown and notifies every callback; the countdown itself can move WAIT to
 * NOT_START. Heartbeats begin only after startHeartBeat and repeat every 10 seconds in launched
 * coroutines. Custom messages and chat-queue updates are parsed from JSON and passed on as praise,
 * shopping and statistics events.
 */
package com.sellelor.live.service.room

import com.sellelor.live.api.API
import com.sellelor.live.bean.CustomData
import com.sellelor.live.bean.QSLiveUserInfo
import com.sellelor.live.bean.QSMessageInfo
import com.sellelor.live.bean.req.LiveConfStatusReq
import com.sellelor.live.bean.req.LiveConfStatusResp
import com.sellelor.live.bean.req.LiveHeartBeatMetrics
import com.sellelor.live.bean.req.LiveHeartBeatReq
import com.sellelor.live.bean.resp.ActivityInfoResp
import com.sellelor.live.bean.resp.QSLiveHeartBeatResp
import com.sellelor.live.bean.resp.QSLiveRoomStatistic
import com.sellelor.live.sdk.QSLiveCoreSDK
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import live2.LiveRoomListener
import app.live2.Logger2
import service.BaseService2

/**
 * 直播间状态管理
 * 直播间的状态的逻辑处理
 */
class QSLiveRoomService constructor() : BaseService2() {

    /**
     * Holds the running WAIT countdown, or null when none is running; startCountDownTimer replaces
     * it and cancelCountDownTimer clears it.
     */
    private var timer: Timer? = null
    /**
     * Stays IDLE until the conference query or a heartbeat sets it; it is written both from
     * coroutines and from coroutines launched by timer ticks.
     */
    private var status: QSLiveStatus = QSLiveStatus.IDLE
    private var gson = Gson()
    /**
     * Iterating a copy-on-write list walks a snapshot, so listeners may be added or removed while
     * a notification loop is running.
     */
    val callbacks = CopyOnWriteArrayList<LiveRoomListener>()
    /**
     * Null until updateLiveRecord stores metrics; after that, every later heartbeat request
     * carries them.
     */
    private var heartBeatMetrics: LiveHeartBeatMetrics? = null


    val isStarted: Boolean
        get() = status == QSLiveStatus.START


    init {
        // Runs on construction, so a status can arrive before any listener is registered;
        // addCallback replays the current status for this reason.
        initConfStatus()
    }

    /**
     * 根据会议状态来获取直播状态
     */
    private suspend fun getLiveStatusByConfStatus(
        activityInfo: ActivityInfoResp,
        liveConfStatus: LiveConfStatusResp
    ): QSLiveStatus {

        // The first matching branch wins: a liveStatus of 1 gives START even when a replay exists.
        return when {
            liveConfStatus.liveStatus == 1 -> QSLiveStatus.START

            // RECORDED needs replay enabled, a replay that exists or is being built, and at least
            // one entry from the suspending record-list call.
            activityInfo.enableReplay && (activityInfo.isReplayExist || activityInfo.isReplayBuilding) &&
                    QSLiveCoreSDK.getLiveRecordList().firstOrNull() != null -> QSLiveStatus.RECORDED

            activityInfo.needWaitLiveStart -> QSLiveStatus.WAIT

            else -> {
                // Activity times are in seconds and are scaled to milliseconds to compare with the
                // clock.
                val startTime = activityInfo.startTime * 1000
                val endTime = activityInfo.endTime * 1000
                val currentTime = System.currentTimeMillis()
                val confIsEnd = liveConfStatus.liveStatus == 2 || liveConfStatus.confStatus == 7
                val isInPeriod = startTime <= currentTime && currentTime < endTime
                val isOverTime = currentTime > endTime
                // Example: start 1000 s, end 2000 s, now 1,500,000 ms is in period, so NOT_START
                // unless the conference has ended; now 2,500,000 ms is overtime, so END, or
                // END_RECORDING if a replay is being built.
                if (isInPeriod || isOverTime) {
                    if (activityInfo.enableReplay && activityInfo.isReplayBuilding) {
                        QSLiveStatus.END_RECORDING
                    } else if (confIsEnd || isOverTime) {
                        QSLiveStatus.END
                    } else {
                        QSLiveStatus.NOT_START
                    }
                } else {
                    QSLiveStatus.NOT_START
                }
            }
        }
    }


    /**
     * 根据心跳状态，获取当前直播状态
     */
    private fun getLiveStatusByHeartBeat(
        activityInfo: ActivityInfoResp,
        liveHeartBeatResp: QSLiveHeartBeatResp
    ): QSLiveStatus {
        // A heartbeat can only signal a start; a non-start heartbeat changes the status only when
        // leaving START and otherwise keeps it, e.g. RECORDED stays RECORDED.
        return if (liveHeartBeatResp.isLiveStart()) QSLiveStatus.START else {
            if (status == QSLiveStatus.START) {
                if (activityInfo.needWaitLiveStart) QSLiveStatus.WAIT else if (activityInfo.enableReplay) QSLiveStatus.END_RECORDING else QSLiveStatus.END
            } else status
        }
    }


    /**
     * 处理直播状态变化事件
     */
    private fun handleLiveStatusChanged() {
        // WAIT restarts the countdown; every other status stops any running one.
        when (status) {
            QSLiveStatus.WAIT -> {
                startCountDownTimer()
            }

            else -> {
                cancelCountDownTimer()
            }
        }
        Logger2.info("QSLiveChatRoomService", "handleLiveStatusChanged result:$status")
        // Called from initConfStatus whether or not the status changed, so listeners may receive
        // the same status twice.
        callbacks.forEach { it.onLiveStatusChanged(status) }
    }

    /**
     * 请求会议信息（判断直播状态）
     */
    private fun initConfStatus() {

        launch {

            try {
                // Without activity info nothing is requested and the status remains IDLE.
                val activityInfo = QSLiveCoreSDK.activityInfo ?: return@launch
                val liveConfStatusReq = LiveConfStatusReq(
                    activityInfo.conferenceId,
                    activityInfo.hostId,
                    activityInfo.eventId
                )
                val liveConfStatusRespApiResponse =
                    API.getApiService().getConfStatus(liveConfStatusReq)
                val liveConfStatus = liveConfStatusRespApiResponse.data
                // A failed or empty response leaves the status unchanged and sends no
                // notification.
                if (liveConfStatusRespApiResponse.isSuccess() && liveConfStatus != null) {
                    status = getLiveStatusByConfStatus(activityInfo, liveConfStatus)
                    Logger2.info("QSLiveChatRoomService", "initConfStatus result:${status}")
                    handleLiveStatusChanged()
                }
            } catch (e: Throwable) {
                // Errors are only logged; the status keeps its previous value.
                e.printStackTrace()
                Logger2.error("QSLiveSDK", e.cause.toString(), e)
            }
        }
    }


    /**
     * 请求一次心跳，并根据结果更新直播状态
     */
    private suspend fun sendHeartBeatRequest() {
        try {
            val activityInfo = QSLiveCoreSDK.activityInfo ?: return
            // If no messenger parameters are available, this heartbeat is skipped.
            val param = QSLiveCoreSDK.refreshMessengerInitParam() ?: return
            val liveHeartBeatReq =
                LiveHeartBeatReq(activityInfo.channelId, param.accId, param.viewerId, metrics = heartBeatMetrics)
            val apiResponse = API.getApiService().sendHeartBeat(liveHeartBeatReq)
            if (apiResponse.isSuccess()) {
                apiResponse.data?.let {
                    val result = getLiveStatusByHeartBeat(activityInfo, it)
                    Logger2.info("QSLiveChatRoomService", "getLiveStatusByHeartBeat result:${status}")
                    // Listeners hear only real transitions, not every heartbeat.
                    if (status != result) {
                        status = result
                        handleLiveStatusChanged()
                    }
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            Logger2.error("QSLiveSDK", e.cause.toString(), e)
        }
    }


    /**
     * 启动定时器
     */
    private fun startCountDownTimer() {
        // Cancelling first keeps at most one countdown timer alive.
        cancelCountDownTimer()

        val activityInfoResp = QSLiveCoreSDK.activityInfo
            ?: return
        val startMills = activityInfoResp.startTime * 1000
        // If the start time has already passed, no countdown runs, although the status stays WAIT.
        if (System.currentTimeMillis() > startMills) return

        // Whole seconds remaining, floored: 65,500 ms gives 65.
        var time = (startMills - System.currentTimeMillis()) / 1000
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // Decremented before reporting, so the immediate first tick reports 64 for the
                    // example above; the tick runs on the timer thread and hands its work to a
                    // coroutine.
                    time--
                    launch {
                        // Once the count drops below zero the status becomes NOT_START, and
                        // handleLiveStatusChanged cancels this timer.
                        if (time < 0) {
                            status = QSLiveStatus.NOT_START
                            handleLiveStatusChanged()
                        } else {
                            callbacks.forEach {
                                it.onWaitCountDownChanged(time)
                            }
                        }
                    }
                }
            }, 0, 1000)
        }
    }


    /**
     * 取消定时器
     */
    private fun cancelCountDownTimer() {
        timer?.cancel()
        timer = null
    }

    override fun cancelScope() {
        // Listeners are dropped and the countdown is stopped so that no further notifications
        // follow.
        super.cancelScope()
        callbacks.clear()
        cancelCountDownTimer()
    }


    fun addCallback(callback: LiveRoomListener) {
        // A duplicate listener is not added twice, but it still gets the current status replayed
        // on each call.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
        callback.onLiveStatusChanged(status)
    }

    /**
     * 直播间统计数据（Chat Queue）
     */
    suspend fun getLiveRoomStatistic(): QSLiveRoomStatistic? {
        // Stays null when there is no messenger, the queue entry is empty, or parsing fails.
        var liveRoomStatistics: QSLiveRoomStatistic? = null
        val json: String? = QSLiveCoreSDK.getLiveMessenger()
            ?.getChatQueue("live_room_satistics")

        if(!json.isNullOrEmpty()) {
            try {
                liveRoomStatistics = gson.fromJson(json, QSLiveRoomStatistic::class.java)
            } catch (e: Exception) {
                Logger2.error("QSLiveChatRoomService", "parse live room statistic failed", e)
            }
        }
        return liveRoomStatistics
    }


    fun handleCustomMessage(messageInfo: QSMessageInfo) {
        try {
            val messageObj = Gson().fromJson(messageInfo.message, CustomData::class.java)
            // Only type 1 is handled: bizType 7 with action 16 is praise, and bizType 8 with
            // action 17 is shopping.
            if (messageObj.type == 1) {
                val bizType = messageObj.data.bizType
                val action = messageObj.data.action
                when (bizType) {
                    7 -> {
                        if (action == 16) {
                            val typeToken = PraiseCustomDataToken()
                            // The message is parsed a second time with a TypeToken, so content is
                            // read as the generic String payload.
                            val userObj = Gson().fromJson<CustomData<String>>(messageInfo.message, typeToken.getType())
                            if (!userObj.data.content.isNullOrEmpty()) {
                                callbacks.forEach {
                                    it.onReceivePraise(userObj.data.content!!)
                                }
                            }
                        }
                    }
                    8 -> {
                        if (action == 17) {
                            val typeToken = ShoppingCustomDataToken()
                            val shoppingObj = Gson().fromJson<CustomData<String>>(messageInfo.message, typeToken.getType())
                            if (!shoppingObj.data.content.isNullOrEmpty()) {
                                callbacks.forEach {
                                    // A new user object is built for each listener, holding the
                                    // content as the user name.
                                    val userInfo = QSLiveUserInfo()
                                    userInfo.userName = shoppingObj.data.content
                                    it.onReceiveShopping(userInfo)
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Malformed messages are swallowed, and no listener is called.
            e.printStackTrace()
        }
    }

    fun onCustomDataChanged(key: String, data: String?) {
        // Other chat-queue keys are ignored.
        if (key == "live_room_satistics") {
            Logger2.info("QSLiveChatRoomService", "onChatRoomQueueChanged, key:$key, data:$data")
            if (!data.isNullOrEmpty()) {
                try {
                    val liveRoomStatistics = gson.fromJson(data, QSLiveRoomStatistic::class.java)
                    callbacks.forEach { it.onLiveStatisticChanged(liveRoomStatistics) }
                }catch (e: Exception) {
                    Logger2.error("QSLiveChatRoomService", "parse live room statistic failed", e)
                }
            }
        }
    }

    fun removeCallback(callback: LiveRoomListener) {
        callbacks.remove(callback)
    }

    fun startHeartBeat() {
        val param = QSLiveCoreSDK.refreshMessengerInitParam()
        Logger2.info("QSLiveChatRoomService", "start heartbeat ${param?.roomId}")
        launch {
            // 先请求一次心跳，并间隔10s请求一次心跳
            sendHeartBeatRequest()
            // The loop ends when the coroutine is cancelled, for example through cancelScope.
            while (isActive) {
                delay(10000)
                sendHeartBeatRequest()
            }
        }
    }

    /**
     * 更新上报录制数据
     */
    fun updateLiveRecord(data: LiveHeartBeatMetrics) {
        // The metrics persist and are sent with every later heartbeat, not only with this
        // immediate one.
        this.heartBeatMetrics = data
        // 立即上传
        launch {
            sendHeartBeatRequest()
        }
    }

    /**
     * These subclasses capture the generic type CustomData<String>, which Gson needs in order to
     * parse content as a String.
     */
    class ShoppingCustomDataToken : TypeToken<CustomData<String>>()
    class PraiseCustomDataToken : TypeToken<CustomData<String>>()

    companion object

}
