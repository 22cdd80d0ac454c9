/*
 * Drives one screen that gets a projection box ready and hands off to the in-projection screen
 * once the box accepts. A box code from the launch intent leads through a chain of LiveData
 * observers. Projection is prepared first, then the activity result decides whether box info is
 * fetched. The guest password then requests extra info, which builds a join request and a join
 * key, and the key is used to call the box. A 15-second timeout runs until a "projection_change"
 * signal arrives, and cmdId "2000" joins the meeting and starts projection. Every failure goes
 * through showError, which reports a ProjectionState code to ProjectionSdk.callback and finishes
 * the screen.
 */
package com.sellelor.projection.ui

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.sellelor.account.UserManager
import com.sellelor.common.base.BaseMvmActivity
import com.sellelor.common.livedata.EventData
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.utils.ResUtils
import com.sellelor.common.utils.helper.StatusBarHelper
import com.sellelor.eventbus.ActivityEventBus
import com.sellelor.imlib.mgr.listener.SignalData
import com.sellelor.imlib.mgr.listener.SignalListener
import com.sellelor.imlib.mgr.listener.SignalType
import com.sellelor.imlib.msg.MessageListener
import com.sellelor.projection.R
import com.sellelor.projection.bean.result.BoxInfoBean
import com.sellelor.projection.ProjectionLifecycle
import com.sellelor.projection.sdk.ProjectionSdk
import com.sellelor.projection.sdk.ProjectionState
import com.sellelor.projection.vm.BoxViewModel
import com.cydelix.common.bean.ExtraInfoResult
import com.cydelix.common.bean.ErrorHandle
import com.cydelix.common.bean.JoinKeyHandle
import com.cydelix.projection.ProjectionViewModel
import com.cydelix.ready.vm.ReadyMeetingViewModel
import com.cydelix.sdk.MeetingReq
import com.cydelix.sdk.PreferredVoiceType
import com.cydelix.sdk.TangInterface
import com.cydelix.service.base.IJoinService
import com.cydelix.tangmeeting.util.StatUtil

/**
 * Implements SignalListener to get the box's reply in onReceive; onMessage is left empty.
 */
class ReadyProjectionActivity : BaseMvmActivity(), MessageListener, SignalListener {
    @BindViewModel
    lateinit var boxViewModel: BoxViewModel
    @BindViewModel
    lateinit var readyViewModel: ReadyMeetingViewModel
    @BindViewModel
    lateinit var projectionViewModel: ProjectionViewModel

    /**
     * Set only from the launch bundle; initArgs reports false when it is missing.
     */
    private var boxCode: String? = null
    private var boxInfo: BoxInfoBean? = null
    /**
     * Set only after projection has started and the next screen is launched; onDestroy reads it to
     * decide whether projection must be released.
     */
    private var projectionStarted = false
    /**
     * Kept from joinKeyHandle until the box accepts the call, then passed to joinMeeting.
     */
    private var joinKey: String? = null
    /**
     * Set when the box is called; only used to log how long the box's reply took.
     */
    private var startTime = 0L

    override fun getLayoutId(): Int {
        return R.layout.activity_projection_ready;
    }

    /**
     * The result tells the base activity whether the required box code was supplied under
     * BUNDLE_BOX_CODE.
     */
    override fun initArgs(bundle: Bundle?): Boolean {
        boxCode = bundle?.getString(BUNDLE_BOX_CODE)
        return boxCode != null
    }

    /**
     * Only prepares projection here; box info is fetched later, in onActivityResult, once
     * preparation succeeds.
     */
    override fun initData() {
        ProjectionLifecycle.track(this)
        projectionViewModel.prepareProjection(this)
    }

