/*
 * Runs a cast-to-box flow for one activity: it fetches box info, checks the meeting with the box's
 * guest password, gets a join key, calls the box, then waits for the box's IM signal before
 * joining the meeting and starting projection. onActivityCreate builds the view models, asks for
 * projection permission and wires the LiveData observers and the IM listener, so it must run
 * before start. Each step reports through notifyState, using a ProjectionState code on failure. A
 * main-thread timeout races the box's "projection_change" signal, and the timedOut and
 * handlingSignal flags let only the first of the two act. onDestroy cancels the timeout and the
 * listener, and releases projection only if it never started.
 */
package com.sellelor.cast.core.delegate

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.cast.logDebug
import app.cast.logError
import box.state.BoxState
import com.sellelor.account.UserManager
import com.sellelor.cast.core.R
import com.sellelor.cast.core.bean.BoxInfoResult
import com.sellelor.cast.core.callback.ProjectionState
import com.sellelor.common.livedata.EventData
import com.sellelor.imlib.mgr.listener.SignalType
import com.cydelix.common.bean.ErrorHandle
import com.cydelix.common.bean.ExtraInfoResult
import com.cydelix.common.bean.JoinKeyHandle
import com.cydelix.projection.ProjectionControlViewModel
import com.cydelix.projection.ProjectionStateCallback
import com.cydelix.projection.ProjectionStateViewModel
import com.cydelix.ready.vm.ReadyMeetingViewModel
import com.cydelix.sdk.MeetingReq
import com.cydelix.sdk.PreferredVoiceType
import com.cydelix.sdk.TangInterface
import com.cydelix.service.base.IJoinService
import com.cydelix.tangmeeting.util.StatUtil
import config.CastConfig
import im.listener.SignalData
import im.listener.SignalListener
import im.sdk.ImSdk

/**
 * Implements SignalListener so that IM signals from the box reach onSignal. The caller drives it
 * through onActivityCreate, onActivityResult, start, stopProjection and onDestroy.
 */
class CastDelegate : SignalListener {
    private val TAG = "CastDelegate"
    private lateinit var activity: AppCompatActivity
    private lateinit var boxViewModel: BoxViewModel
    private lateinit var readyViewModel: ReadyMeetingViewModel
    private lateinit var controlViewModel: ProjectionControlViewModel
    /**
     * Built lazily, and the first use happens only in observeProjectionState after projection
     * starts. It is made by calling the factory directly, not through a ViewModelProvider, so the
     * instance is not kept in the activity's ViewModel store.
     */
    private val stateViewModel by lazy {
        logDebug(TAG, "ProjectionStateViewModel --->")
        activity.defaultViewModelProviderFactory.create(ProjectionStateViewModel::class.java)
    }

    /**
     * Holds the latest box info and is sent with every state notification, so failures reported
     * before it arrives carry null.
     */
    private var boxInfo: BoxInfoResult? = null
    /**
     * Set only after the meeting join succeeds, and it decides whether stopProjection does any
     * work.
     */
    private var joined = false
    /**
     * Once true, onDestroy skips releaseProjection, so a running projection outlives the activity.
     */
    private var projecting = false

    private var joinKey: String? = null
    /**
     * Used only for the delay logged in onSignal. Before the box is called it is 0, so that delay
     * is the raw current epoch time.
     */
    private var joinStartTime = 0L
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Never reset, so each delegate handles at most one projection_change signal.
     */
    private var handlingSignal = false
    private var timeoutRunnable = Runnable { onBoxCallTimeout() }

    /**
     * Set by the timeout and never cleared, so every later box signal is dropped.
     */
    private var timedOut = false

    /**
     * Observers are bound to the activity's lifecycle and stop delivering once it is destroyed.
     */
    private fun initListeners() {
        logDebug(TAG, "initListener --->")
        ImSdk.addMessageListener(this)
        boxViewModel.getBoxInfo().observe(activity, ::onBoxInfo)
        boxViewModel.getToastMessage().observe(activity, ::onBoxInfoError)
        boxViewModel.getExceptionMessage().observe(activity, ::onBoxInfoException)
        readyViewModel.extraInfoResult.observe(activity, ::onExtraInfoResult)
        readyViewModel.joinKeyHandle.observe(activity, ::onJoinKeyHandle)
        readyViewModel.joinErrorHandle.observe(activity, ::onJoinErrorHandle)
        boxViewModel.callResult.observe(activity, ::onBoxCallResult)
    }

