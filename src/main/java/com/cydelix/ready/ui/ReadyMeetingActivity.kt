/*
 * Runs the step before entering a meeting. It reads a MeetingReq from the launching intent,
 * optionally shows a loading popup and asks ReadyMeetingViewModel to try joining. Results come
 * back through the LiveData observers set up in dataObserver. Extra info leads to an optional
 * white-list check, then a marketing check, an optional join-word dialog and a join-string
 * request. A successful join key goes either to the preview screen or straight into the meeting
 * through JoinMeetingViewModel. Check and join errors are routed by status code to toasts, confirm
 * dialogs, role switches, retried join-string requests, stop-meeting requests or a failure
 * callback. meetingReq and joinConferenceReq are shared mutable state that every retry reuses, and
 * most outcomes end in finish.
 */
package com.cydelix.ready.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.sellelor.common.base.BaseMvmActivity
import com.sellelor.common.mmkv.factory.PersistUtil
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.enums.PopupAnimation
import com.sellelor.common.popup.interfaces.OnCancelListener
import com.sellelor.common.popup.interfaces.OnConfirmListener
import com.sellelor.common.popup.interfaces.OnMoreListener
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.ResUtils
import com.sellelor.common.utils.SystemUtils
import com.sellelor.common.utils.helper.runOnPermissions
import com.sellelor.common.utils.helper.StatusBarHelper
import com.sellelor.common.utils.store.DataStore
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.cydelix.TangSdkApp
import com.cydelix.common.bean.ErrorHandle
import com.cydelix.common.bean.ExtraInfoResult
import com.cydelix.common.bean.GetConfDataResult
import com.cydelix.common.bean.WhiteListResult
import com.cydelix.common.dialog.LoadingDialog
import com.cydelix.components.QsToast
import com.cydelix.data.JoinConferenceReq
import com.cydelix.data.StopMeetingRequest
import com.cydelix.data.UserObj
import com.cydelix.join.ui.JoinMeetingActivity
import com.cydelix.join.vm.JoinMeetingViewModel
import com.cydelix.meeting.bizeditor.BizService
import com.cydelix.meeting.bizeditor.ConfRoleType
import com.cydelix.meeting.bizeditor.replaceHostRoleNameIfNeeded
import com.cydelix.meeting.ui.InMeetingActivity
import com.cydelix.modules.market.MeetingParam
import com.cydelix.modules.setting.ISettingProxy
import com.cydelix.ready.data.Error50711
import com.cydelix.ready.data.Error50738
import com.cydelix.ready.data.Error50749
import com.cydelix.ready.data.Error50752
import com.cydelix.ready.data.Error50756
import com.cydelix.ready.data.Error50757
import com.cydelix.ready.data.Error50762
import com.cydelix.ready.data.Error50763
import com.cydelix.ready.data.ErrorCode
import com.cydelix.ready.vm.ReadyMeetingViewModel
import com.cydelix.sdk.MeetingCallBackData
import com.cydelix.sdk.MeetingReq
import com.cydelix.sdk.TangInterface
import com.cydelix.service.ConfigService
import com.cydelix.tangmeeting.R
import kotlinx.coroutines.launch
import org.json.JSONObject

class ReadyMeetingActivity : BaseMvmActivity() {

    companion object {

        const val TAG = "ReadyMeetingActivity"
    }

    @BindViewModel
    lateinit var readyViewModel: ReadyMeetingViewModel

    @BindViewModel
    lateinit var joinMeetingViewModel: JoinMeetingViewModel

    /**
     * One shared instance. It round-trips untyped error response maps into typed beans (toJson,
     * then fromJson into Error507xx classes) and serializes the force-upgrade response into
     * callback data.
     */
    private val gson = Gson()

    /**
     * Set once in initData from the intent, then changed in place as the flow goes on: white-list
     * web results, waiting-room and role fields from extra info, and tag selections. Later
     * requests therefore see those edits. showLoading, hideLoading and finish read it, so reading
     * it before initData throws for an uninitialized lateinit.
     */
    internal lateinit var meetingReq: MeetingReq

    /**
     * Built only by getJoinStr on the path where the request is not isFromThird. The retry
     * branches (50731, 50732, 50734, 50753, 50763 and a successful stop-meeting) change its fields
     * and resend it. While it is null those retries silently do nothing.
     */
    private var joinConferenceReq: JoinConferenceReq? = null

    /**
     * Created on first access, which only happens in showLoading or hideLoading when
     * meetingReq.showJoinLoading is true. It is one instance per activity, so its isShow flag
     * reliably tells whether the spinner is up.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    /**
     * Keeps the last tag picker so showPickDialog can refuse to stack a second picker while one is
     * still showing.
     */
    private var pickTagDialog: PickTagDialog? = null

    override fun getLayoutId() = R.layout.gnet_activity_ready_meeting

    /**
     * Makes the status bar transparent and switches its icons to dark so they stay readable on a
     * light layout.
     */
    override fun initWidows() {
        StatusBarHelper.translucent(this, ResUtils.getColor(this, R.color.gnet_transparent))
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 8.0 上不锁定竖屏
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Enter animation. finish applies the same fade pair when leaving, so opening and closing
        // look the same.
        overridePendingTransition(R.anim.gnet_fade_in, R.anim.gnet_fade_out)
    }

    override fun initData() {
        // The launching intent must carry a Serializable MeetingReq under "ConferenceReq". A
        // missing or different extra makes this cast throw and the activity fails to start.
        meetingReq = intent.getSerializableExtra("ConferenceReq") as MeetingReq
        showLoading()
        // Starts the join attempt. Everything after this point is driven by the observers
        // registered in dataObserver, not by return values.
        readyViewModel.tryJoin(meetingReq)
    }

    override fun showLoading() {
        // Only requests that ask for a join spinner get one. The launch runs on the
        // lifecycle-bound main scope, so it is dropped if the activity is already destroyed. The
        // isShow check keeps repeated calls, for example after a white-list retry, from opening a
        // second popup.
        if (meetingReq.showJoinLoading) {
            //入会需要菊花
            lifecycleScope.launch {
                if (!loadingDialog.isShow) {
                    GNetPopup.Builder(this@ReadyMeetingActivity)
                        .hasShadowBg(false)
                        .asCustom(loadingDialog)
                        .show()
                }
            }
        }
    }

