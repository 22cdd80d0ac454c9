/*
 * Tracks the meeting's recording state and acts on it: whether cloud or local recording is
 * running, which user started it, the record type with its STT and audio-only locks, the replay
 * URL and the smart summary flag. The init block registers callbacks with the meeting manager,
 * meeting service, user service, stream service and ConfigService, then reads the current state.
 * Each incoming event updates private fields and is passed on to the RecordServiceCallback
 * listeners. The recording user is published as JSON in config data item 137, and custom messages
 * prefixed "reccom" are sent to id 800, whose replies come back through onReceivedCustomMessage.
 * Host loss, joint host loss, reconnect and quit can stop recording, hand it over, or resend the
 * layout.
 */
package com.cydelix.meeting.record

import com.cydelix.meeting.record.switchSmartSummary as requestSmartSummary

import com.sellelor.common.mmkv.factory.PersistUtil
import com.sellelor.common.mvvm.ext.tryLaunch
import com.sellelor.common.utils.LogUtil
import com.google.gson.Gson
import com.cydelix.TangSdkApp
import com.cydelix.common.utils.StringUtils
import com.cydelix.data.GetRecordUrlReq
import com.cydelix.data.GetRecordUrlResp
import com.cydelix.meeting.pool.MediaListChangeObserver
import com.cydelix.meeting.pool.ViewPage
import com.cydelix.meeting.record.layout.AbstractRecordLayoutSender
import com.cydelix.meeting.record.layout.ContextHelper
import com.cydelix.meeting.record.layout.CustomRecordLayoutSender
import com.cydelix.meeting.record.layout.DefaultRecordLayoutSender
import com.cydelix.meeting.role.RoleHelper
import com.cydelix.sdk.TangInterface
import com.cydelix.sdk.manager.MeetingManager
import com.cydelix.sdk.manager.TangService
import com.cydelix.sdk.utils.CommonUtil
import com.cydelix.service.ConfigService
import com.cydelix.service.DesktopService
import com.cydelix.service.DocumentService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.VideoService
import com.cydelix.service.WhiteboardService
import com.cydelix.service.base.BaseService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.bean.HostPoolMessage
import com.cydelix.service.bean.UserCustomizedRole
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.meeting.MeetingServiceCallBack
import com.cydelix.service.user.UserService
import com.cydelix.service.user.UserServiceCallBack
import com.cydelix.tangmeeting.R
import com.tang.meetingsdk.SettingParamItem
import com.tang.meetingsdk.VariantValue

import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

/**
 * Calls to launch, tryLaunch and cancel run on the coroutine scope this class gets from
 * BaseService, so cancelling it in onBeforeQuit also stops those coroutines.
 */
class MeetingRecordService : BaseService() {


    /**
     * Each service is looked up through getService the first time it is read, and that same
     * instance is reused afterwards.
     */
    private val meetingService: MeetingService? by lazy {
        getService(MeetingService::class.java)
    }
    private val userService: UserService? by lazy {
        getService(
            UserService::class.java
        )
    }
    private val streamService: StreamService? by lazy {
        getService(
            StreamService::class.java
        )
    }
    private val desktopService: DesktopService? by lazy {
        getService(
            DesktopService::class.java
        )
    }
    private val videoService: VideoService? by lazy {
        getService(
            VideoService::class.java
        )
    }
    private val whiteboardService: WhiteboardService? by lazy {
        getService(
            WhiteboardService::class.java
        )
    }
    private val documentService: DocumentService? by lazy {
        getService(
            DocumentService::class.java
        )
    }

    /**
     * Unlike the lazy services, this is read again from the TangService singleton on every access.
     */
    private val meetingManager: MeetingManager?
        get() = TangService.getInstance().meetingManager

    private fun <T : BaseService> getService(clazz: Class<T>): T = ServiceManager.getService(clazz)

    /**
     * Listeners are notified in the order they were added; add does not check for duplicates, so a
     * callback added twice is notified twice.
     */
    internal val recordServiceCallbackList: MutableList<RecordServiceCallback> = ArrayList()
    /**
     * -1 means no recording user is known yet. isSelfRecordUser only matches values above 0, so a
     * reply that gives 0 also counts as "not self".
     */
    private var currentRecordUserId: Long = -1L
    /**
     * Set from the reply to CUSTOM_REQ_GET_WHOSE_LAYOUT; it becomes 0 when the reply carries no
     * user_id.
     */
    private var currentRecordLayoutSender: Long = -1L
    /**
     * Read from persisted storage on every access (default false); startRecord uses it only when
     * no explicit audioOnly is passed.
     */
    private val localAudioOnly: Boolean
        get() = PersistUtil.getInstance().getBoolean(SP_RECORD_AUDIO_ONLY, false)