    /**
     * Even a null result is stored. Only a non-null guestPassword moves the flow on to the meeting
     * check, and otherwise nothing further is reported.
     */
    private fun onBoxInfo(boxInfo: BoxInfoResult?) {
        logDebug(TAG, "获取盒子|Rooms信息 ---> boxInfo: $boxInfo")
        this.boxInfo = boxInfo
        boxInfo?.guestPassword?.let {
            logDebug(TAG, "获取会议信息 ---> pcode received")
            readyViewModel.requestExtraInfo(true, it)
        }
    }

    private fun onBoxInfoError(errorMsg: String) {
        logError(TAG, "获取盒子|Rooms信息 ---> errorMsg: $errorMsg")
        val state = ProjectionState.ERROR_BOX_INFO
        notifyState(BoxState.FailedState(state.value, errorMsg))
    }

    /**
     * Unlike onBoxInfoError, the failure state carries no message text.
     */
    private fun onBoxInfoException(exception: String) {
        logError(TAG, "获取盒子|Rooms信息 ---> exception: $exception")
        val state = ProjectionState.ERROR_BOX_INFO
        notifyState(BoxState.FailedState(state.value))
    }

    private fun onExtraInfoResult(extraInfoResult: ExtraInfoResult) {
        logDebug(TAG, "监听校验回调 ---> extraInfoResult: $extraInfoResult")
        if (extraInfoResult.success) {
            val req = MeetingReq()
            val profile = UserManager.getAccount().profile
            req.name = profile?.display_name
            req.email = null
            req.userId = null
            req.pstnCallNumber = null
            // Hyphens are stripped from the guest password, e.g. "123-456" becomes pcode "123456".
            req.pcode = boxInfo?.guestPassword?.replace("-", "")
            req.preferredVoiceType = PreferredVoiceType.NONE
            req.isShowInputName = false
            req.isShowInvite = true
            req.invitationType = TangInterface.InvitationType.GNET_ADDRESS_BOOK
            req.joinFrom = StatUtil.JOIN_TYPE_LOGIN
            req.iconUrl = UserManager.getAccount().profile?.avatar
            val joinConferenceReq = readyViewModel.getJoinConferenceReq(req, false)
            joinConferenceReq.projection = 1 // 无论是否投屏 都传1
            // The outcome comes back through joinKeyHandle or joinErrorHandle, which are observed
            // in initListeners.
            readyViewModel.getJoinStr(joinConferenceReq)
        } else {
            notifyState(BoxState.FailedState(ProjectionState.ERROR_MEETING_CHECK.value))
        }
    }

    private fun onJoinKeyHandle(joinKeyHandle: JoinKeyHandle) {
        logDebug(TAG, "监听调起串 ---> joinKeyHandle: $joinKeyHandle")
        if (joinKeyHandle.success) {
            this.joinKey = joinKeyHandle.joinKey
            // With no box info, the join key is stored but the box is not called and no timeout is
            // started.
            boxInfo?.let {
                // 同时开始调盒子
                boxViewModel.callBox()
                // Recorded before the timeout is posted, so the delay logged in onSignal is
                // measured from the box call.
                joinStartTime = System.currentTimeMillis()
                logDebug(TAG, "开启超时校验 ---> timeout: ${CastConfig.callTimeout()}")
                // 加入限时机制
                mainHandler.postDelayed(timeoutRunnable, CastConfig.callTimeout())
            }
        } else {
            notifyState(BoxState.FailedState(ProjectionState.ERROR_JOIN_KEY.value))
        }
    }

    private fun onJoinErrorHandle(errorHandle: EventData<ErrorHandle>) {
        logError(TAG, "监听调起串失败 ---> joinErrorHandle: $errorHandle")
        val state = ProjectionState.ERROR_JOIN_KEY
        // detail message is ErrorHandle.status
        val errorMsg = activity.getString(R.string.cast_error_timeout) +
                (errorHandle.data as ErrorHandle?)?.status
        notifyState(BoxState.FailedState(state.value, errorMsg))
    }

    private fun onBoxCallResult(callResult: Pair<Boolean, Int>) {
        logDebug(TAG, "监听盒子呼叫结果 ---> callResult: $callResult")
        // Only failures are handled here. After a successful call the flow waits for the IM
        // signal, and the timeout stays armed.
        if (!callResult.first) {
            val state = ProjectionState.ERROR_BOX_CALL
            mainHandler.removeCallbacks(timeoutRunnable)
            // Cancelling the timeout first keeps a second failure from being reported. The box
            // code is added in brackets, e.g. 5 gives "…(5)".
            val errorMsg = activity.getString(R.string.cast_error_timeout) +
                    "(${callResult.second})"
            notifyState(BoxState.FailedState(state.value, errorMsg))
        }
    }

