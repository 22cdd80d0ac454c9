/*
 * Joins a meeting through the SDK in two parallel parts: getMeetingInfo fetches meeting details
 * over HTTP, and joinMeeting starts the join through JoinService, which reports back via
 * onJoinMeetingSucceed or onJoinMeetingFailed. The flags isMeetingInfoReady and isMeetingJoinReady
 * are shared by both paths, so a successful JoinMeetingResult is posted by whichever part finishes
 * second, in either order. Failures in either part post a false result and notify the host through
 * TangInterface's join-meeting callback. goInMeeting then routes the user to the waiting room, the
 * host app's live screen or InMeetingActivity, and reports entry success to the host.
 */
package com.cydelix.join.vm

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.utils.LogUtil
import com.cydelix.TangSdkApp
import com.cydelix.common.bean.JoinMeetingResult
import com.cydelix.data.CmdlineBean
import com.cydelix.data.MeetingInfoReq
import com.cydelix.join.JoinMeetingStatus
import com.cydelix.meeting.ui.InMeetingActivity
import com.cydelix.meeting.waiting.WaitingRoomActivity
import com.cydelix.meeting.waiting.WaitingRoomJumpActivityHandler
import com.cydelix.meeting.waiting.WaitingRoomService
import com.cydelix.net.http.resp.bean.MeetingInfoResp
import com.cydelix.ready.vm.ReadyMeetingViewModel
import com.cydelix.sdk.BaseResp
import com.cydelix.sdk.MeetingReq
import com.cydelix.sdk.TangInterface
import com.cydelix.sdk.TangInterface.MeetingStatus
import com.cydelix.service.ConfigService
import com.cydelix.service.JoinService
import com.cydelix.service.ServiceManager
import com.cydelix.service.base.IJoinService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.tangmeeting.R
import com.tang.meetingsdk.utils.TangLogUtil
import java.net.URLEncoder

/**
 * @Description:      sdk入会
 */
class JoinMeetingViewModel : BaseViewModel(), IJoinService.JoinServiceCallback {
    /**
     * Companion helpers read resources through the SDK application context, so they work without
     * an Activity, for example for the messages in onJoinMeetingFailed.
     */
    companion object {
        fun getString(id: Int): String = context.resources.getString(id)
        val context: Context
            get() = TangSdkApp.appContext
    }

    /** 入会实际接口 */
    private val joinService: JoinService by lazy { ServiceManager.getService(JoinService::class.java) }

    /** 入会相关类 */
    val cmdlineBean: CmdlineBean?
        get() = ConfigService.getCmdline()
    /**
     * Read again from ConfigService on every access; getMeetingInfo takes the nickname from it.
     */
    val meetingReq: MeetingReq?
        get() = ConfigService.getMeetingReq()

    /**
     * Receives false on every failure path and true only once both readiness flags are set; a
     * single failure can post false more than once.
     */
    var joinMeetingResult = MutableLiveData<JoinMeetingResult>()
    var meetingInfoResult = MutableLiveData<Boolean>()
    /**
     * Set only after a meeting-info response with kCode 0, and never reset in this class.
     */
    var isMeetingInfoReady = false
    /**
     * Set only in onJoinMeetingSucceed.
     */
    var isMeetingJoinReady = false

    /**
     * Always reports failure with STATUS_CANCEL_MEETING, whatever ret is; onJoinMeetingFailed
     * turns that into code 15007 and the cancel message. The meeting ID 0 appears only in the log
     * line.
     */
    fun cancelMeeting(confID: Long): Boolean {
        val ret = joinService.cancelMeeting(confID)
        onJoinMeetingFailed(0, JoinMeetingStatus.STATUS_CANCEL_MEETING.code, null)
        return ret
    }

