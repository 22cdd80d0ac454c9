/*
 * Tracks the meeting's live-broadcast state and forwards live commands to the native meeting
 * manager. A callback registered on construction receives property changes for meeting readiness,
 * live status, starting user, duration and mode, caches status, user and mode, and fans changes
 * out to registered LiveServiceCallback listeners. Start, pause, resume, stop and change-user
 * calls go to the manager, with the start mode chosen from ConfigService flags. Getters prefer the
 * cached values and otherwise read manager properties; once the quit notice has arrived, status
 * and mode report defaults. release unregisters the native callback.
 */
package com.cydelix.service

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import com.sellelor.common.utils.LogUtil
import com.cydelix.sdk.callback.MeetingCallBack
import com.cydelix.sdk.manager.MeetingManager
import com.cydelix.sdk.manager.TangService
import com.cydelix.sdk.utils.CommonUtil
import com.cydelix.service.base.BaseService
import com.cydelix.service.bean.LiveParam
import com.tang.meetingsdk.LiveMsgType
import com.tang.meetingsdk.VariantValue

/**
 * 直播相关逻辑处理
 *
 */
class LiveService internal constructor() : BaseService() {

    companion object {
        private const val TAG = "LiveService"

        /**
         * Passed as the third argument of meetingManager.startLive; startLive picks exactly one of
         * these three values from the ConfigService flags.
         */
        private const val LIVE_START_DEFAULT = 0      //默认直播
        private const val LIVE_START_WITHOUT_RECORD = 1  //直播但是不录制
        private const val LIVE_START_WITH_RECORD = 2   //直播并且录制
    }