    private val localSttOpen: Boolean
        get() = PersistUtil.getInstance().getBoolean(SP_RECORD_STT_OPEN, false)
    /**
     * Three states: null until config item 150 changes or switchSmartSummary runs. While it is
     * null, isSmartSummaryOn() reads config item 150 directly.
     */
    private var isSmartSummaryOn: Boolean? = null
    /**
     * Base recording time in seconds, because getCurrentRecordTime adds elapsed milliseconds
     * divided by 1000 to it.
     */
    private var currentRecordTime = 0L
    /**
     * Wall-clock milliseconds at which currentRecordTime was last set; 0 means it was never set,
     * so no elapsed time is added.
     */
    private var recordTimeUpdateTime = 0L
    private var currentRecordUserInfo: RecordUserInfo? = null
    private val KEY_AI_SUMMARY_STATUS_KEY = "status"
    /**
     * Starts as RECORD_TYPE_INIT and changes only in startRecord, and there only while still INIT,
     * or through an STT status message. Nothing in this class sets it back to INIT.
     */
    private var currentRecordType = RecordType.RECORD_TYPE_INIT.type
    private var recordSttEnable = false
    private var replayUrl = ""
    /**
     * Makes sure checkRecoveryRecord runs from onUsersInitialed only the first time users are
     * initialized.
     */
    private var userInitialized = false
    private val gson: Gson by lazy { Gson() }
    /**
     * Passed to every layout sender so it can reach the lazily resolved services and the role
     * label built by getUserInfo.
     */
    private val contextHelper = object : ContextHelper {
        override fun getMeetingService(): MeetingService? {
            return meetingService
        }

        override fun getVideoService(): VideoService? {
            return videoService
        }

        override fun getDesktopService(): DesktopService? {
            return desktopService
        }

        override fun getWhiteboardService(): WhiteboardService? {
            return whiteboardService
        }

        override fun getUserInfo(user: GNetUser): HostPoolMessage.UserInfo {
            return this@MeetingRecordService.getUserInfo(user)
        }

    }
    /**
     * Keyed by pool mode; sendRecordLayout uses key 7 for mode 7 and key 0 for every other mode.
     */
    private var recordLayoutSenderMap: MutableMap<Int, AbstractRecordLayoutSender> = mutableMapOf()

    /**
     * The when branch runs at most one action, and smart summary comes first. If summary is off
     * and may auto-start, recording is not auto-started in the same pass, even when
     * canAutoStartRecord is true. Both actions need self to be master and video annotation to be
     * disabled. Summary is switched on only after getJoinSecondaryData reports true.
     */
    private fun checkIfAutoStartRecordOrSmartSummary() {
        launch {
            when {
                !isSmartSummaryOn() && isSelfMaster() && ConfigService.isSmartSummaryAutoOn() && !ConfigService.enableVideoAnnotation() -> {
                    getJoinSecondaryData { isJoin ->
                        if (isJoin) {
                            switchSmartSummary(true)
                        }
                    }
                }

                !isRecording() && isSelfMaster() && ConfigService.canAutoStartRecord() && !ConfigService.enableVideoAnnotation() -> {
                    LogUtil.i(TAG, "auto start record")
                    startRecord()
                }
            }
        }
    }

    /**
     * Runs in a coroutine and does nothing unless the conference has been created. A host or joint
     * host refreshes time and replay URL, then either checks the known record user through
     * tryRecoverRecord or sends its own layout. A user who is still marked as the record user but
     * is no longer host publishes state 0 and a stop-layout request.
     */
    private fun checkRecoveryRecord() = launch {
        LogUtil.i(TAG, "checkRecoveryRecord()")
        if (!TangInterface.isConferenceCreated()) return@launch

        val isRecording = isRecording()
        if (isRecording && isSelfMasterOrJoinHost()) {
            queryRecordTime()
            getRecordRePlayUrl()
            if (currentRecordUserInfo != null) {
                tryRecoverRecord(currentRecordUserInfo!!)
            } else {
                sendRecordLayoutInfo()
            }
        }

        if (isRecording && !isSelfMasterOrJoinHost() && currentRecordUserInfo?.userId == ConfigService.self?.userId) {
            LogUtil.i(TAG, "setRecordUserConfigData(false)")
            setRecordUserConfigData(false)
        }
    }

