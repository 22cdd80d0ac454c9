/*
 * Runs the join of a conference opened from an invite. initData reads a MeetingReq and a host flag
 * from the Intent and shows loading. A host first creates a conference, whose host pcode then
 * feeds tryJoin; a guest calls tryJoin at once. Later steps arrive through the observers set up in
 * dataObserver, which chain view-model calls until handleJoinStr, after an optional marketing
 * check, opens InMeetingActivity, or until an error status becomes a dialog, toast or failure
 * callback. goInMeeting and cancelJoin are the exits that report the outcome and close.
 * joinConferenceReq, stored by getJoinStr, is adjusted and resent by several error dialogs.
 */
package com.cydelix.ready.ui

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.sellelor.common.base.BaseMvmActivity
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.enums.PopupAnimation
import com.sellelor.common.popup.interfaces.OnCancelListener
import com.sellelor.common.popup.interfaces.OnConfirmListener
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.ResUtils
import com.sellelor.common.utils.SystemUtils
import com.sellelor.common.utils.helper.StatusBarHelper
import com.sellelor.common.utils.helper.runOnPermissions
import com.google.gson.Gson
import com.cydelix.TangSdkApp
import com.cydelix.common.bean.ExtraInfoResult
import com.cydelix.common.dialog.LoadingDialog
import com.cydelix.components.QsToast
import com.cydelix.data.JoinConferenceReq
import com.cydelix.data.StopMeetingRequest
import com.cydelix.meeting.bizeditor.replaceHostRoleNameIfNeeded
import com.cydelix.meeting.ui.InMeetingActivity
import com.cydelix.modules.market.MeetingParam
import com.cydelix.ready.data.Error50711
import com.cydelix.ready.data.Error50738
import com.cydelix.ready.data.Error50749
import com.cydelix.ready.data.Error50752
import com.cydelix.ready.data.Error50757
import com.cydelix.ready.data.Error50762
import com.cydelix.ready.data.Error50763
import com.cydelix.ready.data.ErrorCode
import com.cydelix.ready.vm.ReadyFromInviteViewModel
import com.cydelix.sdk.BaseResp
import com.cydelix.sdk.MeetingCallBackData
import com.cydelix.sdk.MeetingReq
import com.cydelix.sdk.TangCallback
import com.cydelix.sdk.TangInterface
import com.cydelix.service.ConfigService
import com.cydelix.tangmeeting.R
import org.json.JSONObject

/**
 * Screen shown while an invite-based join is resolved; it never stays open after an outcome and
 * closes with a fade on every path.
 */
class ReadyFromInviteActivity : BaseMvmActivity() {

    @BindViewModel
    lateinit var readyViewModel: ReadyFromInviteViewModel

    /**
     * Request read from the Intent extra "ConferenceReq" in initData and mutated in place later
     * (pcode, waiting-room fields, role, room type), so one object carries values gathered across
     * the steps.
     */
    internal lateinit var meetingReq: MeetingReq

    /**
     * Chooses in initData between creating a conference first (true) and joining directly;
     * defaults to false when the extra is absent.
     */
    private var isHost = false

    /**
     * Built on the first showLoading and then reused, so repeated loading popups share one dialog
     * instance.
     */
    private val loadingDialog by lazy {
        LoadingDialog(this)
    }

    /**
     * Turns the untyped Map responses of error statuses into the typed Error beans by serializing
     * the map to JSON and parsing it back.
     */
    private val gson = Gson()

    /**
     * Last join request built by getJoinStr. The error branches for 50731, 50732, 50734, 50753 and
     * 50763 change one field on it and resend it, and a successful stopMeeting resends it
     * unchanged; while it is null none of those retries happen.
     */
    private var joinConferenceReq: JoinConferenceReq? = null

    /**
     * Kept so showPickDialog can refuse to open a second tag picker while one is still showing.
     */
    private var pickTagDialog: PickTagDialog? = null

    override fun getLayoutId(): Int = R.layout.gnet_activity_ready_meeting