    /**
     * Does nothing when ConfigService has no command line; otherwise it builds the request from
     * the command line fields.
     */
    fun getMeetingInfo() {
        val cmdlineBean: CmdlineBean? = ConfigService.getCmdline()
        if (cmdlineBean != null) {
            val clientType: Int = ("6".toInt())
            val cid: String = cmdlineBean.cid
            val confID: String = cmdlineBean.confId
            val huid: Int = cmdlineBean.huid.toInt()
            val userId: String = cmdlineBean.userId
            // The name is URL-encoded as UTF-8, so "Ann Lee" is sent as "Ann+Lee"; a missing
            // request or name sends an empty string.
            val nickName: String = URLEncoder.encode(meetingReq?.name ?: "", "UTF-8")
            val extensionCode = 60000
            val pcode: String = cmdlineBean.pcode
            // Only a localized value of exactly "zh_CN" selects "Zh-cn"; every other value selects
            // "En-us".
            val language = if (ReadyMeetingViewModel.getString(R.string.gnet_app_language) == "zh_CN") "Zh-cn" else "En-us"
            val live = cmdlineBean.live == 1
            val meetingInfoReq = MeetingInfoReq(clientType, cid, confID, huid, userId, nickName, 0, pcode, language, extensionCode, live)
            quickLaunch<MeetingInfoResp> {
                request { ServiceManager.apiService().getMeetingInfo(meetingInfoReq) }
                onSuccessRsp { res ->
                    if (res.kCode == 0) {
                        // Meeting info is stored before the training check. In training mode the
                        // user and stream service classes are then switched to the room variants.
                        ConfigService.setMeetingInfo(res.kData)
                        if (ConfigService.isTraining()){
                            ServiceManager.userServiceClz = (RoomUserService::class.java)
                            ServiceManager.streamServiceClz = (RoomStreamService::class.java)
                        }
                        // Enabled only when isCommentConfigOpen is 1; null data gives false.
                        ConfigService.isWhiteBoardEnabled = (res.kData?.isCommentConfigOpen == 1)
                        this@JoinMeetingViewModel.isMeetingInfoReady = true
                        meetingInfoResult.value = true
                        // The join may already have succeeded; in that case this is the place that
                        // posts true.
                        if(this@JoinMeetingViewModel.isMeetingInfoReady && this@JoinMeetingViewModel.isMeetingJoinReady){
                            joinMeetingResult.postValue(JoinMeetingResult(true))
                        }
                    } else {
                        // For a nonzero kCode, the server code and message go to the host, then
                        // the join is cancelled. Cancelling goes through onJoinMeetingFailed,
                        // which posts false and calls the host callback again.
                        joinMeetingResult.postValue(JoinMeetingResult(false))
                        onJoinMeetingCallBack(false, res.kCode, res.kMessage)
                        val confID = this@JoinMeetingViewModel.cmdlineBean?.confId
                        if (confID != null) {
                            cancelMeeting(confID.toLong())
                        }
                    }
                }
                // Same failure sequence as a nonzero kCode, with code 0 and an empty message,
                // after showing the exception message as a toast if there is one.
                onException {
                    it?.message?.let { msg -> showToast(msg) }
                    joinMeetingResult.postValue(JoinMeetingResult(false))
                    onJoinMeetingCallBack(false, 0, "")
                    val confID = this@JoinMeetingViewModel.cmdlineBean?.confId
                    if (confID != null) {
                        cancelMeeting(confID.toLong())
                    }
                }

            }
        }
    }

    /**
     * Saves the camera and mic choices, then installs the jump handler before routing, so a later
     * exit from the waiting room follows the same live or in-meeting rule.
     */
    fun goInMeeting(activity: Activity, openVideo: Boolean, openAudio: Boolean) {
        ServiceManager.getService(WaitingRoomService::class.java).saveMeetingParams(openVideo, openAudio)
        WaitingRoomService.jumpActivityHandler = (object : WaitingRoomJumpActivityHandler {
            override fun onJumpActivity(context: Context, intent: Intent) {
                // For a cloud-event live with liveScreen 1, the intent goes to the host listener;
                // nothing starts if no listener is registered. Otherwise the given intent is
                // pointed at InMeetingActivity.
                if (ConfigService.isLiveFromCloudEvent() && ConfigService.getExtraInfo()?.liveScreen == 1) {
                    val liveHostListener = TangInterface.getLiveHostListener()
                    if (liveHostListener != null) {
                        liveHostListener.onLiveHostJump(context, intent)
                    }
                }else{
                    intent.setClass(context, InMeetingActivity::class.java)
                    context.startActivity(intent)
                }
            }
        })
        val needJoinWaitingRoom = ServiceManager.getService(WaitingRoomService::class.java).needJoinWaitingRoom()
        // The waiting room check runs first, so it wins over the live-screen case.
        when {
            needJoinWaitingRoom -> WaitingRoomActivity.launch(activity) //加入等候室
            ConfigService.isLiveFromCloudEvent() && ConfigService.getExtraInfo()?.liveScreen == 1 -> {
                // live broadcast: hand over to the host app
                val intent = Intent()
                // Extras "isVoiceOpen" and "cameraOpen" carry the user's choices to whichever
                // screen opens.
                intent.putExtra("isVoiceOpen", openAudio)
                intent.putExtra("cameraOpen", openVideo)
                val liveHostListener = TangInterface.getLiveHostListener()
                if (liveHostListener != null) {
                    liveHostListener.onLiveHostJump(activity, intent)
                }
            }
            else ->{
                val intent = Intent(activity, InMeetingActivity::class.java)
                intent.putExtra("isVoiceOpen",openAudio)
                intent.putExtra("cameraOpen",openVideo)
                activity.startActivity(intent)
            }

        }
        // Runs after every routing branch: the host hears success with code 0, with the conference
        // title as data when it is known.
        LogUtil.e("JoinMeeting", "join meeting - jump activity!!")
        val rtn = BaseResp<String>()
        if (ConfigService.getMeetingInfo()?.conferenceTitle != null) {
            rtn.setReturn(true, 0, "", ConfigService.getMeetingInfo()?.conferenceTitle)
        } else {
            rtn.setReturn(true, 0, "")
        }
        val joinMeetingCallback = TangInterface.getJoinMeetingCallback()
        joinMeetingCallback?.onCallback(rtn)


        // Then each registered status callback receives ENTER_SUCCESS.
        val rtnStatus = BaseResp<MeetingStatus>()
        rtnStatus.setReturn(true, 0, "", MeetingStatus.ENTER_SUCCESS)
        for (tangCallback in TangInterface.mMeetingStatusCallbacks) {
            tangCallback.onCallback(rtnStatus)
        }
    }