    private val meetingRecordCallback: MeetingRecordCallback = object : MeetingRecordCallback() {
        override fun onConfigDataItemChanged(md5: Long, key: String?, value: String?) {
            when (md5) {
                // Config item 137 carries a RecordUserInfo JSON. An empty value is ignored, and a
                // parse failure is only logged, so the previous record user stays in place.
                137L -> {
                    if (StringUtils.isNotEmpty(value)) {
                        try {
                            val recordUserInfo =
                                gson.fromJson(value, RecordUserInfo::class.java)
                            notifyRecordUserChanged(recordUserInfo)
                        } catch (t: Throwable) {
                            t.printStackTrace()
                            LogUtil.e(TAG, "parse record user failed", t)
                        }
                    }
                }

                150L -> {
                    // 智能纪要状态变更
                    if (StringUtils.isNotEmpty(value)) {
                        // Starts as false, so a value that cannot be parsed turns the cached flag
                        // off instead of leaving it null; for example {"status":2} also gives
                        // false.
                        var smartSummaryOn = false
                        // 解析 value 字符串为 JSONObject
                        try {
                            val jsonObject = JSONObject(value)
                            // 尝试获取 KEY_AI_SUMMARY_STATUS_KEY对应的值，如果不存在或非数字，默认为 0
                            val aiSummaryStatus =
                                jsonObject.optInt(KEY_AI_SUMMARY_STATUS_KEY, 0)
                            // 如果值为 1，则为 true，其他值为 false
                            smartSummaryOn = (aiSummaryStatus == 1)
                        } catch (e: JSONException) {
                            LogUtil.e(TAG, "Error parsing KEY_AI_SUMMARY_STATUS JSON: ${e.message}")
                        }
                        // Written even when parsing failed, so from here on isSmartSummaryOn()
                        // uses this cache and no longer reads config item 150.
                        isSmartSummaryOn = smartSummaryOn
                    }
                }
            }
        }

        override fun onMeetingSettingParamsChanged(
            md5: Long,
            params: MutableList<SettingParamItem>?
        ) {
        }

        // The plain start and stop results carry no user id and are ignored; the Ex variants below
        // do the work.
        override fun onStartRecordResult(result: Long) {
        }

        override fun onStopRecordResult(result: Long) {
        }

        override fun onStartRecordResultEx(uid: Long, result: Long) {
            LogUtil.i(TAG, "onStartRecordResultEx: $uid, $result")
            // The id is stored before listeners run, so isSelfRecordUser is already correct inside
            // onRecordUserResult. A uid of 0 or less is still reported, but the layout handling is
            // skipped.
            currentRecordUserId = uid
            recordServiceCallbackList.forEach { callback ->
                callback.onRecordUserResult(true, uid)
            }
            if (uid > 0) {
                var needToSendRecordLayoutInfo = false
                // If self started the recording while being joint host, the joint host role is
                // reported for the recording.
                if (uid == ConfigService.self?.userId) {
                    if (ConfigService.self?.isJointHost() == true) {
                        updateUserRoleForRecord(NEW_ROLE_JOINT_HOST)
                    }
                } else {
                    // findUser may return null; the joint host check then yields false and no
                    // layout is sent.
                    userService?.findUser(uid).apply {
                        if (ConfigService.self?.isRoleMaster() == true && this?.isJointHost() == true) {
                            if (this.customStr?.rec == null) {
                                // 新版本取消了用户开启录制后提交布局信息, 则在联席主持人开启录制后, master 提交录制布局信息
                                needToSendRecordLayoutInfo = true
                                LogUtil.i(TAG, "need send layout info for old version joint host")
                            }
                        }
                    }
                }
                if (needToSendRecordLayoutInfo) {
                    sendRecordLayoutInfo()
                }
                // Asks id 800 who owns the layout; the answer sets currentRecordLayoutSender in
                // onReceivedCustomMessage.
                queryRecordLayoutUser()
            }
        }

        // Only notifies listeners; currentRecordUserId keeps the last value until a later start,
        // reply or config change replaces it.
        override fun onStopRecordResultEx(uid: Long, result: Long) {
            LogUtil.i(TAG, "onStopRecordResultEx: $uid, $result")
            recordServiceCallbackList.forEach { callback ->
                callback.onRecordUserResult(false, uid)
            }
        }

        override fun onPropertyChanged(
            name: String?,
            oldValue: VariantValue?,
            newValue: VariantValue?,
            uid: Long
        ) {
            when (name) {
                "recording" -> {
                    // A missing value counts as not recording. Listeners get the new cloud flag
                    // together with a fresh local recording check.
                    val recording = CommonUtil.getVariantValue(newValue, false)
                    LogUtil.i(TAG, "recording changed: $recording")
                    recordServiceCallbackList.forEach {
                        it.onRecordChanged(recording, isLocalRecording())
                    }
                    streamService?.setRecordStatus(recording)
                    // When recording starts, the time base is reset to 0 and stamped with the
                    // current clock, so getCurrentRecordTime counts from now until totalRecordTime
                    // arrives.
                    if (recording) {
                        recordTimeUpdateTime = System.currentTimeMillis()
                        currentRecordTime = 0
                        getRecordRePlayUrl()
                    }
                    updateRecordSetting()
                }

                "totalRecordTime" -> {
                    // The reported total replaces the time base and the clock is stamped again.
                    // For example, 300 reported and read 2500 ms later gives 302.
                    val recordTime = CommonUtil.getVariantValue(newValue, 0L)
                    LogUtil.i(TAG, "totalRecordTime changed: $recordTime")
                    currentRecordTime = recordTime
                    recordTimeUpdateTime = System.currentTimeMillis()
                    recordServiceCallbackList.forEach {
                        it.onRecordTimeChange(recordTime)
                    }
                }
            }
        }

        override fun onReceivedCustomMessage(from: Long, message: String?) {
            LogUtil.i(TAG, "onReceivedCustomMessage, from: $from, message: $message")
            // Only messages from id 800 are parsed as RecordResponse. Request codes other than 4
            // and 5 are ignored, and a missing user_id is stored as 0.
            if (from == 800L) {
                try {
                    val recordResponse = gson.fromJson(message, RecordResponse::class.java)
                    when (recordResponse.req) {
                        CUSTOM_REQ_GET_WHOSE_LAYOUT -> {
                            currentRecordLayoutSender = recordResponse.user_id ?: 0
                        }

                        CUSTOM_REQ_WHO_START_RECORD -> {
                            currentRecordUserId = recordResponse.user_id ?: 0
                        }
                    }
                } catch (t: Throwable) {
                    t.printStackTrace()
                    LogUtil.e(TAG, "parse record response failed", t)
                }
            }
        }
    }