    private fun onNetStateChanged(available: Boolean) {
        logDebug(TAG, "netLiveData ---> $available")
        // Connectivity changes are forwarded only if a callback is configured.
        CastConfig.callback()?.onConnectionChanged(available)
    }

    private fun observeProjectionState() {
        stateViewModel.netLiveData.observe(activity, ::onNetStateChanged)
        stateViewModel.registerBackToFront(object : ProjectionStateCallback {
            override fun onBoxQuit() {
                logDebug(TAG, "onBoxQuit --->")
                bringActivityToFront()
                // Projection is stopped before the meeting is stopped.
                stopProjection()
                controlViewModel.stopMeeting()
            }

            override fun onReleased() {
                logDebug(TAG, "onReleased --->")
                bringActivityToFront()
                activity.finish()
            }
        })
    }

    private fun startProjection() {
        logDebug(TAG, "开始投屏 --->")
        // On success, projecting is set before the success notice and before the state and float
        // observers are wired. On failure it stays false, so onDestroy still releases projection.
        if (controlViewModel.startProjection()) {
            projecting = true
            notifyState(BoxState.SuccessState)
            observeProjectionState()
            startFloat()
            logDebug(TAG, "投屏成功 ---> $projecting")
        } else {
            val state = ProjectionState.ERROR_PROJECTION
            notifyState(BoxState.FailedState(state.value))
            logDebug(TAG, "投屏失败 ---> ${state.value}")
        }
    }

    private fun startFloat() {
        logDebug(TAG, "startFloat ---> $projecting")
        val tipMessage = activity.getString(R.string.cast_float_stop)
        // The float's stop action calls stopProjection, which does nothing unless joined is true.
        controlViewModel.startFloat(tipMessage) { stopProjection() }
        // Sends the whole task to the background and leaves the float in place.
        activity.moveTaskToBack(true);
    }

    /**
     * 将当前activity拉到前台
     */
    @SuppressLint("MissingPermission")
    private fun bringActivityToFront() {
        logDebug(TAG, "onDesktopShareStopped, bring activity to front")
        // Skipped while the activity is finishing. MOVE_TASK_WITH_HOME places the home screen
        // behind the task that is brought forward.
        if (!activity.isFinishing) {
            val manager =
                activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            manager.moveTaskToFront(activity.taskId, ActivityManager.MOVE_TASK_WITH_HOME)
        }
    }

    private fun onBoxCallTimeout() {
        // Set before notifying, so any box signal that arrives later is ignored in
        // handleProjectionChange.
        timedOut = true
        logError(TAG, "呼叫盒子|Rooms超时 ---> isTimeOut: $timedOut")
        val state = ProjectionState.ERROR_BOX_CALL_TIMEOUT
        notifyState(BoxState.FailedState(state.value, activity.getString(R.string.cast_error_timeout)))
    }

    private fun handleProjectionChange(signalData: SignalData?) {
        // Other commands are ignored without using up the single handling slot.
        if (signalData?.command != "projection_change") return
        // ignore rest signals if timed out
        if (timedOut) return
        // 尽量保证监听只回调一次，避免重复处理
        if (handlingSignal) return
        // Set before the cmdId is read, so any projection_change, including a failure, uses up the
        // one allowed handling.
        handlingSignal = true

        // 移除限时机制
        mainHandler.removeCallbacks(timeoutRunnable)

        val cmdId = signalData.data?.get("cmdId")
        // The cmdId is matched by equality against string literals: "2000" joins, "2001" and
        // "2002" map to their own messages, and anything else is reported with cmdData as the
        // message.
        when (cmdId) {
            "2000" -> {
                // The meeting is joined only if a join key was stored earlier in onJoinKeyHandle.
                joinKey?.let {
                    // 开始入会
                    joinMeeting()
                }
            }
            "2001" -> {
                val state = ProjectionState.ERROR_BOX_CALL
                val errorDetail = "2001"
                val errorMsg = activity.getString(R.string.cast_error_call_2001) + "($errorDetail)"
                notifyState(BoxState.FailedState(state.value, errorMsg))
            }
            "2002" -> {
                val state = ProjectionState.ERROR_BOX_CALL
                val errorDetail = "2002"
                val errorMsg = activity.getString(R.string.cast_error_call_2002) + "($errorDetail)"
                notifyState(BoxState.FailedState(state.value, errorMsg))
            }
            else -> {
                val state = ProjectionState.ERROR_BOX_CALL
                // cmdData is used only when it is a String, and otherwise the message is empty.
                val errorDetail = (signalData.data?.get("cmdData") as? String) ?: ""
                notifyState(BoxState.FailedState(state.value, errorDetail))
            }
        }
    }

