/*
 * Runs a screen that turns a box code into a started projection through a chain of asynchronous
 * steps: projection preparation, box lookup, extra-info request, join-key request, a call to the
 * box, waiting for the box's answer signal, joining the meeting and starting projection. Each
 * step's result arrives through a LiveData observer or a callback, and that handler starts the
 * next step. Any failing step ends the screen through finishWithResult with a ProjectionState
 * code. State shared between steps (boxInfo, joinKey, the timeout runnable and the handled flag)
 * lives in fields, because the steps never call each other directly.
 */
package com.sellelor.projection.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.sellelor.account.UserManager
import com.sellelor.common.base.BaseMvmActivity
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.utils.ResUtils
import com.sellelor.common.utils.helper.StatusBarHelper
import com.sellelor.im.ImManager
import com.sellelor.imlib.mgr.listener.SignalData
import com.sellelor.imlib.mgr.listener.SignalListener
import com.sellelor.imlib.mgr.listener.SignalType
import com.sellelor.imlib.msg.MessageListener
import com.sellelor.projection.R
import com.sellelor.projection.bean.result.BoxInfoBean
import com.sellelor.projection.helper.ProjectionHelper
import com.sellelor.projection.state.ProjectionState
import com.sellelor.projection.vm.BoxViewModel
import com.cydelix.common.bean.ErrorHandle
import com.cydelix.common.bean.ExtraInfoResult
import com.cydelix.common.bean.JoinKeyHandle
import com.cydelix.projection.ProjectionControlViewModel
import com.cydelix.ready.vm.ReadyMeetingViewModel
import com.cydelix.sdk.MeetingReq
import com.cydelix.sdk.PreferredVoiceType
import com.cydelix.sdk.TangInterface
import com.cydelix.service.base.IJoinService
import com.cydelix.tangmeeting.util.StatUtil

/**
 * 投影界面
 */
class ProjectionReadyActivity : BaseMvmActivity(), MessageListener, SignalListener {

    @BindViewModel
    lateinit var boxViewModel: BoxViewModel

    @BindViewModel
    lateinit var readyViewModel: ReadyMeetingViewModel

    @BindViewModel
    lateinit var controlViewModel: ProjectionControlViewModel

    /**
     * Required launch argument; initArgs fails without it, and it is later passed to
     * getBoxInfoByCode.
     */
    private var boxCode: String? = null
    private var boxInfo: BoxInfoBean? = null

    /**
     * Set only after startProjection succeeds, so that onDestroy keeps the projection alive for
     * ProjectingActivity instead of releasing it.
     */
    private var projectionStarted = false

    /**
     * Filled by onMeetingInfoResult; the box's accept signal joins the meeting only when this is
     * non-null.
     */
    private var joinKey: String? = null

    /**
     * Recorded when the box is called and used only to log how long the box took to answer.
     */
    private var joinStartTime: Long = 0
    /**
     * Makes only the first projection_change signal count, so a late or repeated signal cannot
     * finish the screen twice or join twice.
     */
    private var callbackHandled = false
    private val mRootView by lazy { findViewById<ConstraintLayout>(R.id.root) }
    /**
     * Posted with a 15-second delay after the box is called; it is removed by the first signal or
     * by onDestroy.
     */
    private val timeoutRunnable = Runnable { onCallTimeout() }

    override fun getLayoutId() = R.layout.activity_projection_ready

    /**
     * Returning false when box_code is missing or the bundle is null tells the base class the
     * arguments are invalid.
     */
    override fun initArgs(bundle: Bundle?): Boolean {
        boxCode = bundle?.getString("box_code")
        return boxCode != null
    }

    /**
     * Starts the chain; the outcome of preparation is expected back in onActivityResult, where the
     * box lookup begins.
     */
    override fun initData() {
        val model = controlViewModel
        ProjectionHelper.attach(this)
        model.prepareProjection(this)
    }

    override fun initListener() {
        boxViewModel.getBoxInfo().observe(this) { boxInfo ->
            onBoxInfoLoaded(boxInfo)
        }
        boxViewModel.getErrorMessage().observe(this) { message ->
            onBoxInfoError(message)
        }
        boxViewModel.getExceptionMessage().observe(this) { message ->
            onBoxInfoNotFound(message)
        }
        readyViewModel.extraInfoResult.observe(this) { result ->
            onExtraInfoResult(result)
        }
        readyViewModel.joinKeyHandle.observe(this) { handle ->
            onMeetingInfoResult(handle)
        }
        // The cast assumes the error handle carries an ErrorHandle in data; any other type throws
        // here.
        readyViewModel.joinErrorHandle.observe(this) { handle ->
            onJoinKeyError(handle.data as ErrorHandle)
        }
        boxViewModel.callResult.observe(this) { result ->
            onCallResult(result)
        }
    }

    override fun initWidows() {
        StatusBarHelper.translucent(
            this, ResUtils.getColor(this, com.cydelix.tangmeeting.R.color.gnet_transparent)
        )
    }