    private val mediaListChangeObserver = object : MediaListChangeObserver {
        override fun onViewInstanceListChanged(
            poolMode: Int,
            viewPage: ViewPage?
        ) {
            // A layout change is forwarded only while recording is running and self is the record
            // user, so other participants never send a layout.
            if (isRecording() && isSelfRecordUser()) {
                LogUtil.i(TAG, "onViewInstanceListChanged -> sendRecordLayout")
                sendRecordLayout(poolMode, viewPage)
            } else {
                LogUtil.i(TAG, "not recording or self is not record user")
            }
        }
    }

    private val meetingServiceCallback = object : MeetingServiceCallBack {
        override fun onBeforeQuit() {
            LogUtil.i(TAG, "onBeforeQuit()")
            // Self stops its own recording before quitting; then the scope is cancelled, ending
            // pending coroutines of this service.
            if (isRecording() && isSelfRecordUser()) {
                stopRecord()
            }
            this@MeetingRecordService.cancel()
        }

        override fun onLocalRecordUserChanged(uid: MutableList<Long>?) {
            // A non-empty list of local record users means local recording is on; the cloud flag
            // is read again from TangService.
            val recording = uid?.isNotEmpty() == true
            recordServiceCallbackList.forEach {
                it.onRecordChanged(isCloudRecording(), recording)
            }
        }

        override fun onReconnected() {
            // initRecord itself calls checkRecoveryRecord when item 137 is set, so recovery can
            // run twice after a reconnect.
            initRecord()
            checkRecoveryRecord()
        }

        override fun onReceiveSTTStatusMessage(id: Long) {
            // Once this is not INIT, startRecord reuses it and ignores the caller's sttOpen and
            // audioOnly.
            currentRecordType = id
            updateRecordSetting()
        }
    }
    private val configCallback = object : ConfigService.ConfigSyncCallBack {

        override fun onRecordSttSetChanged(enable: Boolean) {
            // Changes only the choice between STT and non-STT types for the next startRecord; the
            // current type is not recomputed.
            recordSttEnable = enable
            updateRecordSetting()
        }
    }
    private val userServiceCallback = object : UserServiceCallBack {
        override fun onUsersInitialed() {
            LogUtil.i(TAG, "onUsersInitialed()")
            if (!userInitialized) {
                userInitialized = true
                checkRecoveryRecord()
            }
        }

        override fun onHostChanged(oldMaster: GNetUser?, newMaster: GNetUser?) {
            if (oldMaster?.isMySelf() == true && isRecording() && isSelfRecordUser()) {
                //丢主持人时，通知 server 不再使用当前用户的布局信息
                LogUtil.i(TAG, "lose master, request server stop using my layout")
                // Custom messages are "reccom" followed by the JSON of a RecordRequest, sent to id
                // 800; the query and layout methods below use the same format.
                val request = RecordRequest(
                    req = CUSTOM_REQ_STOP_LAYOUT,
                )
                meetingManager?.sendCustomMessage(
                    listOf(800L),
                    "reccom${gson.toJson(request)}"
                )
            }

            if (newMaster?.isMySelf() == true) {
                // The role transfer is reported only if umsUserId is positive and differs from the
                // command line huid. For example, 42 with huid "42" is skipped, while 42 with huid
                // "7" is reported.
                if (newMaster.umsUserId > 0
                    && newMaster.umsUserId.toString() != ConfigService.cmdline?.huid.orEmpty()
                ) {
                    updateUserRoleForRecord(NEW_ROLE_TRANSFER_MASTER)
                }
                if (isRecording()) {
                    // Self takes over a recording that the old master started. During a document
                    // share the recording is stopped instead, and the return also skips
                    // updateRecordSetting.
                    if (oldMaster != null && oldMaster.userId == recordUserId) {
                        if (documentService?.haDocumentShare() == true) {
                            stopRecord()
                            return
                        }

                        // Publishes self as record user before sending the layout, so that
                        // isSelfRecordUser and the config item agree.
                        setRecordUserConfigData()
                        sendRecordLayoutInfo()
                        queryRecordTime()
                        getRecordRePlayUrl()
                    }
                }
                updateRecordSetting()
            } else if (oldMaster?.isMySelf() == true) {
                updateRecordSetting()
            }
        }

        override fun onJointHostChanged(
            user: GNetUser,
            isJointHost: Boolean
        ) {
            // Losing the joint host role stops a recording that self started; regaining it only
            // refreshes the settings.
            if (user.isMySelf() && !isJointHost) {
                if (isRecording() && isSelfRecordUser()) {
                    LogUtil.i(TAG, "lose joinHost, stop record")
                    stopRecord()
                }
            }
            if (user.isMySelf()) {
                updateRecordSetting()
            }
        }
    }