    override fun initData() {
        // The cast throws if the extra is missing or of another type, so the launching Intent must
        // carry a MeetingReq under "ConferenceReq".
        meetingReq = intent.getSerializableExtra("ConferenceReq") as MeetingReq

        isHost = intent.getBooleanExtra("isHost", false)
        // Loading stays up until an observer calls hideLoading, either directly or through
        // cancelJoin or showHandleToast.
        showLoading()
        if (isHost) {
            val title = getString(R.string.gnet_invite_meeting_title, meetingReq.name)
            val startTimeStamp = System.currentTimeMillis()
            // Both oid and eid come from userId: a null userId gives 0, and a non-numeric one
            // makes toLong throw.
            val oid = meetingReq.userId?.toLong() ?: 0
            val eid = meetingReq.userId?.toLong() ?: 0
            val bid: String = meetingReq.name ?: ""
            // Host path; the start time is sent as epoch milliseconds in text form, and the result
            // arrives in createConferenceResult, which copies hostPcode into meetingReq before
            // calling tryJoin.
            readyViewModel.createConferenceByUUID(title, startTimeStamp.toString(), oid, eid, bid, isHost)
        } else {
            // Guest path: joins with the pcode the request already carries.
            readyViewModel.tryJoin(meetingReq)
        }
    }

    override fun initWidows() {
        StatusBarHelper.translucent(this, ResUtils.getColor(this, R.color.gnet_transparent))
    }

