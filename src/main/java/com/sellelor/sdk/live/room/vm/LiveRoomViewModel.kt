/*
 * Holds the state of a live room screen. initLiveRoomInfo loads the activity info, then the custom
 * data, then the pull URL, and posts each stage to LiveData. Chat room events reach LiveData
 * through a callback that is added after enterChatRoom or initHostRoom. That callback and the
 * connection listener are both removed in onCleared. The praise count comes either from server
 * statistics or from a local counter. Statistics only ever raise the counter; each local praise
 * adds one, and getPraiseNumber resets it.
 */
package com.sellelor.sdk.live.room.vm

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.sellelor.common.utils.SystemUtils
import com.sellelor.live.bean.QSLiveRoomInfo
import com.sellelor.live.bean.QSLiveUserInfo
import com.sellelor.live.bean.resp.ActivityInfoResp
import com.sellelor.live.bean.resp.LiveRecordData
import com.sellelor.live.bean.resp.PullUrlResp
import com.sellelor.live.bean.resp.QSLiveCustomData
import com.sellelor.live.bean.resp.QSLiveRoomStatistic
import com.sellelor.live.sdk.QSLiveCoreSDK
import com.sellelor.live.sdk.QSLiveReq
import com.sellelor.live.service.room.QSLiveStatus
import com.sellelor.onemeeting.proxy.LiveInteractionProxy
import com.sellelor.sdk.live.QSLiveRoomStatus
import com.sellelor.sdk.live.QSLiveSDK
import com.sellelor.sdk.live.room.player.QSAdData
import com.sellelor.sdk.live.room.player.QSMarqueeData

import app.meeting.ConnectListener
import live2.LiveRoomListener
import com.sellelor.common.utils.LogUtil

import kotlinx.coroutines.launch

/**
 * 直播间ViewModel, 直播房间信息 + 播放地址 + 聊天室的回调
 */
class LiveRoomViewModel : ViewModel() {
    companion object {
        const val TAG = "LiveRoomViewModel"

        /**
         * Stage codes posted to liveRoomInfoLiveData by initLiveRoomInfo: 2 once the activity info
         * is fetched, 3 once the custom data is fetched.
         */
        const val ROOM_INFO_INIT_STATE_ACTIVITY_INFO = 2
        const val ROOM_INFO_INIT_STATE_CUSTOM_DATA = 3
    }

    // 直播间信息初始化
    val liveRoomInfoLiveData = MutableLiveData<Int>()
    val liveStatusLiveData = MutableLiveData<QSLiveStatus>()
    val liveStartLiveData = MutableLiveData<Boolean>()
    val liveCountDownLiveData = MutableLiveData<Long>()
    val pullUrlLiveData = MutableLiveData<PullUrlResp>()

    // 点赞数量
    val praiseCountLiveData = MutableLiveData<Long>()

    // 互动消息
    val praiseLiveData = MutableLiveData<String>()
    val shoppingLiveData = MutableLiveData<QSLiveUserInfo>()

    // 直播间信息
    private var activityInfo: ActivityInfoResp? = null
    private var liveReq: QSLiveReq? = null
    var activityCustomInfo: QSLiveCustomData? = null

    // 上次点赞时间
    private var lastThumbsUpTime = System.currentTimeMillis()

    // 直播间实时统计数据
    private var currentLiveStatistics: QSLiveRoomStatistic? = null

    // 本地累计点赞数
    @Volatile
    private var currentLocalPraiseNumber = 0L

    /**
     * 注册消息回调
     */
    private fun initCallback() {
        QSLiveCoreSDK.getChatRoomService()?.apply {
            addCallback(chatRoomCallback)
        }
    }

    /**
     * 初始化音视频播放地址
     */
    private suspend fun initPullUrl() {
        QSLiveSDK.getPullUrl()?.let { pullUrlLiveData.postValue(it) }
    }

    /**
     * 初始化实时直播间数据
     */
    private fun initStatistic() {
        viewModelScope.launch {
            // Stays null when there is no chat room service, and updatePraiseNumber then returns
            // without change.
            currentLiveStatistics = QSLiveCoreSDK.getChatRoomService()?.getLiveRoomStatistic()
            // Runs inside viewModelScope, so the setValue in updatePraiseNumber happens on the
            // main thread here.
            updatePraiseNumber()
        }
    }