    /**
     * Callbacks are registered before initRecord reads the current state, so changes that happen
     * after the read are still delivered. Auto-start is checked last, once the record user and
     * type are known.
     */
    init {
        initRecordSenderMap()
        meetingManager?.addMeetingCallBackList(meetingRecordCallback)
        meetingService?.addMeetingCallback(meetingServiceCallback)
        userService?.addUserCallback(userServiceCallback)
        streamService?.observerMediaListChange(mediaListChangeObserver)
        ConfigService.addSyncConfigCallback(configCallback)

        initRecord()
        initRecordType()

        checkIfAutoStartRecordOrSmartSummary()
    }

    /**
     * Does nothing when the command line is missing. Listeners are told only when a non-empty URL
     * differs from the stored one, and a failed response leaves replayUrl as it is.
     */
    private fun getRecordRePlayUrl() {
        tryLaunch(block = {
            val huid = ConfigService.cmdline
            if (huid == null) {
                return@tryLaunch
            }
            val req = GetRecordUrlReq(huid.huid.toLong(), huid.confId, huid.cid)
            val response = ServiceManager.apiService().getRecordReplayUrl(req)
            if (response.isSuccess()) {
                val result = response.result as GetRecordUrlResp?
                val recordReplayUrl = result?.replayUrl ?: ""
                if (StringUtils.isEmpty(recordReplayUrl) || replayUrl == recordReplayUrl) {
                    return@tryLaunch
                }
                replayUrl = recordReplayUrl
                for (callback in recordServiceCallbackList) {
                    callback.onRecordReplayUrlChanged(replayUrl)
                }
            }
        })
    }

    /**
     * STT is used only when both the config switch and the caller allow it. For example, enabled,
     * sttOpen true and audioOnly false gives AUDIO_VIDEO_TTS; if the switch is off, the same
     * arguments give VIDEO_AUDIO.
     */
    private fun getRecordType(sttOpen: Boolean, audioOnly: Boolean): Long {
        return if (recordSttEnable && sttOpen) {
            if (audioOnly) {
                RecordType.RECORD_TYPE_AUDIO_ONLY_TTS.type
            } else {
                RecordType.RECORD_TYPE_AUDIO_VIDEO_TTS.type
            }
        } else {
            if (audioOnly) {
                RecordType.RECORD_TYPE_AUDIO_ONLY.type
            } else {
                RecordType.RECORD_TYPE_VIDEO_AUDIO.type
            }
        }
    }

    /**
     * Reads config item 150 synchronously. A missing value becomes "", and JSONObject("") throws
     * JSONException, so the result is false.
     */
    private fun getSmartSummaryStatus(): Boolean {
        var isSmartSummaryOn = false
        try {
            val jsonStr = meetingService?.getConfigDataItem(150L) ?: ""
            val jsonObject = JSONObject(jsonStr)
            val aiSummaryStatus = jsonObject.optInt(KEY_AI_SUMMARY_STATUS_KEY, 0)
            isSmartSummaryOn = aiSummaryStatus == 1
        } catch (e: JSONException) {
            LogUtil.e("SubtitleService", "Error parsing KEY_AI_SUMMARY_STATUS JSON: ${e.message}")
        }
        return isSmartSummaryOn
    }