    /**
     * Passes this view model as the callback, so the result returns through onJoinMeetingSucceed
     * or onJoinMeetingFailed.
     */
    fun joinMeeting(joinKey: String) {
        TangLogUtil.e("onStartJoinMeeting joinKey=$joinKey", true)
        joinService.joinMeeting(joinKey, this)
    }

    fun mustCloseCamera(): Boolean {
        val enableVideo = ConfigService.getAudioVideoSetting().enableVideo()
        if (!enableVideo) return true

        return if (ConfigService.getVideoConferenceMode() == null && ConfigService.getCmdline()?.videoConferenceMode == 0) true
        else ConfigService.getVideoConferenceMode() != null && ConfigService.getVideoConferenceMode() == 0
    }

    /**
     * Uses the same precedence with value 1, but does not check the video setting.
     */
    fun mustOpenCamera(): Boolean {
        return if (ConfigService.getVideoConferenceMode() == null && ConfigService.getCmdline()?.videoConferenceMode == 1) true
        else ConfigService.getVideoConferenceMode() != null && ConfigService.getVideoConferenceMode() == 1
    }

    override fun onCleared() {
        super.onCleared()
    }


    /**
     * Reports to the host callback only; the LiveData is left unchanged.
     */
    fun onJoinMeetingCallBack(isSuccess: Boolean, uErrCode: Int, pErrMsg: String?) {
        val rtn = BaseResp<String?>()
        rtn.setReturn(isSuccess, uErrCode, pErrMsg)
        val joinMeetingCallback = TangInterface.getJoinMeetingCallback()
        joinMeetingCallback?.onCallback(rtn)
    }

    /**
     * Posts false and maps the error to a localized message. Cancellation uses the fixed code
     * 15007 in place of errCode; other cases keep errCode, and unknown codes get the network-error
     * message.
     */
    override fun onJoinMeetingFailed(meetingID: Long, errCode: Long, errMsg: String?) {
        TangLogUtil.e("onJoinMeetingFailed uMeetingID=$meetingID\tuErrCode=$errCode\tpErrMsg=$errMsg", true)
        this.joinMeetingResult.postValue(JoinMeetingResult(false))
        val rtn = BaseResp<String>()
        if (errCode == JoinMeetingStatus.STATUS_CANCEL_MEETING.code) {
            rtn.setReturn(false, 15007, getString(R.string.gnet_meeting_joining_cancel))
        } else if (errCode == JoinMeetingStatus.STATUS_GET_USER_INFO_FAILED.code) {
            rtn.setReturn(false, errCode.toInt(), getString(R.string.gnet_meeting_get_userinfo_failed))
        } else if (errCode == JoinMeetingStatus.STATUS_GET_MEETING_INFO_FAILED.code) {
            rtn.setReturn(false, errCode.toInt(), getString(R.string.gnet_meeting_get_confinfo_failed))
        } else if (errCode == 40015L) {
            rtn.setReturn(false, errCode.toInt(), getString(R.string.gnet_join_network_error))
        } else {
            rtn.setReturn(false, errCode.toInt(), getString(R.string.gnet_join_network_error))
        }
        val joinMeetingCallback = TangInterface.getJoinMeetingCallback()
        joinMeetingCallback?.onCallback(rtn)
    }

    /**
     * If meeting info has not arrived yet, true is posted later by the info success path.
     */
    override fun onJoinMeetingSucceed(meetingId: Long) {
        TangLogUtil.e("onJoinMeetingSucceed meetingId=$meetingId", true)
        this@JoinMeetingViewModel.isMeetingJoinReady = true
        if(this@JoinMeetingViewModel.isMeetingInfoReady){
            joinMeetingResult.postValue(JoinMeetingResult(true))
        }
    }



}