    //内部接口，拿到 Native 返回的信息处理
    private val meetingManagerCallback = object : MeetingCallBack() {

        // Read by getLiveStatus, getLiveMode and getStartLiveUserId so they stop querying the
        // manager; nothing in this class clears it again.
        override fun OnBeforeQuit() {
            isQuitBefore = true
        }

        override fun onPropertyChanged(propName: String?, oldProp: VariantValue?, newProp: VariantValue?, from: Long) {
            propName?.apply {
                when (propName) {
                    "meetingReady" -> {
                        val ready = CommonUtil.getVariantValue(newProp, true)
                        if (ready) {
                            // Once the meeting reports ready, the live status is requested from
                            // the manager.
                            meetingManager?.getLiveStatus()
                        }
                    }
                    "liveStatus" -> {
                        val newStatus = CommonUtil.getVariantValue(newProp, 0L)
                        val oldStatus = CommonUtil.getVariantValue(oldProp, 0L)
                        //过滤掉未变化的属性通知
                        if (currentLiveStatus != newStatus) {
                            LogUtil.i(TAG, "live status change: $oldStatus -> $newStatus")
                            currentLiveStatus = newStatus
                            liveServiceCallbackList.forEach { it.onLiveStatusChanged(oldStatus, newStatus) }
                        }
                    }
                    "liveStartUserID" -> {
                        val newUserId = CommonUtil.getVariantValue(newProp, 0L)
                        val oldUserId = CommonUtil.getVariantValue(oldProp, 0L)
                        // The cached user starts at 0, so a first report of 0 is not forwarded;
                        // any other new id updates the cache and notifies listeners.
                        if (newUserId == null || currentLiveStartUser != newUserId) {
                            currentLiveStartUser = newUserId
                            LogUtil.i(TAG, "live user id change: $oldUserId -> $newUserId")
                            liveServiceCallbackList.forEach { it.onStartLiveUserChanged(oldUserId, newUserId) }
                        }
                    }
                    "liveDuration" -> {
                        val newDuration = CommonUtil.getVariantValue(newProp, 0L)
                        val oldDuration = CommonUtil.getVariantValue(oldProp, 0L)
                        LogUtil.i(TAG, "live duration change: $oldDuration -> $newDuration")
                        // Duration changes are forwarded on every notification, unfiltered and not
                        // cached.
                        liveServiceCallbackList.forEach { it.onLiveDurationChanged(oldDuration, newDuration) }
                    }
                    "liveMode" -> {
                        // The mode is re-read from the manager through getLiveMode instead of
                        // taken from newProp, and listeners run on the main dispatcher. They are
                        // only called when the re-read value differs from the cached one.
                        MainScope().launch {
                            val oldMode = currentLiveMode
                            currentLiveMode = getLiveMode()
                            LogUtil.i(TAG, "liveMode changed: $oldMode -> $currentLiveMode")
                            if (oldMode != currentLiveMode) {
                                liveServiceCallbackList.forEach {
                                    it.onLiveModeChanged(oldMode, currentLiveMode)
                                }
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        }

        override fun onLiveOperationFailed(tangLiveMsgType: LiveMsgType?, errorCode: Long) {
            // Failures are only logged; listeners are not notified.
            LogUtil.e(TAG, "onLiveOperationFailed, type: $tangLiveMsgType, code:$errorCode")
        }
    }

    //对外提供的直播相关接口
    interface LiveServiceCallback {
        /**
         * 直播状态变化
         * @param oldStatus 旧状态
         * @param newStatus 新状态
         */
        fun onLiveStatusChanged(oldStatus: Long, newStatus: Long) {}

        /**
         * 直播主播变化
         * @param oldValue 旧用户ID
         * @param newValue 新用户ID
         */
        fun onStartLiveUserChanged(oldValue: Long, newValue: Long) {}

        /**
         * 直播时长变化
         * @param oldValue 旧时长
         * @param newValue 新时长
         */
        fun onLiveDurationChanged(oldValue: Long, newValue: Long) {}

        /**
         * 直播模式
         * @param oldValue 旧模式
         * @param newValue 新模式
         */
        fun onLiveModeChanged(oldValue: Int, newValue: Int) {}
    }

    /**
     * Fetched once at construction. If it is null, every command becomes a no-op and the getters
     * fall back to their defaults.
     */
    private val meetingManager: MeetingManager? = TangService.getInstance().meetingManager
    private var isQuitBefore = false
    //直播状态
    private var currentLiveStatus = -1L
    //直播主讲者ID
    private var currentLiveStartUser = 0L
    //当前直播模式
    internal var currentLiveMode = -1

    /**
     * Listeners are notified in insertion order. Adding the same listener twice makes it fire
     * twice, and each remove drops only its first occurrence.
     */
    internal val liveServiceCallbackList = mutableListOf<LiveServiceCallback>()

    fun addLiveServiceCallback(callback: LiveServiceCallback) {
        liveServiceCallbackList.add(callback)
    }

    fun removeLiveServiceCallback(callback: LiveServiceCallback) {
        liveServiceCallbackList.remove(callback)
    }

    init {
        // Registration happens in the constructor, so native notifications can arrive before any
        // listener is added; release must be called to unregister.
        meetingManager?.addMeetingCallBackList(meetingManagerCallback)
    }

    override fun release() {
        super.release()
        meetingManager?.removeMeetingCallBackList(meetingManagerCallback)
    }

    /**
     * 开始直播
     *
     * @param url 直播URL
     * @param layout 直播布局
     */
    fun startLive(url: String, layout: String) {
        if (meetingManager != null) {
            LogUtil.i(TAG, "do startLive()")
            // The client-side flag wins over the manual-record flag. Client-side gives 0;
            // otherwise manual record gives 1; otherwise 2.
            val startMode = when {
                ConfigService.isLiveFromClient() -> {
                    LIVE_START_DEFAULT
                }
                ConfigService.isManualStartLiveRecord() -> {
                    LIVE_START_WITHOUT_RECORD
                }
                else -> {
                    LIVE_START_WITH_RECORD
                }
            }
            meetingManager.startLive(url, layout, startMode)
        }
    }

    /**
     * 暂停直播
     */
    fun pauseLive() {
        LogUtil.i(TAG, "do pauseLive()")
        meetingManager?.pauseLive()
        //云端事件开启的直播，暂停后取消同步（配置项72置为"0"）
        if (ConfigService.isLiveFromCloudEvent() && meetingManager?.getConfigDataItem(72L) != "0") {
            LogUtil.i(TAG, "cancel sync after pause live")
            meetingManager?.setConfigDataItem(72L, "0")
        }
    }

    /**
     * 恢复直播
     */
    fun resumeLive() {
        LogUtil.i(TAG, "do resumeLive()")
        meetingManager?.resumeLive()
    }

    /**
     * 停止直播
     */
    fun stopLive() {
        // Inside apply the innermost receiver is the manager, so the stopLive call below resolves
        // to MeetingManager.stopLive and not to this method.
        meetingManager?.apply {
            LogUtil.i(TAG, "do stopLive()")
            stopLive()
        }
    }

    /**
     * 查询直播状态
     */
    fun queryLiveStatus(): Boolean {
        var result = false
        // Without the live config flag no request is made and false is returned; a null manager
        // also yields false.
        if (ConfigService.isLive()) {
            result = meetingManager?.getLiveStatus() == true
        }
        return result
    }

    /**
     * 请求切换直播用户
     *
     */
    fun changeLiveUser() {
        LogUtil.i(TAG, "change live user")
        meetingManager?.changeLiveUser()
    }

    /**
     * 获取当前直播状态
     */
    fun getCurrentListStatus(): Long {
        // Returns the raw cache, which stays -1 until the first liveStatus notification.
        return currentLiveStatus
    }

    /**
     * 获取直播状态
     */
    fun getLiveStatus(): Long {
        // After the quit notice this returns 0 even if a status is cached.
        if (isQuitBefore) {
            return 0
        }
        // A value of 0 or more means a liveStatus notification has been cached; -1 falls through
        // to a direct query.
        if (currentLiveStatus >= 0) {
            return currentLiveStatus
        }

        var liveStatus = 0L
        if (meetingManager != null && ConfigService.isLive()) {
            // First requests the status, then reads the "liveStatus" property, defaulting to 0.
            // The value read here is not stored in the cache.
            meetingManager.getLiveStatus()
            val status = meetingManager.getPropertyValue("liveStatus", 0L)
            LogUtil.i(TAG, "current live status: $status")
            if (status != null) {
                liveStatus = status
            }
        }
        return liveStatus
    }

    /**
     * 获取当前视讯正在直播的直播主讲人
     */
    @get:JvmName("startLiveUserIdValue") val startLiveUserId get() = getStartLiveUserId()
    fun getStartLiveUserId(): Long {
        // A cached positive id is returned even after the quit notice. Only with no cached id do
        // the quit flag, the manager and the live config get checked, and any of these makes the
        // result 0.
        if (currentLiveStartUser > 0) {
            return currentLiveStartUser
        }

        if (isQuitBefore || meetingManager == null || !ConfigService.isLive()) {
            LogUtil.e(TAG, "meetingManager is null, fail to get user id")
            return 0
        }

        val userId = meetingManager.getPropertyValue("liveStartUserID", 0L)
        LogUtil.i(TAG, "current start user id: $userId")
        return userId ?: 0L
    }

    /**
     * 是否直播画面由自己开启
     */
    fun isLiveStartedByMe(userId: Long): Boolean {
        //直播开启相关的状态值
        return (getStartLiveUserId() == userId) && listOf(
                1L,
                2L,
                3L,
                6L
            ).contains(getLiveStatus())
    }

    /**
     * 获取直播相关信息
     *
     * @return [LiveParam]
     */
    fun getLiveParam(): LiveParam {
        // Each field is read from TangService on every call; this class does not cache them.
        return LiveParam(
            TangService.getInstance().liveDuration,
            TangService.getInstance().liveStartTime,
            TangService.getInstance().liveEndTime
        )
    }

    /**
     * 获取直播时长
     */
    fun getLiveDuration(): Long {
        return TangService.getInstance().liveDuration
    }


    /**
     * 直播用户切换
     */
    fun notifyLiveUserChanged(from: Long, to: Long) {
    }

    /**
     * Returns -1 both after the quit notice and when the property is missing, so the mode listener
     * sees -1 in either case.
     */
    fun getLiveMode(): Int {
        //已经退出时直接返回默认值
        if (isQuitBefore) {
            return -1
        }
        return meetingManager?.getPropertyValue("liveMode", -1)
                ?: -1
    }
}