    /**
     * The master case is checked first, so a user who is both master and joint host gets the host
     * title; a share always gets the fixed share label.
     */
    private fun getUserInfo(user: GNetUser?, isShare: Boolean = false): HostPoolMessage.UserInfo {
        if (user == null) {
            return HostPoolMessage.UserInfo("")
        }

        if (isShare) {
            return HostPoolMessage.UserInfo(TangSdkApp.getAppContext().getString(R.string.gnet_live_user_info))
        }

        return when {
            user.isRoleMaster() -> {
                HostPoolMessage.UserInfo("(${RoleHelper.getHostTitle() ?: ""})")
            }

            user.isJointHost() -> {
                HostPoolMessage.UserInfo("(${RoleHelper.getJointHostRoleName(user) ?: ""})")
            }

            user.isGuest() -> {
                HostPoolMessage.UserInfo("(${RoleHelper.getParticipantTitle() ?: ""})")
            }

            else -> HostPoolMessage.UserInfo("")
        }
    }

    /**
     * Brings local state up to date with the meeting: stream record status, the two custom
     * queries, and the record user from item 137.
     */
    private fun initRecord() {
        val isRecording = isRecording()
        LogUtil.i(TAG, "init record, isRecording: $isRecording")
        streamService?.setRecordStatus(isRecording)
        queryRecordUser()
        queryRecordLayoutUser()
        val configDataValue = meetingManager?.getConfigDataItem(137L)
        LogUtil.i(TAG, "record user config data: $configDataValue")
        if (StringUtils.isNotEmpty(configDataValue)) {
            try {
                val recordUserInfo = gson.fromJson(configDataValue, RecordUserInfo::class.java)
                notifyRecordUserChanged(recordUserInfo)
            } catch (t: Throwable) {
                t.printStackTrace()
                LogUtil.e(TAG, "parse record user failed", t)
                // Unlike the callback path, a parse failure here clears the stored record user;
                // recovery still runs because the value was non-empty.
                currentRecordUserInfo = null
            }
            checkRecoveryRecord()
        }
    }

    /**
     * Pre-fills both senders; sendRecordLayout creates them again if release cleared the map.
     */
    private fun initRecordSenderMap() {
        recordLayoutSenderMap[0] =
            DefaultRecordLayoutSender(contextHelper)
        recordLayoutSenderMap[7] =
            CustomRecordLayoutSender(contextHelper)
    }

    private fun initRecordType() {
        recordSttEnable = ConfigService.enableRecordStt()
        meetingManager?.querySTTStatusMessage()
    }

    private fun isSelfMaster(): Boolean {
        return ConfigService.self?.isRoleMaster() == true
    }

    private fun isSelfMasterOrJoinHost(): Boolean {
        return ConfigService.self?.isRoleMaster() == true || ConfigService.self?.isJointHost() == true
    }

    /**
     * Stores the info and id before the stream service and listeners are called, so they see a
     * consistent record user.
     */
    private fun notifyRecordUserChanged(recordUserInfo: RecordUserInfo) {
        currentRecordUserInfo = recordUserInfo
        currentRecordUserId = recordUserInfo.userId
        streamService?.setRecordUserInfo(recordUserInfo)
        recordServiceCallbackList.forEach {
            it.onRecordUserChanged(recordUserInfo)
        }
    }

    private fun queryRecordLayoutUser() {
        val request = RecordRequest(
            req = CUSTOM_REQ_GET_WHOSE_LAYOUT,
        )
        meetingManager?.sendCustomMessage(
            listOf(800L),
            "reccom${gson.toJson(request)}"
        )
    }

    private fun queryRecordUser() {
        val request = RecordRequest(
            req = CUSTOM_REQ_WHO_START_RECORD,
        )
        meetingManager?.sendCustomMessage(
            listOf(800L),
            "reccom${gson.toJson(request)}"
        )
    }

    /**
     * Does nothing without a view page. If the stream service is missing, pool mode -1 falls back
     * to the default sender.
     */
    internal fun sendRecordLayoutInfo() {
        val viewPage = streamService?.getViewPage()
        if (viewPage != null) {
            LogUtil.i(TAG, "sendRecordLayoutInfo -> sendRecordLayout")
            sendRecordLayout(streamService?.currentPoolMode ?: -1, viewPage)
        }
    }