    override fun initListener() {
        // First step of the chain that getBoxInfoByCode starts; the stored boxInfo is reused later
        // for the pcode, the call target and the next screen.
        boxViewModel.getBoxInfo().observe(this, Observer<BoxInfoBean> {
            boxInfo = it
            // Extra info is requested only when the box has a guest password. Otherwise the flow
            // ends with ERROR_BOX_INFO.
            val password = boxInfo?.guestPassword
            if (password != null) {
                // The first argument is whether the user id's string form is non-empty; the
                // password goes on unchanged.
                readyViewModel.requestExtraInfo(UserManager.userId.toString().isNotEmpty(), password)
            } else {
                showError(ProjectionState.ERROR_BOX_INFO.value, null)
            }
        })
        boxViewModel.getErrorMessage().observe(this, Observer<String> {
            showError(ProjectionState.ERROR_BOX_INFO.value, it)
        })
        boxViewModel.getExceptionMessage().observe(this, Observer<String> {
            showError(ProjectionState.ERROR_BOX_INFO.value, null)
        })
        readyViewModel.extraInfoResult.observe(this, Observer<ExtraInfoResult> {
            if (it.success) {
                val req = MeetingReq()
                req.name = UserManager.profile?.display_name ?: ""
                req.email = null
                req.userId = null
                req.pstnCallNumber = null
                // Dashes are stripped from the guest password, e.g. "123-456-789" becomes
                // "123456789".
                req.pcode = boxInfo?.guestPassword?.replace("-", "")
                req.preferredVoiceType = PreferredVoiceType.NONE
                req.isShowInputName = false
                req.isShowInvite = true
                req.invitationType = TangInterface.InvitationType.GNET_ADDRESS_BOOK
                req.joinFrom = StatUtil.JOIN_TYPE_LOGIN
                req.iconUrl = UserManager.profile?.avatar
                // The join request built from req is turned into a join key, which arrives through
                // joinKeyHandle.
                val joinReq = readyViewModel.getJoinConferenceReq(req, false)
                readyViewModel.getJoinStr(joinReq)
            } else {
                showError(ProjectionState.ERROR_MEETING_CHECK.value, null)
            }
        })
        readyViewModel.joinKeyHandle.observe(this, Observer<JoinKeyHandle> {
            if (it.success) {
                joinKey = it.joinKey
                // The box is called only when box info was loaded; otherwise no call and no
                // timeout are started.
                boxInfo?.let {
                    boxViewModel.callBox(
                        UserManager.userId.toString(),
                        UserManager.getAccount()?.profile?.display_name ?: "",
                        boxInfo?.umsUserId.toString(),
                        UserManager.sessionId
                    )
                    startTime = System.currentTimeMillis()
                    // Fail if the box does not answer the call in time
                    rootLayout.postDelayed(timeoutRunnable, 15 * 1000L)
                }
            } else {
                showError(ProjectionState.ERROR_JOIN_KEY.value, null)
            }
        })
        readyViewModel.joinErrorHandle.observe(this, Observer<EventData<ErrorHandle>> {
            // The event payload is cast to ErrorHandle and its status is sent as the error
            // message.
            showError(ProjectionState.ERROR_JOIN_KEY.value, (it.data as ErrorHandle).status.toString())
        })
    }

    override fun initWidows() {
        StatusBarHelper.translucent(this, ResUtils.getColor(this, com.cydelix.tangmeeting.R.color.gnet_transparent))
    }