    /**
     * 更新点赞数量
     */
    private fun updatePraiseNumber() {
        // Adds the real and virtual counts. Example: praiseNumber 10 plus praiseVrNumber 90 gives
        // 100. With a local count of 95 it becomes 100 and is published. With a local count of 120
        // nothing changes, so local taps not yet counted by the server are kept.
        val realPraiseNumber =
            currentLiveStatistics?.let { it.praiseNumber + it.praiseVrNumber } ?: return

        // 仅当接收的值大于本地累计点赞数时才更新
        if (currentLocalPraiseNumber < realPraiseNumber) {
            currentLocalPraiseNumber = realPraiseNumber
            // setValue must run on the main thread; calls from the statistic callback need that
            // too.
            praiseCountLiveData.value = currentLocalPraiseNumber
        }
    }

    fun doPraise(type: String) {
        // A notice goes out at most once per 2000 ms, counted from the last send or from
        // construction. The report call and the local count still run on every tap. Example: three
        // taps within one second add 3 to the count but send at most one notice.
        if (System.currentTimeMillis() - lastThumbsUpTime > 2000L) {
            QSLiveCoreSDK.getChatService()?.sendCustomNotice(type)
            lastThumbsUpTime = System.currentTimeMillis()
        }
        QSLiveCoreSDK.getReportService()?.increasePraiseNumber()
        currentLocalPraiseNumber += 1

        praiseCountLiveData.value = currentLocalPraiseNumber
    }

    /**
     * 是否开启手机直播
     */
    fun isPortLive() = activityInfo?.isPortScreenLive ?: false

    /**
     * 是否开启连麦邀请
     */
    fun isHandUpEnable() = activityInfo?.isHandUpEnable ?: false &&
            QSLiveSDK.meetingProxy != null

    /**
     * 是否开启视频连麦邀请
     */
    fun enableVideoHandUp() = activityInfo?.isVideoHandUp ?: false

    /**
     * 是否开启了点赞功能
     */
    fun isPraiseEnable() = activityCustomInfo?.isPraiseEnable() ?: false

    /**
     * 是否开启了分享功能
     */
    fun isShareEnable() = activityCustomInfo?.isShareEnable() ?: false

    /**
     * 加入聊天室
     */
    suspend fun enterChatRoom(req: QSLiveReq) {
        // The chat room callback is added only after enterRoom returns. If the chat room service
        // is null at that point, no room events reach the LiveData fields.
        QSLiveSDK.registerCallback(LiveInteractionProxy())
        QSLiveSDK.enterRoom(req)
        initCallback()
    }

    /**
     * The status is set with postValue, so this can lag briefly behind the latest status the
     * callback received.
     */
    fun isLivePush() = liveStatusLiveData.value == QSLiveStatus.START

    /**
     * 离开直播间
     */
    fun exitRoom() {
        QSLiveSDK.exitRoom()
    }

    /**
     * 组装广告数据QSAdData
     */
    fun generateAdData(): QSAdData {
        // When there is no custom data, the URLs become empty strings and the config is null.
        val advImgUrl =
            activityCustomInfo?.data?.advImgUrl ?: ""
        val advLinkUrl =
            activityCustomInfo?.data?.advLinkUrl ?: ""
        val advConfig = activityCustomInfo?.data?.advConfig
        return QSAdData(advImgUrl, advLinkUrl, advConfig)
    }

    /**
     * 生成跑马灯数据
     */
    fun generateMarqueeData(): QSMarqueeData {
        val antiScreen = activityInfo?.settings?.attach?.anti_screen
        // The marquee is on only when the setting is exactly "1"; missing settings give false.
        val isOpen = (activityInfo?.settings?.value?.anti_screen) == "1"
        // For style "txt-nick", the user name from the request saved in initLiveRoomInfo is
        // appended, followed by a space. Example: text "ID:" and name "Tom" give "ID:Tom ".
        return QSMarqueeData(
            isOpen,
            if (antiScreen?.style == "txt-nick") antiScreen!!.text + liveReq?.userName + " " else antiScreen?.text,
            antiScreen?.font_size,
            antiScreen?.getQsColor(),
            antiScreen?.opacity,
            antiScreen?.getQsSpeed(),
            antiScreen?.interval,
            antiScreen?.getQsLocation()
        )
    }

    /**
     * 生成当前直播间数据
     */
    fun getLiveRoomInfo() = QSLiveSDK.getLiveRoomInfo()

    /**
     * 获取直播间组装展示数量
     */
    fun getPraiseNumber(): Long {
        // Statistics are used when present. Otherwise the base_praise_num string is parsed, with a
        // missing value treated as "0". A value that cannot be parsed, such as "abc", is logged
        // and gives 0.
        val realPraiseNumber = currentLiveStatistics?.let {
            // 将直播间原有的点赞数叠加到虚拟点赞数上
            it.praiseNumber + it.praiseVrNumber
        } ?: try {
            val basePraiseNumber =
                activityInfo?.settings?.attach?.praise?.base_praise_num ?: "0"
            basePraiseNumber.toLong()
        } catch (e: Throwable) {
            e.printStackTrace()
            LogUtil.e(TAG, "parse base viewer number failed", e)
            0L
        }
        LogUtil.i("QSPraise", "generateTopBarData(): $realPraiseNumber")
        // Unlike updatePraiseNumber, this overwrites the local counter even when the new value is
        // lower.
        return realPraiseNumber.also {
            currentLocalPraiseNumber = realPraiseNumber
        }
    }