    /**
     * Does nothing when self is unknown. Role is always ROLE_HOST and layout always 1; isStart
     * false writes state 0 and sends a stop-layout request instead of a start-layout one.
     */
    private fun setRecordUserConfigData(isStart: Boolean = true) {
        ConfigService.self?.apply {
            val userInfo = RecordUserInfo(
                userId = userId,
                cid = umsUserId,
                role = UserCustomizedRole.ROLE_HOST.toInt(),
                layout = 1,
                state = if (isStart) 1 else 0
            )
            meetingManager?.setConfigDataItem(137L, gson.toJson(userInfo))

            val request = RecordRequest(
                req = if (isStart) CUSTOM_REQ_START_LAYOUT else CUSTOM_REQ_STOP_LAYOUT,
                uid = userId
            )
            meetingManager?.sendCustomMessage(
                listOf(800L),
                "reccom${gson.toJson(request)}"
            )
        }
    }

    /**
     * Writes 1 or 0 to item 150 but leaves the cache alone; the cache is updated when the change
     * comes back through onConfigDataItemChanged.
     */
    internal fun setSmartSummaryStatus(isStart: Boolean) {
        val jsonObject = JSONObject()
        jsonObject.put(KEY_AI_SUMMARY_STATUS_KEY, if (isStart) 1 else 0)
        meetingService?.setConfigDataItem(
            150L,
            jsonObject.toString()
        )
    }

    /**
     * Stops a cloud recording that another user started, but only when no local recording runs,
     * and only if self is host or joint host or the stored layout is 1.
     */
    private fun tryRecoverRecord(recordUserInfo: RecordUserInfo) {
        launch {
            if (recordUserInfo.userId != ConfigService.self?.userId
                && isRecording()
                && !isLocalRecording()
                && (isSelfMasterOrJoinHost() || recordUserInfo.layout == 1)
            ) {
                stopRecord()
            }
        }
    }

    private fun updateRecordSetting() {
        val recordSetting = getRecordSetting()
        recordServiceCallbackList.forEach {
            it.onRecordSettingChanged(recordSetting)
        }
    }

    /**
     * The call is fully qualified because an unqualified call would resolve to this member and
     * call itself again.
     */
    private fun updateUserRoleForRecord(roleName: String) {
        LogUtil.i(TAG, "updateUserRoleForRecord()")
        tryLaunch(
            block = {
                com.cydelix.meeting.record.updateUserRoleForRecord(roleName)
            }
        )
    }

    fun addRecordServiceCallback(callback: RecordServiceCallback) {
        recordServiceCallbackList.add(callback)
    }

    /**
     * Extrapolates from the last base using integer division. For example, base 120 stamped 5900
     * ms ago gives 125.
     */
    fun getCurrentRecordTime(): Long {
        return if (recordTimeUpdateTime > 0) {
            currentRecordTime + (System.currentTimeMillis() - recordTimeUpdateTime) / 1000
        } else {
            currentRecordTime
        }
    }

    val recordReplayUrl: String
        get() = replayUrl

    /**
     * INIT leaves settings unlocked; any other known type is locked, and TTS or audio-only types
     * also lock those options. An unknown type stays locked with neither option locked.
     */
    fun getRecordSetting(): RecordSetting {
        val recordSetting = RecordSetting()
        var isLock = true
        var isLockSttOpen = false
        var isLockAudioOnly = false
        when (currentRecordType) {
            RecordType.RECORD_TYPE_INIT.type -> {
                isLock = false
            }

            RecordType.RECORD_TYPE_VIDEO_AUDIO.type -> {

            }

            RecordType.RECORD_TYPE_AUDIO_ONLY.type -> {
                isLockAudioOnly = true
            }

            RecordType.RECORD_TYPE_AUDIO_VIDEO_TTS.type -> {
                isLockSttOpen = true
            }

            RecordType.RECORD_TYPE_AUDIO_ONLY_TTS.type -> {
                isLockSttOpen = true
                isLockAudioOnly = true
            }
        }

        // Permission is read from userService.self, while the other host checks in this class use
        // ConfigService.self.
        recordSetting.hasPermission = userService?.self?.isRoleMasterOrJoinHost() == true
        recordSetting.isRecording = isRecording()
        recordSetting.sttEnable = recordSttEnable
        recordSetting.isLock = isLock
        recordSetting.lockedSttOpen = isLockSttOpen
        recordSetting.lockedAudioOnly = isLockAudioOnly
        return recordSetting
    }

    val recordUserId: Long
        get() = currentRecordUserId

    val recordUserInfo: RecordUserInfo?
        get() = currentRecordUserInfo


    fun isCloudRecording(): Boolean {
        return TangService.getInstance().meetingIsRecording
    }

    fun isLocalRecording(): Boolean {
        return meetingManager?.GetLocalRecordUser()?.isNotEmpty() ?: false
    }

    /**
     * JvmName keeps these getters from clashing with the isRecording() and isSelfRecordUser()
     * methods, which have the same JVM signature.
     */
    @get:JvmName("isRecordingValue") val isRecording get() = isRecording()