    /**
     * Handles the box's answer to callBox; other commands are ignored.
     */
    override fun onReceive(type: SignalType?, data: SignalData?) {
        LogUtil.e(
            "ProjectionStateActivity",
            "onReceive signal -> data = ${data?.command} ,delayMillis = ${System.currentTimeMillis() - startTime}"
        )
        // Handling is moved to the UI thread because it touches rootLayout, starts activities and
        // finishes this one.
        runOnUiThread {
            data?.let {
                when (it.command) {
                    "projection_change" -> {
                        // Any "projection_change" reply cancels the timeout, whether it accepts or
                        // rejects, so a late timeout cannot report a second error.
                        rootLayout.removeCallbacks(timeoutRunnable)
                        val obj = it.data
                        when (obj?.get("cmdId")) {
                            "2000" -> {
                                // The join uses the key saved from joinKeyHandle.
                                joinKey?.let {
                                    projectionViewModel.joinMeeting(it, object :
                                        IJoinService.JoinServiceCallback {
                                        override fun onJoinMeetingSucceed(meetingId: Long) {
                                            // The meeting join alone is not enough; a false from
                                            // startProjection is still reported as
                                            // ERROR_PROJECTION.
                                            if (projectionViewModel.startProjection()) {
                                                ProjectionLifecycle.track(this@ReadyProjectionActivity)
                                                InProjectionActivity.start(
                                                    this@ReadyProjectionActivity,
                                                    boxInfo
                                                )
                                                // Set before finish so onDestroy does not release
                                                // the projection that InProjectionActivity now uses.
                                                projectionStarted = true
                                                finish()
                                                ProjectionSdk.callback?.onSuccess()
                                            } else {
                                                showError(
                                                    ProjectionState.ERROR_PROJECTION.value,
                                                    null
                                                )
                                            }
                                        }

                                        override fun onJoinMeetingFailed(
                                            meetingId: Long,
                                            errorCode: Long,
                                            errorMsg: String?
                                        ) {
                                            showError(ProjectionState.ERROR_MEETING_JOIN.value, null)
                                        }
                                    })
                                }
                            }
                            "2001" -> {
                                showError(
                                    ProjectionState.ERROR_BOX_CALL.value,
                                    getString(R.string.projection_call_error_2001)
                                )
                            }
                            "2002" -> {
                                showError(
                                    ProjectionState.ERROR_BOX_CALL.value,
                                    getString(R.string.projection_call_error_2002)
                                )
                            }
                            else -> {
                                // For other cmdIds the reply's cmdData is the error message, or
                                // null when it is not a String.
                                showError(
                                    ProjectionState.ERROR_BOX_CALL.value, it.data?.get("cmdData") as? String
                                )
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Receives the result of the preparation that initData started.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ProjectionLifecycle.track(this)
        val prepared = projectionViewModel.onPrepareProjectionActivityResult(
            this,
            requestCode,
            resultCode,
            data
        )
        // The screen is released after the result is handled and tracked again only when
        // preparation succeeded and box info is being fetched.
        ProjectionLifecycle.release(this)
        if (prepared) {
            ProjectionLifecycle.track(this)
            boxViewModel.getBoxInfoByCode(this, boxCode)
        } else {
            // A failed preparation is reported as ERROR_PERMISSION and ends the flow before any
            // box request.
            showError(ProjectionState.ERROR_PERMISSION.value, null)
        }
    }


    /**
     * Every failure path ends here: it reports the code to the SDK callback if one is set, then
     * finishes, so onDestroy releases projection.
     */
    private fun showError(code: Int, msg: String?) {
        LogUtil.e("ProjectionStateActivity", "projection error code:$code msg:$msg")
        ProjectionSdk.callback?.onError(code, msg)
        finish()
    }

    override fun onMessage(message: String) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The portrait lock is applied on every API level except Android 8.0 (API 26).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        overridePendingTransition(
            com.cydelix.tangmeeting.R.anim.gnet_fade_in,
            com.cydelix.tangmeeting.R.anim.gnet_fade_out
        )
        // Registers and binds this screen with the activity event bus; onDestroy unregisters and
        // releases it.
        ActivityEventBus.instance.register(this)
        ActivityEventBus.instance.bind(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Projection is released only when the flow ended without handing off to
        // InProjectionActivity.
        if (!projectionStarted) {
            projectionViewModel.releaseProjection()
        }
        ProjectionLifecycle.untrack(this)
        // Removes a pending timeout so it cannot run showError after the screen is destroyed.
        rootLayout.removeCallbacks(timeoutRunnable)
        ActivityEventBus.instance.unregister(this)
        ActivityEventBus.instance.release()
    }

    /**
     * Resolved on first use; used only as the handler for posting and removing the timeout.
     */
    private val rootLayout: ConstraintLayout by lazy {
        findViewById<ConstraintLayout>(R.id.root)
    }

    /**
     * Posted for 15 seconds after the box is called; it runs only when no "projection_change"
     * reply cancels it first.
     */
    private val timeoutRunnable = Runnable {
        showError(
            ProjectionState.ERROR_BOX_CALL.value,
            getString(R.string.projection_error_timeout)
        )
    }

    companion object {
        private const val BUNDLE_BOX_CODE = "box_code"

        /**
         * Launches the screen with the box code that initArgs requires.
         */
        fun start(context: Context, code: String) {
            val starter = Intent(context, ReadyProjectionActivity::class.java)
            starter.putExtra(BUNDLE_BOX_CODE, code)
            context.startActivity(starter)
        }
    }
}