    private fun joinMeeting() {
        logDebug(TAG, "开始入会 ---> joinKey = $joinKey")
        controlViewModel.joinMeeting(joinKey, object : IJoinService.JoinServiceCallback {
            override fun onJoinMeetingSucceed(meetingId: Long) {
                logDebug(TAG, "入会成功 ---> meetingId = $meetingId")
                // startProjection runs before joined is set, so joined is still false during that
                // call.
                startProjection()
                joined = true
            }

            override fun onJoinMeetingFailed(meetingID: Long, errCode: Long, errMsg: String?) {
                logError(TAG, "入会失败 ---> meetingID = $meetingID, errCode = $errCode, errMsg = $errMsg")
                // A null error message is sent as an empty string.
                val message = errMsg ?: ""
                val state = ProjectionState.ERROR_MEETING_JOIN
                notifyState(BoxState.FailedState(state.value, message))
            }
        })
    }

    private fun notifyState(state: BoxState) {
        // With no callback configured, the state is only logged.
        CastConfig.callback()?.onBoxState(state, boxInfo)
        logDebug(TAG, "onState ---> $state")
    }

    override fun onSignal(signalType: SignalType, signalData: SignalData?) {
        logError(TAG, "接收盒子|Rooms响应 ---> onReceive signal -> data = ${signalData?.command} " +
                ",delayMillis = ${System.currentTimeMillis() - joinStartTime}")
        // Handling is moved to the UI thread so that the flags and timeout removal run on the same
        // main looper as timeoutRunnable.
        activity.runOnUiThread { handleProjectionChange(signalData) }
    }

    fun onActivityCreate(activity: AppCompatActivity) {
        logDebug(TAG, "onActivityCreate --->")
        this.activity = activity
        // Every view model is created straight from the factory, and the lateinit fields are set
        // here, so any other public method called first throws
        // UninitializedPropertyAccessException.
        this.boxViewModel = activity.defaultViewModelProviderFactory.create(BoxViewModel::class.java)
        this.readyViewModel = activity.defaultViewModelProviderFactory.create(ReadyMeetingViewModel::class.java)
        this.controlViewModel = activity.defaultViewModelProviderFactory.create(ProjectionControlViewModel::class.java)
        logDebug(TAG, "onActivityCreate ---> 申请投屏权限")
        // Starts the projection-permission request, and its result comes back through
        // onActivityResult.
        controlViewModel.prepareProjection(activity)
        initListeners()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, onReady: (Boolean) -> Unit) {
        val result = controlViewModel.onPrepareProjectionActivityResult(activity, requestCode,
                resultCode, data)
        logDebug(TAG, "onActivityResult ---> 申请投屏权限：$result")
        // Tells the caller whether controlViewModel accepted the permission result.
        onReady(result)
    }

    fun onDestroy() {
        logDebug(TAG, "onDestroy ---> needReleaseProjection: ${!projecting}")
        // Releases projection only if it never started. A running projection is left for
        // stopProjection or the box-quit callback.
        if (!projecting) {
            controlViewModel.releaseProjection()
        }
        mainHandler.removeCallbacks(timeoutRunnable)
        ImSdk.removeMessageListener(this)
    }

    /**
     * 开启投屏服务
     * 获取盒子|Rooms信息
     */
    fun start() {
        logDebug(TAG, "start ---> 获取盒子|Rooms信息")
        // Starts the chain that runs onBoxInfo, then onExtraInfoResult, then onJoinKeyHandle, then
        // the box signal, and finally joinMeeting.
        boxViewModel.getBoxInfoByCode()
    }

    /**
     * 停止投屏并释放资源
     */
    fun stopProjection(): Boolean {
        logDebug(TAG, "结束投屏 ---> $joined")
        // Returns controlViewModel.stopProjection's result after the float is hidden and stopped.
        // If no meeting was joined it returns false and leaves the control view model alone.
        val result = if (joined) {
            controlViewModel.hideFloat()
            controlViewModel.stopFloat()
            controlViewModel.stopProjection()
        } else {
            false
        }
        // Cleared either way, so a repeated call returns false without stopping anything again.
        joined = false
        return result
    }
}