    /**
     * 获取直播间信息
     */
    fun getActivityInfo() = activityInfo

    /**
     * 获取直播间自定义数据
     */
    fun getActivityCustomData() = activityCustomInfo

    /**
     * 获取默认直播数据
     */
    suspend fun getDefaultLiveRecord(): LiveRecordData? {
        // Fetches the whole list and takes its first entry; returns null when the list is empty.
        return QSLiveSDK.getLiveRecordList().firstOrNull()
    }

    /**
     * 获取直播录播列表
     */
    suspend fun getLiveRecordList(): List<LiveRecordData> {
        return QSLiveSDK.getLiveRecordList()
    }

    /**
     * 主持人调用初始化聊天室
     */
    suspend fun initHostRoom() {
        QSLiveSDK.initHostRoom()
        initCallback()
    }

    /**
     * 初始化直播间信息
     */
    suspend fun initLiveRoomInfo(req: QSLiveReq) {
        // The request and base URL are set before any fetch. The request is kept for the marquee
        // user name.
        QSLiveCoreSDK.setLiveReqAndBaseUrl(req)
        liveReq = req
        activityInfo = QSLiveSDK.getActivityInfo()
        // Stage 2 is posted even when activityInfo is null, and in that case nothing further
        // happens.
        liveRoomInfoLiveData.postValue(ROOM_INFO_INIT_STATE_ACTIVITY_INFO)
        activityInfo?.also {
            // Custom data, the JOINED notification and the pull URL all load in a separate
            // coroutine. This suspend function therefore returns before they finish.
            viewModelScope.launch {
                val id = activityInfo?.eventId ?: 0L
                activityCustomInfo = QSLiveSDK.getLiveRoomCustomData(id)
                liveRoomInfoLiveData.postValue(ROOM_INFO_INIT_STATE_CUSTOM_DATA)
                QSLiveSDK.notifyLiveStatusChanged(QSLiveRoomStatus.JOINED)
                // 最后再拉流
                initPullUrl()
            }
        }
    }

    /**
     * 分享文案
     */
    fun shareLiveText(context: Context, msg: String) {
        SystemUtils.copyText(context, msg)
        // Copies the text to the clipboard, then counts one share.
        QSLiveCoreSDK.getReportService()?.increaseShareNumber()
    }

    override fun onCleared() {
        super.onCleared()
        // Removes both listeners so the SDK no longer calls into this ViewModel once it is
        // cleared.
        QSLiveCoreSDK.apply {
            removeConnectListener(connectCallback)
            getChatRoomService()?.removeCallback(chatRoomCallback)
        }
    }

    private val connectCallback = object : ConnectListener {
        override fun onConnectFailed(code: Int, message: String) {
        }

        // On connect, the statistics are fetched and reporting is initialised. onConnectFailed
        // does nothing.
        override fun onConnectSuccess() {
            LogUtil.i(TAG, "onConnectSuccess()")
            initStatistic()
            QSLiveCoreSDK.getReportService()?.initReport()
        }
    }

    private val chatRoomCallback = object : LiveRoomListener {
        // Both updates use postValue, so this callback may run off the main thread.
        override fun onLiveStatusChanged(liveStatus: QSLiveStatus) {
            liveStatusLiveData.postValue(liveStatus)
            liveStartLiveData.postValue(liveStatus == QSLiveStatus.START)
        }

        override fun onWaitCountDownChanged(second: Long) {
            liveCountDownLiveData.postValue(second)
        }

        override fun onLiveStatisticChanged(statistic: QSLiveRoomStatistic) {
            currentLiveStatistics = statistic
            updatePraiseNumber()
        }

        // Uses setValue, so this must be called on the main thread or LiveData throws.
        override fun onReceiveShopping(liveUser: QSLiveUserInfo) {
            shoppingLiveData.value = liveUser
        }

        override fun onReceivePraise(emojiType: String) {
            praiseLiveData.value = emojiType
        }
    }

    /**
     * Property initialisers run in source order before this block, so connectCallback is already
     * built when it is registered here.
     */
    init {
        QSLiveSDK.registerLiveConnectResult(connectCallback)
    }
}