    /**
     * The result is forwarded to the control view model first, and box info is requested only if
     * preparation succeeded. Otherwise the screen ends with ERROR_PERMISSION.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val model = controlViewModel
        ProjectionHelper.attach(this)
        val prepared = model.onPrepareProjectionActivityResult(this, requestCode, resultCode, data)
        ProjectionHelper.onPrepareResult(this)
        if (prepared) {
            val boxModel = boxViewModel
            ProjectionHelper.attach(this)
            boxModel.getBoxInfoByCode(this, boxCode)
        } else {
            finishWithResult(ProjectionState.ERROR_PERMISSION.value, null)
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is forced on every API level except 26 (Android O).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        overridePendingTransition(
            com.cydelix.tangmeeting.R.anim.gnet_fade_in,
            com.cydelix.tangmeeting.R.anim.gnet_fade_out
        )
        // Listeners registered here are removed in onDestroy so the singleton manager does not
        // keep this activity alive.
        val imMgr = ImManager
        imMgr.registerMessageListener(this)
        imMgr.registerSignalListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // An unstarted projection is released, for example after any error or after leaving early.
        if (!projectionStarted) {
            controlViewModel.releaseProjection()
        }
        ProjectionHelper.detach(this)
        // Stops a pending timeout from firing finishWithResult on a destroyed activity.
        mRootView.removeCallbacks(timeoutRunnable)
        val imMgr = ImManager
        imMgr.unregisterSignalListener(this)
        imMgr.unregisterMessageListener(this)
    }

    /**
     * Both success and failure report RESULT_CANCELED; callers tell outcomes apart only by the
     * result_state extra, read through handleResult.
     */
    private fun finishWithResult(state: Int, msg: String?) {
        LogUtil.e("ProjectionReadyActivity", "projection result state:$state msg:$msg")
        val intent = Intent()
        intent.putExtra("result_state", state)
        intent.putExtra("result_msg", msg)
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

    /**
     * boxInfo加载成功
     * 获得邀请码等信息，请求额外信息数据
     */
    private fun onBoxInfoLoaded(boxInfo: BoxInfoBean?) {
        this.boxInfo = boxInfo
        // A null boxInfo is stored but starts no further step, so the screen stays open until
        // another observer or the user ends it.
        if (boxInfo != null) {
            // Without a guest password no extra info is requested, and the screen ends with
            // ERROR_BOX_INFO.
            boxInfo.guestPassword?.also { guestPassword ->
                val isLogin = UserManager.userId.toString().isNotEmpty()
                readyViewModel.requestExtraInfo(isLogin, guestPassword)
            } ?: onBoxInfoError(null)
        }
    }

    private fun onBoxInfoError(message: String?) {
        finishWithResult(ProjectionState.ERROR_BOX_INFO.value, message)
    }

    private fun onBoxInfoNotFound(message: String?) {
        finishWithResult(ProjectionState.ERROR_BOX_INFO.value, null)
    }

    /**
     * On success this builds a join request from the current profile and the box's guest password,
     * and asks for the join key; on failure it ends with ERROR_MEETING_CHECK.
     */
    private fun onExtraInfoResult(result: ExtraInfoResult) {
        /* 发送加入会议的请求 */
        val success = result.success

        if (success) {
            // 通过设备号请求额外消息返回的结果
            val meetingReq = MeetingReq()
            meetingReq.name = UserManager.profile?.display_name ?: ""
            meetingReq.email = null
            meetingReq.userId = null
            meetingReq.pstnCallNumber = null
            // Dashes are stripped from the guest password, so "123-456-789" becomes the pcode
            // "123456789".
            meetingReq.pcode = boxInfo?.guestPassword?.replace("-", "")
            meetingReq.preferredVoiceType = PreferredVoiceType.NONE
            meetingReq.isShowInputName = false
            meetingReq.isShowInvite = true
            meetingReq.invitationType = TangInterface.InvitationType.GNET_ADDRESS_BOOK
            meetingReq.joinFrom = StatUtil.JOIN_TYPE_LOGIN
            meetingReq.iconUrl = UserManager.profile?.avatar
            // The answer arrives through joinKeyHandle and is handled by onMeetingInfoResult.
            val joinReq = readyViewModel.getJoinConferenceReq(meetingReq, false)
            readyViewModel.getJoinStr(joinReq)
        } else {
            finishWithResult(ProjectionState.ERROR_MEETING_CHECK.value, null)
        }
    }

    /**
     * A successful join key triggers a call to the box owner's user and arms the timeout; the
     * box's reply comes back as an IM signal.
     */
    private fun onMeetingInfoResult(handle: JoinKeyHandle) {
        // 通过邀请码请求Meeting及密码的结果
        val success = handle.success

        if (success) {
            joinKey = handle.joinKey
            // With no box info loaded, no call is made and no timeout is armed.
            if (boxInfo != null) {
                boxViewModel.callBox(
                    UserManager.userId.toString(),
                    UserManager.account?.profile?.display_name ?: "",
                    boxInfo?.umsUserId.toString(),
                    UserManager.sessionId
                )
                joinStartTime = System.currentTimeMillis()
                mRootView.postDelayed(timeoutRunnable, 15_000)
            }
        } else {
            finishWithResult(ProjectionState.ERROR_JOIN_KEY.value, null)
        }
    }

    private fun onJoinKeyError(handle: ErrorHandle) {
        finishWithResult(
            ProjectionState.ERROR_JOIN_KEY.value, getString(R.string.projection_error_timeout) + handle.status
        )
    }

    /**
     * Only failure is acted on; a successful call still waits for the box's projection_change
     * signal or the timeout.
     */
    private fun onCallResult(success: Boolean) {
        if (!success) {
            finishWithResult(
                ProjectionState.ERROR_BOX_CALL.value, getString(R.string.projection_error_timeout)
            )
        }
    }

    /**
     * Fires if no projection_change signal arrives within 15 seconds of calling the box.
     */
    private fun onCallTimeout() {
        finishWithResult(
            ProjectionState.ERROR_BOX_CALL.value, getString(R.string.projection_error_timeout)
        )
    }

    override fun onMessage(message: String) {

    }

    /**
     * Signals can arrive on a non-UI thread, so handling is moved to the main thread, where the
     * flag and fields are touched.
     */
    override fun onReceive(type: SignalType?, signal: SignalData?) {
        LogUtil.e("ProjectionReadyActivity", "onReceive signal -> data = ${signal?.command} ,delayMillis = ${System.currentTimeMillis() - joinStartTime}")
        runOnUiThread {
            handleSignal(signal)
        }
    }

    /**
     * Only the projection_change command is handled; other commands and null signals are ignored
     * without stopping the timeout.
     */
    private fun handleSignal(signal: SignalData?) {
        signal?.also {
            val dataType = it.command
            when(dataType) {
                "projection_change" -> {
                    if (callbackHandled) return
                    callbackHandled = true
                    mRootView.removeCallbacks(timeoutRunnable)
                    // The code 2000 leads to joining the meeting, 2001 and 2002 map to fixed error
                    // strings, and any other code ends with the signal's cmdData text as the
                    // message.
                    when(it.data?.get("cmdId")) {
                        "2000" -> {
                            if (joinKey != null) {
                                joinMeeting()
                            }
                        }
                        "2001" -> {
                            finishWithResult(
                                ProjectionState.ERROR_BOX_CALL.value,
                                getString(R.string.projection_error_call_2001)
                            )
                        }
                        "2002" -> {
                            finishWithResult(
                                ProjectionState.ERROR_BOX_CALL.value,
                                getString(R.string.projection_error_call_2002)
                            )
                        }
                        else -> {
                            // If cmdData is missing or not a String, the message is null.
                            finishWithResult(
                                ProjectionState.ERROR_BOX_CALL.value,
                                it.data?.get("cmdData") as? String
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The join callback ends either in startProjection or in ERROR_MEETING_JOIN.
     */
    private fun joinMeeting() {
        controlViewModel.joinMeeting(joinKey, object : IJoinService.JoinServiceCallback {
            override fun onJoinMeetingFailed(confid: Long, errorCode: Long, errorMessage: String?) {
                finishWithResult(ProjectionState.ERROR_MEETING_JOIN.value, null)
            }

            override fun onJoinMeetingSucceed(confid: Long) {
                startProjection()
            }
        })
    }

    /**
     * On success the flag is set before finishing, so onDestroy skips releaseProjection and
     * ProjectingActivity takes over.
     */
    private fun startProjection() {
        if (controlViewModel.startProjection()) {
            projectionStarted = true
            ProjectionHelper.attach(this)
            ProjectingActivity.start(this, boxInfo)
            finishWithResult(ProjectionState.SUCCESS.value, null)
        } else {
            finishWithResult(ProjectionState.ERROR_PROJECTION.value, null)
        }
    }

    /**
     * Callers launch with request code 100 and must pass their activity results to handleResult to
     * receive the state and message.
     */
    companion object Launcher {
        fun start(fragmentActivity: FragmentActivity, boxCode: String) {
            val intent = Intent(fragmentActivity, ProjectionReadyActivity::class.java)
            intent.putExtra("box_code", boxCode)
            fragmentActivity.startActivityForResult(intent, 100)
        }

        /**
         * Results with another request code or with no data are ignored; the Activity result code
         * is not checked because this screen always sends RESULT_CANCELED.
         */
        fun handleResult(requestCode: Int, data: Intent?, onProjectionResult: ((Int, String?) -> Unit)?) {
            if (requestCode == 100 && data != null) {
                // -1 means the result_state extra was absent.
                val state: Int = data.getIntExtra("result_state", -1)
                val msg: String? = data.getStringExtra("result_msg")
                if (onProjectionResult != null) {
                    onProjectionResult(state, msg)
                }
            }
        }
    }
}