    override fun hideLoading() {
        // Mirrors showLoading with the same showJoinLoading gate. It dismisses only when the popup
        // is showing, so calling it from both the error observer and finish is harmless.
        if (meetingReq.showJoinLoading) {
            //入会需要菊花
            lifecycleScope.launch {
                if (loadingDialog.isShow) {
                    loadingDialog.dismiss()
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles the return from WhiteListWebActivity, which the whiteListResult observer
        // launches with this request code.
        if (requestCode == REQUESTCODE_WHITELISTH5) {
            if (resultCode == Activity.RESULT_OK) {
                // On success the web page's answers replace pcode, name and jointid. If data is
                // null all three become null, because of the safe calls.
                meetingReq.pcode = data?.getStringExtra("pcode")
                meetingReq.name = data?.getStringExtra("name")
                meetingReq.jointid = data?.getStringExtra("jiontid")
                // extType is added only when present. extParam is created lazily, so an existing
                // map keeps its other entries and only extType is overwritten.
                data?.getStringExtra("extType")?.let {
                    if (meetingReq.extParam == null) {
                        meetingReq.extParam = HashMap()
                    }
                    meetingReq.extParam?.put("extType", it)
                }
                // Restarts the whole join attempt with the updated request, so extra info and the
                // white-list check run again with the new values.
                readyViewModel.tryJoin(meetingReq)
            } else {
                // Any result other than RESULT_OK, including the user backing out of the page,
                // ends the join attempt.
                finish()
            }
        }
    }

    /**
     * Reports a failed join to the view model with the given code (15007 by default) and message,
     * then closes unless exit is false. Callers pass exit = false when they finish through
     * showHandleToast right after, so the toast and the close happen together.
     */
    internal fun cancelJoin(exit: Boolean = true, code: Int = 15007, message: String = "") {
        readyViewModel.onJoinMeetingCallBack(false, code, message)
        if (exit) finish()
    }

    /**
     * Requests flagged isFromThird fetch the join string directly from the MeetingReq. All others
     * first turn it into a JoinConferenceReq, which is kept in joinConferenceReq so later error
     * branches can change and resend it. When the view model returns null for that request, no
     * join-string request is made.
     */
    private fun getJoinStr(req: MeetingReq, isRejoin: Boolean = false) {
        if (req.isFromThird()) {
            readyViewModel.getJoinStrFromThird(req)
        } else {
            joinConferenceReq = readyViewModel.getJoinConferenceReq(req, isRejoin)
            joinConferenceReq?.let {
                readyViewModel.getJoinStr(it)
            }
        }
    }

    private fun handleJoinStr(extraInfoResult: ExtraInfoResult) {
        //保存入会词
        val joinWord = extraInfoResult.joinWord
        // Copies the server's waiting-room, role and room-type settings onto the request, using 0
        // whenever extraInfo or the field is null. These values travel with the later join-string
        // request, and the 50757 branch reads one of them.
        meetingReq.useWaitingRoom = extraInfoResult.extraInfo?.useWaitingRoom ?: 0
        meetingReq.waitingRoomWhoStay = extraInfoResult.extraInfo?.waitingRoomWhoStay ?: 0
        meetingReq.role = extraInfoResult.extraInfo?.role ?: 0
        meetingReq.remoteVideoConferenceRoomType = extraInfoResult.extraInfo?.remoteVideoConferenceRoomType ?: 0

        // Shared by the join-word dialog and the direct path. Both outcomes of onJoin request the
        // join string. When tags exist it first sets joinConfSelTag to 1 and stores the tags,
        // which later makes the joinKeyHandle observer show the tag picker instead of joining
        // directly.
        val callback = object : JoinWordDialog.JoinWordCallBack {
            override fun onJoin() {
                val tags = extraInfoResult.tags
                if (tags.isNullOrEmpty()) {
                    getJoinStr(meetingReq)
                } else {
                    //处理tag选择结果
                    meetingReq.joinConfSelTag = 1
                    meetingReq.joinConfTags = extraInfoResult.tags
                    getJoinStr(meetingReq)
                }
            }

            override fun onJoinCancel() {
                cancelJoin()
            }
        }

        // Decides whether to show the join-word dialog. All four conditions must hold: no
        // conference created yet, a non-empty joinWord, a user who is not the host or room booker,
        // and not an isFromThird host. For example, joinWord "abc" with a plain attendee shows the
        // dialog, while a user whose userId matches hostUserId skips straight to onJoin. Kotlin's
        // == treats two nulls as equal, so a null userId with a null hostUserId also counts as a
        // host login.
        val nextStep: () -> Unit = {
            val isHostLogin =
                meetingReq.userId == extraInfoResult.extraInfo?.hostUserId || meetingReq.userId == extraInfoResult.extraInfo?.virtualRoomBookUserId
            val isThirdHost = if (meetingReq.isFromThird()) meetingReq.thirdIsHost == true else false
            val showWord = !TangInterface.isConferenceCreated() && !joinWord.isNullOrEmpty() && !isHostLogin && !isThirdHost
            if (showWord) {
                showJoinWordDialog(joinWord, callback)
                LogUtil.i(TAG, "nextStep showJoinWordDialog")
            } else {
                callback.onJoin()
                LogUtil.i(TAG, "nextStep onJoin")
            }
        }

        // do market check before join meeting
        extraInfoResult.extraInfo?.let {
            // The marketing module is optional. When it exists it decides whether to continue
            // (nextStep) or abandon (cancelStep, which reports failure and closes). Without it the
            // flow moves on at once. If extraInfo itself is null this whole block is skipped and
            // no join-string request is made from here.
            val marketProxy = TangSdkApp.modules.marketing()
            if (marketProxy != null) {
                LogUtil.i(TAG, "checkMarketBeforeEnter")
                marketProxy.checkMarketBeforeEnter(
                    this,
                    MeetingParam(
                        isHost = it.role == 1,
                        timestamp = it.timestamp,
                        confStartTime = it.confStartTime,
                        confEndTime = it.confEndTime,
                        remoteVideoConferenceRoomType = it.remoteVideoConferenceRoomType,
                        hostOtherTempConferenceId = it.hostOtherTempConferenceId,
                        remoteVideoConferenceRoomErrorCode = it.remoteVideoConferenceRoomErrorCode,
                        effectiveEndTime = it.effectiveEndTime,
                        roomBuyUrl = it.roomBuyUrl
                    ),
                    nextStep = nextStep,
                    cancelStep = {      // do cancel join
                        LogUtil.i(TAG, "checkMarketBeforeEnter cancelJoin")
                        cancelJoin()
                    }
                )
            } else {
                LogUtil.i(TAG, "nextStep")
                nextStep()
            }
        }
    }

    /**
     * Final step once a join key exists. It runs inside the ConfigService scope, so the
     * unqualified calls such as isCameraUsable and setCameraId resolve there. Outer activity
     * members are reached through this@ReadyMeetingActivity.
     */
    internal fun jumpJoinMeeting(joinKey: String) {

        with(ConfigService) {
            // The preferred camera is applied only when a usable camera exists. Otherwise it only
            // logs, and the video decision below is forced off.
            if (isCameraUsable()) {
                setCameraId(this@ReadyMeetingActivity.meetingReq.defaultCamera)
            } else {
                LogUtil.w(TAG, "no usable camera detected")
            }

            // When liveScreen is 1 the preview is turned off on the request itself, so the else
            // branch below is taken even if the caller asked for a preview.
            if (extraInfo?.liveScreen == 1) {
                this@ReadyMeetingActivity.meetingReq.isShowPreview = false
            }

            //如果支持预览，首先跳转到预览界面
            if (this@ReadyMeetingActivity.meetingReq.isShowPreview) {
                // Preview path: hands the join key to JoinMeetingActivity and closes this screen.
                // The join itself is not started here.
                val intent = Intent(this@ReadyMeetingActivity, JoinMeetingActivity::class.java)
                intent.putExtra("joinKey", joinKey)
                startActivity(intent)
                finish()
            } else {
                var isAutoOpenVideo = this@ReadyMeetingActivity.meetingReq.isShowVideo
                val showAudio = this@ReadyMeetingActivity.meetingReq.isShowAudio

                // Only the first true branch applies, so mustOpenCamera overrides both
                // mustCloseCamera and an unusable camera. Example: with isShowVideo false and
                // mustOpenCamera true, video starts open even if no camera is usable. With
                // isShowVideo true and mustCloseCamera true, video starts closed. If neither
                // branch applies, the request's isShowVideo is kept.
                when {
                    joinMeetingViewModel.mustOpenCamera() -> isAutoOpenVideo = true
                    joinMeetingViewModel.mustCloseCamera() || !isCameraUsable() -> isAutoOpenVideo = false
                }

                joinMeetingViewModel.joinMeeting(joinKey)
                joinMeetingViewModel.getMeetingInfo()
                // The observer is attached after joinMeeting is called. LiveData still delivers
                // the latest value once the activity is active, so a result posted earlier is not
                // lost. The activity closes whether or not the join succeeded. It enters the
                // meeting screen only on success.
                joinMeetingViewModel.joinMeetingResult.observe(this@ReadyMeetingActivity) { r ->
                    if (r.success) {
                        joinMeetingViewModel.goInMeeting(this@ReadyMeetingActivity, isAutoOpenVideo, showAudio)
                    }
                    finish()
                }
            }
        }
    }

    /**
     * Request code shared between the startActivityForResult call in the white-list observer and
     * the check in onActivityResult. Both must use this same value.
     */
    internal val REQUESTCODE_WHITELISTH5 = 1
    /**
     * Evaluated when the activity object is constructed. The !! throws a NullPointerException then
     * if no setting module is registered.
     */
    internal val settingProxy: ISettingProxy = TangSdkApp.modules.setting()!!

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun dataObserver() {
        readyViewModel.extraInfoResult.observe(this) { extraInfoResult ->
            LogUtil.i(TAG, extraInfoResult.toString())
            // A failed lookup or one that requires login ends the attempt with no message here.
            if (extraInfoResult.success && !extraInfoResult.needLogin) {
                // The white-list check applies only when needVerifyWhiteList is exactly the string
                // "1". The host is exempt only when hostUserId is non-null and equal to userId.
                if (extraInfoResult.extraInfo?.eventSettings?.needVerifyWhiteList == "1") {
                    if (meetingReq.userId == extraInfoResult.extraInfo.hostUserId && extraInfoResult.extraInfo.hostUserId != null) {//是主持人 不需要验证会议白名单
                        handleJoinStr(extraInfoResult)
                    } else {                                                        //需要验证会议白名单
                        // With no userId the check runs without user details. Otherwise userId
                        // must be numeric, because toLong throws on any other text.
                        val userObj = if (meetingReq.userId.isNullOrEmpty()) {
                            null
                        } else {
                            UserObj(
                                meetingReq.userId?.toLong(),
                                meetingReq.email,
                                meetingReq.countryCode,
                                meetingReq.mobile
                            )
                        }
                        // Dashes are stripped before the check, so "123-456-789" is sent as
                        // "123456789". A null pcode becomes an empty string.
                        val pcodeStr = meetingReq.pcode?.replace("-", "") ?: ""
                        // The original extraInfoResult is passed along and comes back on
                        // whiteListResult, so the join can resume from the same data once
                        // verification passes.
                        readyViewModel.checkWhiteList(pcodeStr, meetingReq.jointid, userObj, extraInfoResult)
                    }
                } else {
                    handleJoinStr(extraInfoResult)
                }
            } else {
                finish()
            }
        }
        readyViewModel.getConfDataResult.observe(this) { getConfDataResult ->
            if (getConfDataResult.status == 40016) {
                when (getConfDataResult.type) {
                    1 -> {
                        QsToast.show(this, getConfDataResult.msg)
                        finish()
                    }
                    2 -> {
                        // Type 2 opens targetLink in the browser when present, then closes in
                        // either case.
                        getConfDataResult.targetLink?.let { SystemUtils.goBrowser(this@ReadyMeetingActivity, it) }
                        finish()
                    }
                    3 -> {
                        val msg = getString(R.string.gnet_white_list_check_need_verify)
                        val btnColor = getString(R.string.gnet_enter_got_it)
                        val quickLoginColor = getString(R.string.gnet_white_list_check_verify)
                        // Type 3 asks first. The second label is the confirm button, which opens
                        // targetLink and closes. The first label's cancel listener only closes.
                        showErrorHandleDialog(
                            "", msg,
                            btnColor, quickLoginColor, {
                                getConfDataResult.targetLink?.let { SystemUtils.goBrowser(this@ReadyMeetingActivity, it) }
                                finish()
                            }, { finish() }, false
                        )
                    }
                    4 -> {
                        // Type 4 hands the whole result to launchWhiteListWeb inside the lifecycle
                        // scope, so that call is dropped if the activity is destroyed first.
                        lifecycleScope.launch { launchWhiteListWeb(this@ReadyMeetingActivity, getConfDataResult) }
                    }
                }
            } else {
                getConfDataResult.msg?.let { QsToast.show(this, it) }
                finish()
            }
        }
        readyViewModel.whiteListResult.observe(this) { result ->
            if (result.success) {
                //白名单验证通过
                if (!result.name.isNullOrEmpty()) {
                    // A verified name replaces the request's name only when it is non-empty, so a
                    // blank answer keeps the name the caller supplied.
                    meetingReq.name = result.name
                }
                // Stores the verified contact details under the TEMP_PHONE and TEMP_EMAIL keys of
                // DataStore for use elsewhere, then resumes the join with the extra info carried
                // through the check. If that extra info is null the flow stops here.
                DataStore.put("TEMP_PHONE", result.mobile)
                DataStore.put("TEMP_EMAIL", result.email)
                result.extraInfoResult?.let { handleJoinStr(it) }
            } else {
                //白名单验证异常
                if (result.code != null && result.code == 50109 && !result.targetLink.isNullOrEmpty()) {
                    if (result.target != null && result.target == 2) { //跳转H5 和 APP
                        val intent = Intent(this, WhiteListWebActivity::class.java)
                        intent.putExtra("targetLink", result.targetLink)
                        intent.putExtra("confTitle", result.confTitle)
                        startActivityForResult(intent, REQUESTCODE_WHITELISTH5)
                    } else if (result.target != null && result.target == 1) {// 跳转浏览器
                        val msg = getString(R.string.gnet_white_list_check_need_verify)
                        val btnColor = getString(R.string.gnet_enter_got_it)
                        val quickLoginColor = getString(R.string.gnet_white_list_check_verify)
                        showErrorHandleDialog(
                            "", msg,
                            btnColor, quickLoginColor, { //触发浏览器
                                // Runs only inside the target-1 branch, where targetLink was
                                // already checked to be non-empty.
                                SystemUtils.goBrowser(this@ReadyMeetingActivity, result.targetLink)
                                finish()
                            }, { finish() }, false
                        )
                    } else {
                        QsToast.show(this, getString(R.string.e50701))
                        finish()
                    }
                } else if (result.code != null && result.code == 50103) {
                    // Code 50103 shows a toast and closes. All remaining failures show a generic
                    // white-list failure toast and close.
                    QsToast.show(this, getString(R.string.gnet_white_list_check_contact_host))
                    //联系主持人获取验证网址
                    finish()
                } else {
                    showToast(resources.getString(R.string.gnet_white_list_fail_tip))
                    finish()
                }
            }
        }
        // Handles errors from the join check. A null payload just closes. A payload that is not an
        // ErrorHandle makes the cast below throw.
        readyViewModel.joinCheckErrorHandle.observe(this) { result ->
            if (result.data != null) {
                val dataResp = result.data as ErrorHandle?
                if (dataResp != null) {
                    LogUtil.d(TAG, "joinCheckError=${dataResp.status}")
                    when (dataResp.status) {
                        // These four codes share one message. The confirm button reports failure
                        // and closes. The cancel listener is empty, so the cancel button leaves
                        // the flow where it is.
                        50311, 50751, 50755, 50756 -> {
                            val errorMsg = getString(R.string.gnet_enter_50751)
                            val btnCancel = getString(R.string.gnet_dialog_cancel)
                            val btnOk = getString(R.string.gnet_alert_dialog_sure)
                            showErrorHandleDialog("", errorMsg, btnCancel, btnOk, { cancelJoin() }, {}, true)
                        }
                        50710 -> {
                            // Uses the three-argument callback overload that passes the server's
                            // status and msg unchanged, with no extra data, then closes.
                            readyViewModel.onJoinMeetingCallBack(dataResp.status, dataResp.msg, null)
                            finish()
                        }
                        50714 -> {
                            // 50714, 50715 and 50721 differ only in the message resource. Each
                            // one's confirm action cancels the join and each cancel listener is
                            // empty.
                            val errorMsg: String = getString(R.string.e50714)
                            val btnCancel = getString(R.string.gnet_dialog_cancel)
                            val btnOk = getString(R.string.gnet_alert_dialog_sure)
                            showErrorHandleDialog("", errorMsg, btnCancel, btnOk, { cancelJoin() }, {}, true)
                        }
                        50715 -> {
                            val errorMsg: String = getString(R.string.e50715)
                            val btnCancel = getString(R.string.gnet_dialog_cancel)
                            val btnOk = getString(R.string.gnet_alert_dialog_sure)
                            showErrorHandleDialog("", errorMsg, btnCancel, btnOk, { cancelJoin() }, {}, true)
                        }
                        50721 -> {
                            val errorMsg: String = getString(R.string.e50721)
                            val btnCancel = getString(R.string.gnet_dialog_cancel)
                            val btnOk = getString(R.string.gnet_alert_dialog_sure)
                            showErrorHandleDialog("", errorMsg, btnCancel, btnOk, { cancelJoin() }, {}, true)
                        }
                        50738, 50753 -> { // 会议已经开始, 重新入会
                            // Both codes offer to clear the current conference, but 50738 ends it
                            // (endConference) while 50753 only leaves it (exitConference), each
                            // with its own text. The status listener is added before that call so
                            // it is already attached when the call reports a status change.
                            // Declining cancels the join.
                            val is50738 = dataResp.status == 50738
                            val msg = getString(if (is50738) R.string.gnet_enter_rejoin_50738_msg2 else R.string.gnet_enter_rejoin_50738_msg)
                            val positive = getString(if (is50738) R.string.gnet_enter_rejoin_positive_new else R.string.gnet_enter_rejoin_positive)
                            showErrorHandleDialog(getString(R.string.gnet_prompt),
                                    msg,
                                    getString(R.string.gnet_enter_rejoin_negative),
                                    positive,
                                    {
                                        TangInterface.addMeetingStatusListener(MeetingStatusJoinCallback(this@ReadyMeetingActivity))
                                        if (is50738) {
                                            TangInterface.endConference()
                                        } else {
                                            TangInterface.exitConference()
                                        }
                                    },
                                    { cancelJoin() }, false)
                        }
                        50746 -> {
                            readyViewModel.onJoinMeetingCallBack(dataResp.status, dataResp.msg, null)
                            finish()
                        }
                        50754 -> {
                            val errorMsg: String = getString(R.string.e50754)
                            val btnCancel = getString(R.string.gnet_dialog_cancel)
                            val btnOk = getString(R.string.gnet_alert_dialog_sure)
                            showErrorHandleDialog("", errorMsg, btnCancel, btnOk, { cancelJoin() }, {}, true)
                        }
                        50757 -> {
                            // 50757 is reported to the caller as 50710, with the raw response
                            // wrapped as callback data. A 50757 check error therefore looks like
                            // 50710 to the caller.
                            readyViewModel.onJoinMeetingCallBack(50710, dataResp.msg, MeetingCallBackData(dataResp.response))
                            finish()
                        }
                        else -> { // 重新入会
                            // Any other check status gets a general rejoin prompt. Confirm
                            // registers the remove-join status listener, then leaves the current
                            // conference. Declining cancels the join.
                            showErrorHandleDialog(getString(R.string.gnet_prompt),
                                    getString(R.string.gnet_enter_rejoin_msg),
                                    getString(R.string.gnet_enter_rejoin_negative),
                                    getString(R.string.gnet_enter_rejoin_positive),
                                    {
                                        TangInterface.addMeetingStatusListener(MeetingStatusRemoveJoinCallback(this@ReadyMeetingActivity))
                                        TangInterface.exitConference()
                                    },
                                    { cancelJoin() }, false)
                        }
                    }
                }
            } else {
                finish()
            }
        }
        readyViewModel.recovery.observe(this) { result ->
            if (result) {
                val intent = Intent(this, InMeetingActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()
            } else {
                finish()
            }
        }
        readyViewModel.joinKeyHandle.observe(this) { joinKeyHandle ->
            if (joinKeyHandle.success) {
                // The tags were stored on meetingReq by the onJoin callback in handleJoinStr. When
                // any exist the user must pick one in the tag dialog before the listener continues
                // with this join key.
                val tags = meetingReq.joinConfTags
                if (tags.isNullOrEmpty()) {
                    jumpJoinMeeting(joinKeyHandle.joinKey)
                } else {
                    showPickDialog(tags, JoinTagPickListener(this, joinKeyHandle))
                }
            } else {
                finish()
            }
        }
        // Handles errors from the join-string request. The spinner is hidden first because most
        // branches show a dialog, which would otherwise sit behind it.
        readyViewModel.joinErrorHandle.observe(this) { result ->
            if (result.data != null) {
                hideLoading()
                val dataResp = result.data as ErrorHandle?
                if (dataResp != null) {
                    when (dataResp.status) {
                        52229 -> {
                            // The response must be a map here. It is serialized to JSON as
                            // callback data, and the message sent back is the force-upgrade text
                            // rather than the server's msg.
                            val meetingCallBackData = MeetingCallBackData(
                                gson.toJson(dataResp.response as Map<String, Any>)
                            )
                            readyViewModel.onJoinMeetingCallBack(
                                dataResp.status.toInt(),
                                getString(R.string.gnet_sdk_force_upgrade_toast),
                                meetingCallBackData
                            )
                            finish()
                        }

                        -1300 -> {
                            // showHandleToast already closes, and cancelJoin then reports the
                            // failure with the default code and closes again.
                            showHandleToast(dataResp.response.toString())
                            cancelJoin()
                        }

                        //用户已被拉黑
                        53040 -> {
                            // There is no cancel label, a null cancel listener and isHideCancel
                            // set to true, so the only wired action is confirm, which cancels the
                            // join.
                            showErrorHandleDialog(
                                getString(R.string.gnet_prompt),
                                dataResp.response.toString(),
                                "",
                                getString(R.string.gnet_sure),
                                {
                                    cancelJoin()
                                },
                                null,
                                true
                            )
                        }

                        50311, 50751, 50755 -> {
                            // Picks the message by code: 50755 gets its own text, 50311 gets
                            // e50311 and 50751 falls through to the shared text. The buttons
                            // behave as in the check-error branch, with confirm cancelling and
                            // cancel doing nothing.
                            val errorMsg = when (dataResp.status) {
                                50755 -> getString(R.string.gnet_enter_50755)
                                50311 -> getString(R.string.e50311)
                                else -> getString(R.string.gnet_enter_50751)
                            }
                            val btnCancel = getString(R.string.gnet_dialog_cancel)
                            val btnOk = getString(R.string.gnet_alert_dialog_sure)
                            showErrorHandleDialog("", errorMsg, btnCancel, btnOk, { cancelJoin() }, {}, true)
                        }

                        50312, 50313, 50314, 50735, 50736 -> {
                            // These codes end at once. The failure callback carries the text
                            // ErrorCode maps for that status.
                            readyViewModel.onJoinMeetingCallBack(false, dataResp.status, ErrorCode.getCodeMessage(dataResp.status))
                            finish()
                        }

                        50705 -> {
                            showErrorHandleDialog(
                                getString(R.string.gnet_prompt),
                                getString(R.string.e50705),
                                getString(R.string.gnet_enter_got_it),
                                getString(R.string.gnet_contact_ustomer_service),
                                {
                                    // Confirm asks for CALL_PHONE, and
                                    // CancelJoinPermissionCallback handles the permission outcome.
                                    // Declining cancels the join.
                                    runOnPermissions(this@ReadyMeetingActivity, arrayOf(Manifest.permission.CALL_PHONE), CancelJoinPermissionCallback(this@ReadyMeetingActivity))
                                },
                                { cancelJoin() },
                                false
                            )

                        }

                        50711 -> { //提示时间限制入会
                            // An empty response map cancels at once. Otherwise the map is re-read
                            // as Error50711 through JSON. If gson returns null for it, nothing
                            // further happens.
                            val responseMap = dataResp.response as Map<String, Any>
                            if (responseMap.isEmpty()) {
                                cancelJoin()
                            } else {
                                val json: String = gson.toJson(responseMap)
                                gson.fromJson(json, Error50711::class.java)?.let {
                                    val advanceHours = it.advanceHours

                                    if (!advanceHours.isNullOrEmpty()) {
                                        // advanceHours fills the message. The value "1" switches
                                        // to the second template. For example "3" formats
                                        // gnet_join_conference_before_time with 3, while "1"
                                        // formats gnet_join_conference_before_time2 with 1. A null
                                        // or empty value cancels without a dialog.
                                        var content: String = String.format(getString(R.string.gnet_join_conference_before_time), advanceHours)
                                        if (TextUtils.equals("1", advanceHours)) {
                                            content = String.format(getString(R.string.gnet_join_conference_before_time2), advanceHours)
                                        }

                                        showErrorHandleDialog(
                                            getString(R.string.gnet_prompt),
                                            replaceHostRoleNameIfNeeded(content),
                                            "",
                                            getString(R.string.gnet_enter_got_it),
                                            {
                                                cancelJoin()
                                            },
                                            null,
                                            true
                                        )
                                    } else {
                                        cancelJoin()
                                    }
                                }
                            }
                        }

                        50715 -> {
                            val errorMsg: String = getString(R.string.e50715)
                            val btnCancel = getString(R.string.gnet_dialog_cancel)
                            val btnOk = getString(R.string.gnet_alert_dialog_sure)
                            showErrorHandleDialog("", errorMsg, btnCancel, btnOk, { cancelJoin() }, {}, true)
                        }
                        50738 -> {
                            // The stop-and-retry offer needs a real user, meaning a userId that is
                            // neither empty nor "0". Without one, failure is reported without
                            // closing, and showHandleToast then shows e50738 and closes.
                            if (!TextUtils.isEmpty(meetingReq.userId) && !TextUtils.equals(meetingReq.userId, "0")) {
                                val responseMap = dataResp.response as Map<String, Any>
                                if (responseMap.isEmpty()) {
                                    cancelJoin()
                                } else {
                                    val json: String = gson.toJson(responseMap)
                                    gson.fromJson(json, Error50738::class.java)?.let {
                                        val conferenceId = it.tempConferenceId
                                        val stopUserId = it.userId
                                        var stopMeetingReq: StopMeetingRequest? = null
                                        // A stop request is built only when both the conference id
                                        // and the user id came back. Without it, confirming simply
                                        // cancels the join.
                                        if (conferenceId != null && stopUserId != null) {
                                            stopMeetingReq = StopMeetingRequest(stopUserId, conferenceId, meetingReq.pcode.toString())
                                        }
                                        // Copied into a val so the lambda captures a stable value.
                                        // Kotlin will not smart-cast a captured var, and this lets
                                        // the null check below work.
                                        val stopRequest = stopMeetingReq
                                        showErrorHandleDialog(
                                            getString(R.string.gnet_prompt),
                                            getString(R.string.gnet_enter_rejoin_50738_msg2),
                                            getString(R.string.gnet_enter_rejoin_negative),
                                            getString(R.string.gnet_enter_rejoin_positive_new),
                                            {
                                                if (stopRequest != null) {
                                                    // The stop result arrives on stopMeetingHandle,
                                                    // which resends joinConferenceReq on success.
                                                    readyViewModel.stopMeeting(stopRequest)
                                                } else {
                                                    cancelJoin()
                                                }
                                            },
                                            { cancelJoin() },
                                            false
                                        )
                                    }
                                }
                            } else {
                                cancelJoin(false)
                                val errorMsg: String = getString(R.string.e50738)
                                showHandleToast(errorMsg)
                            }
                        }
                        50741 -> { //通知主持人修改密码
                            var msg: String = TangSdkApp.appContext.getString(R.string.gnet_conference_password_invalid_ask_manager)
                            // The status code is formatted into the message and the host role name
                            // is substituted where needed. The message is shown as a toast, then
                            // the failure is reported.
                            msg = String.format(msg, dataResp.status)
                            msg = replaceHostRoleNameIfNeeded(msg)
                            showHandleToast(msg)
                            cancelJoin()
                        }
                        50762 -> {
                            // Same userId guard and stop-request building as 50738. Without a
                            // usable userId it reports failure and closes with the e50738 toast.
                            if (!TextUtils.isEmpty(meetingReq.userId) && !TextUtils.equals(meetingReq.userId, "0")) {
                                val responseMap = dataResp.response as Map<String, Any>
                                if (responseMap.isEmpty()) {
                                    cancelJoin()
                                } else {
                                    val json: String = gson.toJson(responseMap)
                                    gson.fromJson(json, Error50762::class.java)?.let {
                                        val conferenceTitle = it.conferenceTitle
                                        val conferenceId = it.tempConferenceId
                                        val userId = it.userId ?: meetingReq.userId

                                        var msg1 = getString(R.string.gnet_enter_50762_msg)
                                        msg1 = String.format(msg1, conferenceTitle)
                                        // The message is the title-formatted line plus a second
                                        // line. For example a title of "abc" gives the 50762
                                        // message formatted with "abc", then a newline and the
                                        // follow-up text.
                                        msg1 += "\n" + getString(R.string.gnet_enter_50762_msg_1)

                                        var thirdMeetingReq: StopMeetingRequest? = null
                                        val stopUserId = it.userId
                                        if (conferenceId != null && stopUserId != null) {
                                            thirdMeetingReq = StopMeetingRequest(stopUserId, conferenceId, meetingReq.pcode.toString())
                                        }
                                        val stopRequest = thirdMeetingReq
                                        val detailText = getString(R.string.gnet_enter_50762_title)
                                        val detailConfirmText = getString(R.string.gnet_enter_50762_confirm)
                                        val detailCancelText = getString(R.string.gnet_enter_50762_cancel)
                                        // In this vertical dialog the listener order is swapped:
                                        // the confirm listener cancels the join and the cancel
                                        // listener stops the other meeting. The resource labelled
                                        // confirm is passed as cancelText and the one labelled
                                        // cancel as confirmText.
                                        showErrorVerHandleDialog(detailText, msg1, detailConfirmText, detailCancelText, { cancelJoin() }, {
                                            if (stopRequest != null) {
                                                readyViewModel.stopMeeting(stopRequest)
                                            } else {
                                                cancelJoin()
                                            }
                                        }, false)
                                    }
                                }
                            } else {
                                cancelJoin(false)
                                val errorMsg: String = getString(R.string.e50738)
                                showHandleToast(errorMsg)
                            }
                        }
                        50763 -> {
                            val responseMap = dataResp.response as Map<String, Any>
                            if (responseMap.isEmpty()) {
                                cancelJoin()
                            } else {
                                val json: String = gson.toJson(responseMap)
                                // Uses the same two-line message layout as 50762 with a different
                                // second line. Here the cancel-slot action retries by setting
                                // joinType2 to 1 on the saved request and requesting the join
                                // string again.
                                gson.fromJson(json, Error50763::class.java)?.let {
                                    val conferenceTitle = it.conferenceTitle
                                    var msg1 = TangSdkApp.appContext.getString(R.string.gnet_enter_50762_msg)
                                    msg1 = String.format(msg1, conferenceTitle)
                                    msg1 += "\n" + getString(R.string.gnet_enter_50763_msg_1)

                                    val detailText = getString(R.string.gnet_enter_50762_title)
                                    val detailConfirmText = getString(R.string.gnet_enter_50762_confirm)
                                    val detailCancelText = getString(R.string.gnet_enter_50762_cancel)

                                    showErrorVerHandleDialog(
                                        detailText, msg1, detailConfirmText, detailCancelText, { cancelJoin() }, {
                                            joinConferenceReq?.let {
                                                it.joinType2 = 1
                                                readyViewModel.getJoinStr(it)
                                            }
                                        }, false
                                    )
                                }
                            }
                        }
                        50731 -> {
                            // Confirm switches the local role to NORMAL when BizService is
                            // enabled, then retries with joinConfType 2. 50734 does the same with
                            // its own text. Declining cancels the join.
                            val msg = replaceHostRoleNameIfNeeded(getString(R.string.gnet_enter_50731_msg))
                            val contentBtnLeft = getString(R.string.gnet_enter_got_it)
                            val contentBtnRight = getString(R.string.gnet_enter_50731_positive)
                            showErrorHandleDialog(
                                getString(R.string.gnet_prompt),
                                msg,
                                contentBtnLeft,
                                contentBtnRight,
                                {
                                    with(BizService) {
                                        if (isEnabled()) {
                                            changeRole(ConfRoleType.NORMAL)
                                        }
                                    }
                                    joinConferenceReq?.let {
                                        it.joinConfType = 2
                                        readyViewModel.getJoinStr(it)
                                    }
                                },
                                { cancelJoin() },
                                false
                            )
                        }
                        50732 -> {
                            // Here the response must be a plain string, and any other type makes
                            // this cast throw. A non-empty value is wrapped in brackets, so "abc"
                            // becomes "(abc)", and an empty value adds nothing to the message.
                            val responseMap = dataResp.response as String
                            var name = ""
                            if (responseMap.isNotEmpty()) {
                                name = String.format("(%s)", responseMap)
                            }
                            val msg = replaceHostRoleNameIfNeeded(getString(R.string.gnet_enter_50732_msg, name))
                            val contentBtnLeft = getString(R.string.gnet_enter_got_it)
                            val contentBtnRight = getString(R.string.gnet_enter_50732_positive)
                            showErrorHandleDialog(
                                "",
                                msg,
                                contentBtnLeft,
                                contentBtnRight,
                                {
                                    // Confirm switches the local role to HOST when BizService is
                                    // enabled, then retries with joinConfType 1 on the saved
                                    // request.
                                    with(BizService) {
                                        if (isEnabled()) {
                                            changeRole(ConfRoleType.HOST)
                                        }
                                    }
                                    joinConferenceReq?.let {
                                        it.joinConfType = 1
                                        readyViewModel.getJoinStr(it)
                                    }
                                },
                                { cancelJoin() },
                                false
                            )
                        }
                        50734 -> {
                            val msg = replaceHostRoleNameIfNeeded(getString(R.string.gnet_enter_50734_msg))
                            val contentBtnLeft = getString(R.string.gnet_enter_got_it)
                            val contentBtnRight = getString(R.string.gnet_enter_50734_positive)
                            showErrorHandleDialog(
                                getString(R.string.gnet_prompt),
                                msg,
                                contentBtnLeft,
                                contentBtnRight,
                                {
                                    // Same retry as 50731: NORMAL role and joinConfType 2.
                                    with(BizService) {
                                        if (isEnabled()) {
                                            changeRole(ConfRoleType.NORMAL)
                                        }
                                    }
                                    joinConferenceReq?.let {
                                        it.joinConfType = 2
                                        readyViewModel.getJoinStr(it)
                                    }
                                },
                                { cancelJoin() },
                                false
                            )
                        }
                        50756 -> {
                            var errorMsg = ""
                            // Builds the message defensively. It starts from the fixed 50756 text,
                            // and when the response carries an openUrl the meetingOverInterval
                            // query value is formatted in, defaulting to "10". For example
                            // "...?meetingOverInterval=30" shows 30, and a URL without that
                            // parameter shows 10. Any exception (bad cast, bad URL) is caught and
                            // keeps whatever text was set before it.
                            try {
                                errorMsg = getString(R.string.gnet_enter_50756)
                                val responseMap = dataResp.response as Map<*, *>
                                val json: String = gson.toJson(responseMap)
                                gson.fromJson(json, Error50756::class.java)?.let {
                                    val openUrl = it.openUrl
                                    if (!openUrl.isNullOrEmpty()) {
                                        val openUri = Uri.parse(openUrl)
                                        val meetingOverInterval = openUri.getQueryParameter("meetingOverInterval") ?: "10"
                                        errorMsg = java.lang.String.format(getString(R.string.gnet_enter_50756_dynamic), meetingOverInterval)
                                    }
                                }
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }

                            val detailText1 = getString(R.string.gnet_enter_50756_title)
                            val detailConfirmText = getString(R.string.gnet_dialog_cancel)
                            val detailCancelText = getString(R.string.gnet_enter_50756_buyVIP)
                            // Confirm cancels the join, then opens the stored mktBuyUrl when it is
                            // non-empty. finish only schedules the teardown, so the browser can
                            // still be started right after it. The cancel listener is empty.
                            showErrorHandleDialog(
                                detailText1, errorMsg, detailConfirmText, detailCancelText, {
                                    cancelJoin()
                                    val mktBuyUrl = PersistUtil.getInstance().getString("mktBuyUrl")
                                    if (mktBuyUrl.isNotEmpty()) {
                                        com.cydelix.tangmeeting.util.SystemUtils.goBrowser(this@ReadyMeetingActivity, mktBuyUrl)
                                    }
                                }, { }, true
                            )
                        }
                        50752 -> { //选择是否是主持会议号
                            var ret: String = getString(R.string.gnet_enter_50752)
                            var callBackData: MeetingCallBackData? = null

                            val responseMap = dataResp.response as Map<String, Any>
                            // Starts from the fixed 50752 text. Only isMyHostPCode == 1 adds
                            // callback data carrying the host-pcode message with the role name
                            // substituted. The server's status is reported either way, then the
                            // activity closes.
                            if (!responseMap.isEmpty()) {
                                gson.fromJson(gson.toJson(responseMap), Error50752::class.java)?.let {
                                    val isMyHostPCode = it.isMyHostPCode
                                    if (isMyHostPCode == 1) {
                                        var fMsg = TangSdkApp.appContext.getString(R.string.gnet_enter_50752_host_pcode)
                                        fMsg = replaceHostRoleNameIfNeeded(fMsg)
                                        callBackData = MeetingCallBackData(fMsg)
                                    }
                                }
                            }
                            readyViewModel.onJoinMeetingCallBack(dataResp.status, ret, callBackData)
                            finish()
                        }
                        50749 -> { //关联账号已被禁止通过个人会议号加入会议
                            val response: Map<String, Any> = dataResp.response as Map<String, Any>
                            if (response.isEmpty()) {
                                cancelJoin()
                            } else {
                                val json: String = gson.toJson(response)
                                // When accessNumber is null or empty no dialog appears and the
                                // activity stays open. Otherwise confirm asks for CALL_PHONE, and
                                // AccessNumberCallPermissionCallback receives the number,
                                // presumably to dial it, and declining cancels the join.
                                gson.fromJson(json, Error50749::class.java).accessNumber.let {
                                    if (!it.isNullOrEmpty()) {
                                        val message = String.format(
                                            TangSdkApp.appContext.getString(R.string.gnet_space_account_disable_join),
                                            it
                                        )
                                        showErrorHandleDialog(
                                            getString(R.string.gnet_prompt),
                                            message,
                                            getString(R.string.gnet_enter_got_it),
                                            getString(R.string.gnet_space_account_disable_join_dial),
                                            {
                                                runOnPermissions(
                                                    this@ReadyMeetingActivity,
                                                    arrayOf(Manifest.permission.CALL_PHONE),
                                                    AccessNumberCallPermissionCallback(it, this@ReadyMeetingActivity),
                                                    true
                                                )
                                            },
                                            {
                                                cancelJoin()
                                            },
                                            false
                                        )
                                    }
                                }
                            }
                        }
                        50753 -> {
                            val detailText = getString(R.string.gnet_enter_50753)
                            val detailConfirmText = getString(R.string.gnet_dialog_cancel)
                            val detailCancelText = getString(R.string.gnet_enter_50753_pos)
                            showErrorHandleDialog(
                                "", detailText, detailConfirmText, detailCancelText, {
                                    // Confirm retries the saved request with joinType2 set to 1.
                                    // The button order matches the 50753 check-error dialog, where
                                    // declining cancels the join.
                                    joinConferenceReq?.let {
                                        it.joinType2 = 1
                                        readyViewModel.getJoinStr(it)
                                    }
                                }, { cancelJoin() }, false
                            )
                        }
                        50757 -> {
                            val responseMap = dataResp.response as Map<String, Any>
                            // A non-empty response yields a small JSON object with confId and the
                            // request's remoteVideoConferenceRoomType (filled earlier in
                            // handleJoinStr). It is sent with the server's status and msg, then
                            // the activity closes. put can throw JSONException, which is caught
                            // and leaves a partial object. An empty response cancels instead.
                            val status = dataResp.status.toInt()
                            val msg = dataResp.msg
                            if (responseMap.isEmpty()) {
                                cancelJoin()
                            } else {
                                val json: String = gson.toJson(responseMap)
                                gson.fromJson(json, Error50757::class.java)?.let {
                                    val conferenceId = it.conferenceId
                                    val pcode = JSONObject().apply {
                                        try {
                                            put("confId", conferenceId)
                                            put("remoteVideoConferenceRoomType", meetingReq.remoteVideoConferenceRoomType)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }.toString()
                                    readyViewModel.onJoinMeetingCallBack(status, msg, MeetingCallBackData(pcode))
                                    finish()
                                }
                            }
                        }
                        else -> {
                            // Any unlisted status reports failure with ErrorCode's text for that
                            // status and closes.
                            readyViewModel.onJoinMeetingCallBack(false, dataResp.status, ErrorCode.getCodeMessage(dataResp.status))
                            finish()
                        }
                    }
                }
            } else {
                finish()
            }
        }
        readyViewModel.stopMeetingHandle.observe(this) { result ->
            if (result) {
                joinConferenceReq?.let {
                    readyViewModel.getJoinStr(it)
                }
            } else {
                cancelJoin()
            }
        }
    }

    /**
     * Shows the text, then closes. Callers that also need a failure callback call
     * cancelJoin(false) beforehand.
     */
    private fun showHandleToast(content: String) {
        QsToast.show(this, content)
        finish()
    }

    /**
     * Confirm popup that ignores outside taps and the back key and uses no animation, so the user
     * must answer through one of the buttons. asConfirm may return null, and the safe call then
     * shows nothing.
     */
    private fun showErrorHandleDialog(
        title: String, content: String, cancelText: String, confirmText: String,
        confirmListener: OnConfirmListener?, cancelListener: OnCancelListener?, isHideCancel: Boolean = false
    ) {
        GNetPopup.Builder(this)
            .hasStatusBar(false)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asConfirm(title, content, cancelText, confirmText, confirmListener, cancelListener, isHideCancel)
            ?.show()
    }

    /**
     * Same behaviour as showErrorHandleDialog but uses the gnet_center_impl_confirm_ver layout,
     * with the same listener order of confirm then cancel.
     */
    private fun showErrorVerHandleDialog(
        title: String, content: String, cancelText: String, confirmText: String,
        confirmListener: OnConfirmListener?, cancelListener: OnCancelListener?, isHideCancel: Boolean = false
    ) {
        GNetPopup.Builder(this)
            .hasStatusBar(false)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asConfirm(title, content, cancelText, confirmText, confirmListener, cancelListener, isHideCancel, R.layout.gnet_center_impl_confirm_ver)
            ?.show()
    }

    /**
     * Variant of the vertical dialog with a third "more" button and its own listener, passed
     * through to the matching asConfirm overload.
     */
    private fun showErrorVerHandleDialog(
        title: String, content: String, cancelText: String, confirmText: String, moreText: String,
        confirmListener: OnConfirmListener?, cancelListener: OnCancelListener?, moreListener: OnMoreListener?, isHideCancel: Boolean = false
    ) {
        GNetPopup.Builder(this)
            .hasStatusBar(false)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asConfirm(title, content, cancelText, confirmText, moreText, confirmListener, cancelListener, moreListener, isHideCancel, R.layout.gnet_center_impl_confirm_ver)
            ?.show()
    }

    /**
     * 显示入会词
     */
    private fun showJoinWordDialog(joinWord: String?, back: JoinWordDialog.JoinWordCallBack) {
        // Destroyed on dismiss, not draggable, and closable by neither the back key nor an outside
        // tap. The join therefore continues or stops only through the JoinWordCallBack buttons.
        GNetPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .enableDrag(false)
            .hasStatusBar(true)
            .hasShadowBg(true)
            .isClickThrough(false)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(JoinWordDialog(this, joinWord, back))
            .show()
    }

    // 显示多会议标签
    private fun showPickDialog(tags: List<String>, clickListener: PickTagDialog.OnClickListener) {
        // Skips the call while a picker is still showing. Unlike the other popups this one closes
        // on an outside tap, and it is destroyed on dismiss, so each call after that builds a
        // fresh picker.
        if (pickTagDialog != null && pickTagDialog!!.isShow) return
        pickTagDialog = PickTagDialog(this, tags, clickListener)
        GNetPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .enableDrag(false)
            .hasStatusBar(true)
            .hasShadowBg(true)
            .isClickThrough(false)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(false)
            .asCustom(pickTagDialog)
            .show()
    }

    override fun finish() {
        // Hides the spinner first so no popup is left attached to the closing window. Every exit
        // path runs through here.
        hideLoading()
        super.finish()
        // Must follow super.finish for the fade to replace the default exit transition, matching
        // the animation set in onCreate.
        overridePendingTransition(R.anim.gnet_fade_in, R.anim.gnet_fade_out)
    }

}