    @get:JvmName("isSelfRecordUserValue") val isSelfRecordUser get() = isSelfRecordUser()

    fun isRecording(): Boolean {
        return isCloudRecording() || isLocalRecording()
    }

    /**
     * Requires a positive id, so the initial -1 and a reply's 0 never match self.
     */
    fun isSelfRecordUser(): Boolean {
        return currentRecordUserId > 0 && currentRecordUserId == ConfigService.self?.userId
    }

    /**
     * Returns the cached flag when it is set; otherwise it parses item 150 each call without
     * storing the result.
     */
    fun isSmartSummaryOn(): Boolean {
        return isSmartSummaryOn ?: getSmartSummaryStatus()
    }

    fun queryRecordTime(): Boolean {
        return meetingManager?.queryRecordTime() == true
    }

    /**
     * Removes only the meeting manager and config callbacks, then empties the senders and
     * listeners.
     */
    override fun release() {
        super.release()
        meetingManager?.removeMeetingCallBackList(meetingRecordCallback)
        ConfigService.removeSyncConfigCallback(configCallback)
        recordLayoutSenderMap.clear()
        recordServiceCallbackList.clear()
    }

    fun removeRecordServiceCallback(callback: RecordServiceCallback) {
        recordServiceCallbackList.remove(callback)
    }

    /**
     * Mode 7 goes to the custom sender, and every other mode, -1 included, goes to the default
     * sender; a missing entry is created and stored.
     */
    fun sendRecordLayout(poolMode: Int, viewPage: ViewPage?) {
        val recordLayoutSender = when (poolMode) {
            7 -> {
                recordLayoutSenderMap[7] ?: CustomRecordLayoutSender(contextHelper).also {
                    recordLayoutSenderMap[7] = it
                }
            }

            else -> {
                recordLayoutSenderMap[0] ?: DefaultRecordLayoutSender(contextHelper).also {
                    recordLayoutSenderMap[0] = it
                }
            }
        }
        recordLayoutSender.sendRecordLayout(poolMode, viewPage, false)
    }

    /**
     * Explicit arguments override the persisted preferences, but only while the type is INIT. The
     * record user is published only when the manager returns true, and a null manager does
     * nothing.
     */
    fun startRecord(sttOpen: Boolean? = null, audioOnly: Boolean? = null) {
        if (currentRecordType == RecordType.RECORD_TYPE_INIT.type) {
            currentRecordType =
                getRecordType(sttOpen = sttOpen ?: localSttOpen, audioOnly = audioOnly ?: localAudioOnly)
        }

        val result = meetingManager?.startRecord(currentRecordType)
        LogUtil.i(TAG, "start record: $result , record type: $currentRecordType")
        if (result == true) {
            setRecordUserConfigData()
        }
    }

    fun stopRecord() {
        // Stops with the current type; self is published as no longer recording only when the
        // manager returns true.
        val result = meetingManager?.stopRecord(currentRecordType)
        LogUtil.i(TAG, "stop record: $result")
        if (result == true) {
            setRecordUserConfigData(false)
        }
    }

    /**
     * Sets the flag optimistically, then calls the imported top-level requestSmartSummary. If item
     * 150 then disagrees, the flag becomes !enable. For example, enable true with stored status 0
     * leaves the flag false.
     */
    fun switchSmartSummary(enable: Boolean) {
        isSmartSummaryOn = enable
        tryLaunch(
            block = {
                requestSmartSummary(enable)
                if (getSmartSummaryStatus() != enable) isSmartSummaryOn = !enable
            }
        )
    }

    /**
     * CUSTOM_REQ values are the req codes in RecordRequest and RecordResponse, and the NEW_ROLE
     * strings are passed to updateUserRoleForRecord.
     */
    companion object {
        const val TAG = "RecordService"
        const val SP_RECORD_AUDIO_ONLY = "SP_RECORD_AUDIO_ONLY"
        const val SP_RECORD_STT_OPEN = "SP_RECORD_STT_OPEN"
        const val CUSTOM_KEY_RECORD = 800L
        const val CUSTOM_REQ_START_LAYOUT = 2
        const val CUSTOM_REQ_STOP_LAYOUT = 3
        const val CUSTOM_REQ_GET_WHOSE_LAYOUT = 4
        const val CUSTOM_REQ_WHO_START_RECORD = 5
        const val NEW_ROLE_COMMON = "0"
        const val NEW_ROLE_SPEAKER = "1"
        const val NEW_ROLE_JOINT_HOST = "2"
        const val NEW_ROLE_GUEST = "3"
        const val NEW_ROLE_TRANSFER_MASTER = "4"
    }
}