    override fun dataObserver() {
        readyViewModel.createConferenceResult.observe(this) {
            // Only a non-null hostPcode continues; for example hostPcode "123" sets
            // meetingReq.pcode to "123" and retries tryJoin, while null just closes the screen.
            if (it.hostPcode != null) {
                it.hostPcode?.let { pcode ->
                    meetingReq.pcode = pcode
                    readyViewModel.tryJoin(meetingReq)
                }
            } else {
                finish()
            }
        }
        // Final join outcome: true opens the meeting and reports success through goInMeeting,
        // false only closes.
        readyViewModel.joinResult.observe(this) {
            hideLoading()
            if (it) {
                goInMeeting()
            } else {
                finish()
            }
        }
        readyViewModel.extraInfoResult.observe(this) {
            // Continues only when the request succeeded and no login is needed; either failure
            // hides loading and closes.
            if (it.success && !it.needLogin) {
                handleJoinStr(it)
            } else {
                hideLoading()
                finish()
            }
        }

        readyViewModel.getConfDataResult.observe(this) {
            // Only status 40016 is acted on here. Its response is cast to a nullable Int that
            // selects the reaction, and a non-Int response makes the cast throw; msg is handed to
            // the browser as the address to open.
            if (it.status == 40016) {
                val power = it.response as Int?
                hideLoading()
                power?.let { pc ->
                    when (pc) {
                        // Value 1: a dialog whose confirm opens msg in a browser and whose cancel
                        // only closes; both buttons end the screen.
                        1 -> {
                            val content = getString(R.string.gnet_white_list_check_need_verify)
                            val cancel = getString(R.string.gnet_enter_got_it)
                            val confirm = getString(R.string.gnet_white_list_check_verify)
                            showErrorHandleDialog(
                                "", content, cancel, confirm, {
                                    SystemUtils.goBrowser(this@ReadyFromInviteActivity, it.msg)
                                    finish()
                                }, {
                                    finish()
                                }
                            )
                        }
                        // Value 2: a toast, then close, with no browser.
                        2 -> {
                            QsToast.show(
                                this@ReadyFromInviteActivity,
                                getString(R.string.gnet_white_list_check_contact_host)
                            )
                            finish()
                        }
                        else -> {
                            // Any other value opens msg in the browser at once and closes.
                            SystemUtils.goBrowser(this@ReadyFromInviteActivity, it.msg)
                            finish()
                        }
                    }
                }
            }
        }

        // A null item just closes. Otherwise the status picks a reaction: some branches show a
        // dialog whose buttons end in cancelJoin or in a conference call, others report straight
        // to the view model and close.
        readyViewModel.joinCheckErrorHandle.observe(this) { h -> // 查询数据失败，弹框提示
            hideLoading()
            if (h == null) {
                finish()
                return@observe
            }
            //弹框提示
            LogUtil.d(TAG, "joinCheckError=${h.status}")
            when (h.status) {
                // 50738 and 50753 share one dialog. isH, true only for 50738, picks the message,
                // the positive label and whether confirm ends the conference or only exits it; the
                // status listener is added before that call so it is in place when the resulting
                // change arrives.
                50738, 50753 -> {//重连提醒弹窗
                    val isH = h.status == 50738
                    val available = if (isH) R.string.gnet_enter_rejoin_50738_msg2 else R.string.gnet_enter_rejoin_50738_msg
                    val positiveBtnText =
                        if (isH) R.string.gnet_enter_rejoin_positive_new else R.string.gnet_enter_rejoin_positive
                    val title = getString(R.string.gnet_prompt)
                    val content = getString(available)
                    val cancel = getString(R.string.gnet_enter_rejoin_negative)
                    val confirm = getString(positiveBtnText)
                    showErrorHandleDialog(title, content, cancel, confirm, {
                        TangInterface.addMeetingStatusListener(ReadyFromInviteMeetingStatusCallback1(this))
                        // stop or exit
                        if (isH)
                            TangInterface.endConference()
                        else
                            TangInterface.exitConference()
                    }, {
                        cancelJoin()
                    })
                }
                50710 -> {
                    // Reported with no extra data, and the screen closes without a dialog.
                    readyViewModel.onJoinMeetingCallBack(50710, h.msg, null)
                    finish()
                }
                50746 -> {
                    readyViewModel.onJoinMeetingCallBack(50746, h.msg, null)
                    finish()
                }
                // All four statuses share one message; isHideCancel is true, so only the confirm
                // button shows and it cancels the join. The 50714, 50715, 50721 and 50754 branches
                // below repeat this one-button pattern, each with its own message resource.
                50311, 50751, 50755, 50756 -> {
                    val title = ""
                    val content = getString(R.string.gnet_enter_50751)
                    val cancel = getString(R.string.gnet_dialog_cancel)
                    val confirm = getString(R.string.gnet_alert_dialog_sure)
                    showErrorHandleDialog(title, content, cancel, confirm, {
                            cancelJoin()
                        }, {}, true
                    )
                }
                50714 -> {
                    val title = ""
                    val content = getString(R.string.e50714)
                    val cancel = getString(R.string.gnet_dialog_cancel)
                    val confirm = getString(R.string.gnet_alert_dialog_sure)
                    showErrorHandleDialog(title, content, cancel, confirm, {
                            cancelJoin()
                        }, {}, true)
                }
                50715 -> {
                    val title = ""
                    val content = getString(R.string.e50715)
                    val cancel = getString(R.string.gnet_dialog_cancel)
                    val confirm = getString(R.string.gnet_alert_dialog_sure)
                    showErrorHandleDialog(title, content, cancel, confirm, {
                        cancelJoin()
                    }, { }, true)
                }
                50721 -> {
                    val title = ""
                    val content = getString(R.string.e50721)
                    val cancel = getString(R.string.gnet_dialog_cancel)
                    val confirm = getString(R.string.gnet_alert_dialog_sure)
                    showErrorHandleDialog(title, content, cancel, confirm, {
                            cancelJoin()
                        }, { }, true
                    )
                }

                50754 -> {
                    val title = ""
                    val content = getString(R.string.e50754)
                    val cancel = getString(R.string.gnet_dialog_cancel)
                    val confirm = getString(R.string.gnet_alert_dialog_sure)
                    showErrorHandleDialog(title, content, cancel, confirm, {
                            cancelJoin()
                        }, { }, true
                    )
                }
                50757 -> {
                    // Reported under code 50710 with the raw response wrapped in
                    // MeetingCallBackData, whereas the 50710 branch passes null data.
                    readyViewModel.onJoinMeetingCallBack(50710, h.msg, MeetingCallBackData(h.response))
                    finish()
                }
                else -> {
                    // 所有错误给个弹框
                    val title = getString(R.string.gnet_prompt)
                    val content = getString(R.string.gnet_enter_rejoin_msg)
                    val cancel = getString(R.string.gnet_enter_rejoin_negative)
                    val confirm = getString(R.string.gnet_enter_rejoin_positive)
                    // Confirm registers the second status listener before exitConference, so it is
                    // present when the exit completes; cancel abandons the join.
                    showErrorHandleDialog(title, content, cancel, confirm, {
                        TangInterface.addMeetingStatusListener(ReadyFromInviteMeetingStatusCallback2(this))
                        TangInterface.exitConference()
                    }, {
                        cancelJoin()
                    })
                }
            }
        }

        // True starts InMeetingActivity with NEW_TASK and CLEAR_TOP, so an instance already in the
        // task is reused and the activities above it are cleared; both outcomes close this screen.
        readyViewModel.recovery.observe(this) {
            if (it) {
                val intent = Intent(this, InMeetingActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()
            } else {
                finish()
            }
        }

        // On success, an empty joinConfTags list joins at once with joinKey, and any tags first
        // show the picker, whose listener receives the result. Failure hides loading and closes.
        readyViewModel.meetingInfoHandle.observe(this) {
            if (it.success) {
                val configControlTag = meetingReq.joinConfTags
                if (configControlTag.isEmpty()) {
                    readyViewModel.join(it.joinKey)
                } else {
                    showPickDialog(configControlTag, ReadyFromInvitePickTagListener(this, it))
                }
            } else {
                hideLoading()
                finish()
            }
        }

        // Outcome of stopMeeting from the 50762 and 50738 dialogs: success re-requests the join
        // string with the stored joinConferenceReq (nothing is sent if it is null), failure
        // cancels the join.
        readyViewModel.stopMeetingHandle.observe(this) {
            if (it) {
                if (joinConferenceReq != null) readyViewModel.getJoinStr(joinConferenceReq!!)
            } else {
                cancelJoin()
            }
        }

        // Errors from the join-string request. A null item closes; each status below chooses
        // between a dialog, a toast or a direct callback. Branches that read response cast it to
        // Map or String, so a response of another type throws.
        readyViewModel.joinErrorHandle.observe(this) { h ->
            if (h == null) {
                finish()
                return@observe
            }
            //弹框提示
            when (h.status) {
                50711 -> {
                    // An empty map cancels; otherwise the map becomes an Error50711 and its
                    // advanceHours selects the text.
                    val resp = h.response as Map<*, *>
                    if (resp.isEmpty()) {
                        cancelJoin()
                    } else {
                        val error = gson.fromJson(gson.toJson(resp), Error50711::class.java)
                        if (error != null) {
                            val advanceHours = error.advanceHours
                            if (!advanceHours.isNullOrEmpty()) {
                                var content = String.format(
                                    getString(R.string.gnet_join_conference_before_time),
                                    advanceHours
                                )
                                // For example advanceHours "1" switches to
                                // gnet_join_conference_before_time2, while any other value such as
                                // "3" keeps gnet_join_conference_before_time; both format the same
                                // value.
                                if (TextUtils.equals("1", advanceHours)) {
                                    content = String.format(
                                        getString(R.string.gnet_join_conference_before_time2),
                                        advanceHours
                                    )
                                }
                                val title = getString(R.string.gnet_prompt)
                                val cancel = getString(R.string.gnet_enter_got_it)
                                // Empty cancel text with isHideCancel true leaves a single button,
                                // which cancels the join. An empty advanceHours skips the dialog
                                // and cancels at once.
                                showErrorHandleDialog(title, content.replaceHostRoleNameIfNeeded(), "", cancel, {
                                        cancelJoin()
                                    }, null, true
                                )
                            } else {
                                cancelJoin()
                            }
                        }
                    }
                }
                // This group and the next report failure with ErrorCode's message for the status
                // and close without any dialog.
                50312, 50314, 50736 -> {
                    readyViewModel.onJoinMeetingCallBack(false, h.status, ErrorCode.getCodeMessage(h.status))
                    finish()
                }
                50313, 50735 -> {
                    readyViewModel.onJoinMeetingCallBack(false, h.status, ErrorCode.getCodeMessage(h.status))
                    finish()
                }
                50731 -> {
                    val title = getString(R.string.gnet_prompt)
                    val content = getString(R.string.gnet_enter_50731_msg).replaceHostRoleNameIfNeeded()
                    val cancel = getString(R.string.gnet_enter_got_it)
                    val confirm = getString(R.string.gnet_enter_50731_positive)
                    // Confirm resends the stored request with joinConfType 2; 50734 below does the
                    // same, while 50732 uses 1.
                    showErrorHandleDialog(title, content, cancel, confirm, {
                        val req = joinConferenceReq
                        if (req != null) {
                            req.joinConfType = 2
                            readyViewModel.getJoinStr(req)
                        }
                    }, { cancelJoin() })
                }
                50732 -> {
                    // The response must be a String here. For example "abc" becomes "(abc)" in the
                    // message, while an empty string inserts nothing.
                    val error = h.response as String
                    var name = ""
                    if (error.isNotEmpty()) {
                        name = String.format("(%s)", error)
                    }
                    val title = ""
                    val content = getString(R.string.gnet_enter_50732_msg, name).replaceHostRoleNameIfNeeded()
                    val cancel = getString(R.string.gnet_enter_got_it)
                    val confirm = getString(R.string.gnet_enter_50732_positive)
                    showErrorHandleDialog(title, content, cancel, confirm, {
                        val req = joinConferenceReq
                        if (req != null) {
                            req.joinConfType = 1
                            readyViewModel.getJoinStr(req)
                        }
                    }, { cancelJoin()})
                }
                50741 -> {
                    // The status code itself is formatted into the message; showHandleToast closes
                    // the screen, and cancelJoin then reports the failure.
                    val content = String.format(
                        TangSdkApp.getAppContext().getString(R.string.gnet_conference_password_invalid_ask_manager),
                        h.status
                    )
                    showHandleToast(content.replaceHostRoleNameIfNeeded())
                    cancelJoin()
                }
                50705 -> {
                    val title = getString(R.string.gnet_prompt)
                    val content = getString(R.string.e50705)
                    val cancel = getString(R.string.gnet_enter_got_it)
                    val confirm = getString(R.string.gnet_contact_ustomer_service)
                    showErrorHandleDialog(title, content, cancel, confirm, {
                        // Confirm requests CALL_PHONE and leaves what follows the result to
                        // ReadyFromInvitePermissionCallback1; cancel abandons the join.
                        runOnPermissions(
                            this,
                            arrayOf(Manifest.permission.CALL_PHONE),
                            ReadyFromInvitePermissionCallback1(this@ReadyFromInviteActivity)
                        )
                    }, { cancelJoin() })
                }

                50762 -> {
                    // Without a usable userId (null, empty or "0") this branch stops:
                    // cancelJoin(false) reports failure without closing, and showHandleToast then
                    // closes.
                    if (meetingReq.userId.isNullOrEmpty() || meetingReq.userId == "0") {
                        cancelJoin(false)
                        showHandleToast(getString(R.string.e50738))
                        return@observe
                    }
                    val resp = h.response as Map<*, *>
                    if (resp.isEmpty()) {
                        cancelJoin()
                    } else {
                        // A StopMeetingRequest is built only when both tempConferenceId and userId
                        // are present; without it, choosing to stop falls back to cancelJoin.
                        val error = gson.fromJson(gson.toJson(resp), Error50762::class.java)
                        if (error != null) {
                            val conferenceTitle = error.conferenceTitle
                            val tempConferenceId = error.tempConferenceId
                            error.userId ?: meetingReq.userId
                            var content = getString(R.string.gnet_enter_50762_msg)
                            content = String.format(content, conferenceTitle)
                            // trimIndent drops the raw string's first and last blank lines and
                            // empties the middle one, so this appends a line break followed by the
                            // second message.
                            content += """
    
    ${getString(R.string.gnet_enter_50762_msg_1)}
    """.trimIndent()
                            val title = getString(R.string.gnet_enter_50762_title)
                            val cancel = getString(R.string.gnet_enter_50762_confirm)
                            val confirm = getString(R.string.gnet_enter_50762_cancel)
                            val req =
                                if (tempConferenceId == null || error.userId == null) null else StopMeetingRequest(
                                    error.userId!!,
                                    tempConferenceId,
                                    meetingReq.pcode.toString()
                                )
                            // The cancel slot carries the gnet_enter_50762_confirm label and its
                            // listener stops the meeting (or cancels when req is null), while the
                            // button labelled gnet_enter_50762_cancel cancels the join.
                            showErrorVerHandleDialog(title, content, cancel, confirm, {
                                cancelJoin()
                            }, {
                                if (req != null) readyViewModel.stopMeeting(req) else cancelJoin()
                            })
                        }
                    }
                }
                50763 -> {
                    val resp = h.response as Map<*, *>
                    if (resp.isEmpty()) {
                        cancelJoin()
                    } else {
                        val error = gson.fromJson(gson.toJson(resp), Error50763::class.java)
                        if (error != null) {
                            val conferenceTitle = error.conferenceTitle
                            // Reuses the 50762 message, title and labels; here the stop choice
                            // resends the stored request with joinType2 set to 1 instead of
                            // calling stopMeeting.
                            var content = TangSdkApp.getAppContext().getString(R.string.gnet_enter_50762_msg)
                            content = String.format(content, conferenceTitle)
                            content += """
    
    ${getString(R.string.gnet_enter_50763_msg_1)}
    """.trimIndent()
                            val title = getString(R.string.gnet_enter_50762_title)
                            val cancel = getString(R.string.gnet_enter_50762_confirm)
                            val confirm = getString(R.string.gnet_enter_50762_cancel)
                            showErrorVerHandleDialog(title, content, cancel, confirm, {
                                cancelJoin()
                            }, {
                                val req = joinConferenceReq
                                if (req != null) {
                                    req.joinType2 = 1
                                    readyViewModel.getJoinStr(req)
                                }
                            })
                        }
                    }
                }
                50752 -> {
                    val error = getString(R.string.gnet_enter_50752)
                    val resp = h.response as Map<*, *>
                    // cb stays null unless the response parses into Error50752 with isMyHostPCode
                    // 1, in which case the host-pcode text is passed along; the status and message
                    // are reported either way and the screen closes.
                    var cb: MeetingCallBackData? = null
                    if (resp.isNotEmpty()) {
                        val operator = gson.fromJson(gson.toJson(resp), Error50752::class.java)
                        if (operator != null && operator.isMyHostPCode == 1) {
                            val pcode = TangSdkApp.getAppContext().getString(R.string.gnet_enter_50752_host_pcode)
                            cb = MeetingCallBackData(pcode.replaceHostRoleNameIfNeeded())
                        }
                    }
                    readyViewModel.onJoinMeetingCallBack(h.status, error, cb)
                    finish()
                }
                50753 -> {
                    val content = getString(R.string.gnet_enter_50753)
                    val cancel = getString(R.string.gnet_dialog_cancel)
                    val confirm = getString(R.string.gnet_enter_50753_pos)
                    showErrorHandleDialog("", content, cancel, confirm,{
                        val req = joinConferenceReq
                        if (req != null) {
                            req.joinType2 = 1
                            readyViewModel.getJoinStr(req)
                        }
                    }, { cancelJoin()})
                }
                50757 -> {
                    val resp = h.response as Map<*, *>
                    val status = h.status
                    val msg = h.msg
                    if (resp.isEmpty()) {
                        cancelJoin()
                    } else {
                        val error = gson.fromJson(gson.toJson(resp), Error50757::class.java)
                        if (error != null) {
                            val conferenceId = error.conferenceId
                            // Builds a JSON object holding confId and
                            // remoteVideoConferenceRoomType as the callback payload; a failing put
                            // is only printed, and whatever was already added is still sent.
                            val data = JSONObject()
                            try {
                                data.put("confId", conferenceId)
                                data.put("remoteVideoConferenceRoomType", meetingReq.remoteVideoConferenceRoomType)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            readyViewModel.onJoinMeetingCallBack(status, msg, MeetingCallBackData(data.toString()))
                            finish()
                        }
                    }
                }
                50734 -> {
                    val title = getString(R.string.gnet_prompt)
                    val content = getString(R.string.gnet_enter_50734_msg).replaceHostRoleNameIfNeeded()
                    val cancel = getString(R.string.gnet_enter_got_it)
                    val confirm = getString(R.string.gnet_enter_50734_positive)
                    showErrorHandleDialog(title, content, cancel, confirm, {
                        val req = joinConferenceReq
                        if (req != null) {
                            req.joinConfType = 2
                            readyViewModel.getJoinStr(req)
                        }
                    }, { cancelJoin() })
                }
                50738 -> {
                    // Same userId guard as 50762: a null, empty or "0" userId reports failure
                    // without closing, then the toast closes.
                    if (TextUtils.isEmpty(meetingReq.userId)
                        || TextUtils.equals(meetingReq.userId, "0")) {
                        cancelJoin(false)
                        showHandleToast(getString(R.string.e50738))
                        return@observe
                    }
                    val resp = h.response as Map<*, *>
                    if (resp.isEmpty()) {
                        cancelJoin()
                    } else {
                        val error = gson.fromJson(gson.toJson(resp), Error50738::class.java)
                        if (error != null) {
                            val tempConferenceId = error.tempConferenceId
                            // As in 50762, stopping needs both tempConferenceId and userId;
                            // confirm then calls stopMeeting, and stopMeetingHandle carries on
                            // with the join.
                            val req =
                            if (tempConferenceId == null || error.userId == null) null else StopMeetingRequest(error.userId!!, tempConferenceId, meetingReq.pcode.toString())
                            val title = getString(R.string.gnet_prompt)
                            val content = getString(R.string.gnet_enter_rejoin_50738_msg2)
                            val cancel = getString(R.string.gnet_enter_rejoin_negative)
                            val confirm = getString(R.string.gnet_enter_rejoin_positive_new)
                            showErrorHandleDialog(title, content, cancel, confirm, {
                                if (req != null) {
                                    readyViewModel.stopMeeting(req)
                                } else {
                                    cancelJoin()
                                }
                            }, { cancelJoin()})
                        }
                    }
                }
                -1300 -> {
                    // The response's own text is shown before the failure is reported.
                    showHandleToast(h.response.toString())
                    cancelJoin()
                }
                50311, 50751, 50755, 50756 -> {
                val title = ""
                // 50311, 50755 and 50756 each pick their own message and 50751 falls to the last
                // branch; only confirm shows, and it cancels the join.
                val content = if (h.status == 50311) {
                    getString(R.string.e50311)
                } else if (h.status == 50755) {
                    getString(R.string.gnet_enter_50755)
                } else if (h.status == 50756) {
                    getString(R.string.gnet_enter_50756)
                } else {
                    getString(R.string.gnet_enter_50751)
                }
                    val cancel = getString(R.string.gnet_dialog_cancel)
                    val confirm = getString(R.string.gnet_alert_dialog_sure)
                    showErrorHandleDialog(title, content, cancel, confirm, {
                        cancelJoin()
                    }, { }, true
                )
                }
                50749 -> {
                    val resp = h.response as Map<*, *>
                    if (resp.isEmpty()) {
                        cancelJoin()
                    } else {
                        val error =
                            gson.fromJson(gson.toJson(resp), Error50749::class.java)
                        // The dial dialog appears only for a non-empty accessNumber; confirm
                        // requests CALL_PHONE and hands the number to
                        // ReadyFromInvitePermissionCallback2.
                        val accessPhoneNumber = error.accessNumber
                        if (!accessPhoneNumber.isNullOrEmpty()) {
                            val title = getString(R.string.gnet_prompt)
                            val content = String.format(TangSdkApp.getAppContext()
                                    .getString(R.string.gnet_space_account_disable_join), accessPhoneNumber)
                            val cancel = getString(R.string.gnet_enter_got_it)
                            val confirm = getString(R.string.gnet_space_account_disable_join_dial)
                            showErrorHandleDialog(title, content, cancel, confirm, {
                                    runOnPermissions(
                                        this,
                                        arrayOf(Manifest.permission.CALL_PHONE),
                                        ReadyFromInvitePermissionCallback2(accessPhoneNumber ?: "", this@ReadyFromInviteActivity),
                                        true
                                    )
                                }, { cancelJoin() }
                            )
                        }
                    }
                }
                52229 -> { // 请升级sdk版本
                    val resp = h.response as Map<*, *>
                    // The whole response map is serialized to JSON and sent as callback data
                    // together with the upgrade toast text.
                    val cause = gson.toJson(resp)
                    val cb = MeetingCallBackData(cause)
                    readyViewModel.onJoinMeetingCallBack(h.status, getString(R.string.gnet_sdk_force_upgrade_toast), cb)
                    finish()
                }
                53040 -> {
                    val title = getString(R.string.gnet_prompt)
                    // Shows the response text itself, with a single confirm button that cancels
                    // the join.
                    val content = h.response.toString()
                    val confirm = getString(R.string.gnet_sure)
                    showErrorHandleDialog(title, content, "", confirm, {
                        cancelJoin()
                    }, null, true)
                }

                else -> {
                    // Any status not listed above reports failure with ErrorCode's message for it
                    // and closes.
                    readyViewModel.onJoinMeetingCallBack(false, h.status, ErrorCode.getCodeMessage(h.status))
                    finish()
                }
            }
        }
    }

    /**
     * Builds and sends the join-string request. For requests that are not isFromThird, dashes are
     * removed from pcode, so "123-456-789" becomes "123456789", and the built request is kept in
     * joinConferenceReq for the retry branches; a null build sends nothing. isFromThird requests
     * go through getJoinStrFromThird and leave joinConferenceReq untouched.
     */
    internal fun getJoinStr(req: MeetingReq, rejoin: Boolean = false) {
        if (!req.isFromThird) {
            req.pcode = req.pcode?.replace("-", "")
            joinConferenceReq = readyViewModel.getJoinConferenceReq(req, rejoin)
            if (joinConferenceReq != null) {
                readyViewModel.getJoinStr(joinConferenceReq!!)
            }
        } else {
            readyViewModel.getJoinStrFromThird(req)
        }
    }

    /**
     * Opens InMeetingActivity with voice on, and with camera on only in video meeting mode. It
     * then reports success (true, code 0, empty message) to TangInterface.joinMeetingCallback when
     * one is set, and closes; the report follows startActivity, so it fires only after the meeting
     * screen has been requested.
     */
    private fun goInMeeting() {
        val intent = Intent(this, InMeetingActivity::class.java)
        if (ConfigService.isVideoMeetingMode) {
            intent.putExtra("cameraOpen", true)
        }
        intent.putExtra("isVoiceOpen", true)
        startActivity(intent)
        LogUtil.e(TAG, "join meeting - jump activity!!")
        val resp = BaseResp<String>()
        resp.setReturn(true, 0, "")
        TangInterface.joinMeetingCallback?.onCallback(resp)
        finish()
    }

    /**
     * Copies the server's extra info into meetingReq before the meeting screen opens, with 0 for
     * each missing field. When extraInfo is null all fields become 0 and nothing further happens
     * below.
     */
    private fun handleJoinStr(result: ExtraInfoResult) {
        meetingReq.useWaitingRoom = result.extraInfo?.useWaitingRoom ?: 0
        meetingReq.waitingRoomWhoStay = result.extraInfo?.waitingRoomWhoStay ?: 0
        //argument - role
        meetingReq.role = result.extraInfo?.role ?: 0
        //argument - remoteVideoConferenceRoomType
        meetingReq.remoteVideoConferenceRoomType =
            result.extraInfo?.remoteVideoConferenceRoomType ?: 0

        // nextStep only wraps callback; both end in goInMeeting.
        val callback = {
            goInMeeting()
        }
        val nextStep = {
            callback()
        }
        val extraInfoResp = result.extraInfo
        if (null != extraInfoResp) {
            // With a marketing module present, its check decides: nextStep continues into the
            // meeting and the trailing lambda cancels the join, and role 1 is passed as the host
            // flag of MeetingParam. Without the module the meeting opens directly.
            val proxy = TangSdkApp.getModules().marketing()
            if (proxy != null) {
                proxy.checkMarketBeforeEnter(
                    this@ReadyFromInviteActivity,
                    MeetingParam(
                        extraInfoResp.role == 1,
                        extraInfoResp.timestamp, extraInfoResp.confStartTime, extraInfoResp.confEndTime,
                        extraInfoResp.remoteVideoConferenceRoomType,
                        extraInfoResp.hostOtherTempConferenceId,
                        extraInfoResp.remoteVideoConferenceRoomErrorCode,
                        extraInfoResp.effectiveEndTime, extraInfoResp.roomBuyUrl
                    ),
                    nextStep
                ) {
                    cancelJoin()
                }
            } else {
                nextStep()
            }
        }
    }

    /**
     * Modal confirm popup: outside taps and Back are both disabled, so the user must press a
     * button. cancelListener may be null, and isHideCancel true hides the cancel button, which
     * callers pair with empty cancel text for one-button prompts.
     */
    private fun showErrorHandleDialog(
        title: String, content: String,
        cancelText: String, confirmText: String,
        confirmListener: OnConfirmListener,
        cancelListener: OnCancelListener?,
        isHideCancel: Boolean = false
    ) {
        GNetPopup.Builder(this).hasStatusBar(false)
            .dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asConfirm(
                title, content,
                cancelText, confirmText, confirmListener, cancelListener, isHideCancel)
            ?.show()
    }

    /**
     * Same modal confirm popup as showErrorHandleDialog, but drawn with the
     * gnet_center_impl_confirm_ver layout, and here cancelListener is required.
     */
    private fun showErrorVerHandleDialog(
        title: String, content: String,
        cancelText: String, confirmText: String,
        confirmListener: OnConfirmListener,
        cancelListener: OnCancelListener,
        isHideCancel: Boolean = false
    ) {
        GNetPopup.Builder(this).hasStatusBar(false)
            .dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asConfirm(
                title, content, cancelText, confirmText, confirmListener, cancelListener,
                isHideCancel, R.layout.gnet_center_impl_confirm_ver
            )
            ?.show()
    }

    /**
     * Shared failure exit: hides loading and reports failure with code 15007 and an empty message.
     * exit false keeps the screen open for callers that close it themselves, such as the userId
     * guards that follow with showHandleToast.
     */
    internal fun cancelJoin(exit: Boolean = true) {
        hideLoading()
        readyViewModel.onJoinMeetingCallBack(false, 15007, "")
        if (exit) {
            finish()
        }
    }

    /**
     * Shows the shared loadingDialog without a shadow background.
     */
    override fun showLoading() {
        GNetPopup.Builder(this).hasShadowBg(false).asCustom(loadingDialog).show()
    }

    /**
     * Hides loading, shows the toast and closes; it reports nothing to the view model, so callers
     * that need a failure report also call cancelJoin.
     */
    private fun showHandleToast(content: String) {
        hideLoading()
        QsToast.show(this, content)
        finish()
    }

    /**
     * Returns early while an earlier picker is showing, so quick repeats do not stack dialogs;
     * isDestroyOnDismiss lets each call build a fresh PickTagDialog. Outside taps dismiss it, Back
     * does not.
     */
    private fun showPickDialog(tags: List<String>, clickListener: PickTagDialog.OnClickListener) {
        if (pickTagDialog != null && pickTagDialog!!.isShow) {
            return
        }
        pickTagDialog = PickTagDialog(this, tags, clickListener)
        GNetPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .enableDrag(false)//不允许上下拖拽
            .hasStatusBar(true)
            .hasShadowBg(true)
            .isClickThrough(false)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(false)
            .asCustom(pickTagDialog).show()
    }

    /**
     * Applies the fade pair on every close, matching the transition set in onCreate.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.gnet_fade_in, R.anim.gnet_fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is locked on every version except API 26 (Android 8.0), where
        // requestedOrientation is left as it is.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        overridePendingTransition(R.anim.gnet_fade_in, R.anim.gnet_fade_out)
    }

    companion object {
        const val TAG = "ReadyMeetingActivity"
    }

}
