/*
 * Prepares a meeting join before the meeting screen opens, and reports each outcome through
 * LiveData fields and TangInterface.joinMeetingCallback. tryJoin takes a meeting code, a link or a
 * third-party conference id and asks for extra meeting info; handleExtraInfo checks that response
 * and posts extraInfoResult. The checkWhiteList overloads, getJoinStr and getJoinStrFromThird
 * follow; handleJoinConference then turns a join key into ConfigService.cmdline and posts
 * joinKeyHandle. Network calls go through the xxxBlock builders, which receive this view model.
 * The steps share state through ConfigService: getJoinConferenceReq must store meetingReq before
 * handleJoinConference or getJoinKeyIfOverTime reads it.
 */
package com.cydelix.ready.vm

import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sellelor.common.livedata.DefaultEventLiveData
import com.sellelor.common.mvvm.bean.KResponse
import com.sellelor.common.mvvm.ext.tryLaunch
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.SystemUtils
import com.sellelor.common.utils.VerifyUtil
import com.sellelor.common.utils.store.DataStore
import com.google.gson.Gson
import com.cydelix.TangSdkApp
import com.cydelix.common.bean.ErrorHandle
import com.cydelix.common.bean.ExtraInfoResult
import com.cydelix.common.bean.GetConfDataResult
import com.cydelix.common.bean.JoinKeyHandle
import com.cydelix.common.bean.WhiteListResult
import com.cydelix.data.BaseResponse
import com.cydelix.data.CmdlineBean
import com.cydelix.data.ConferenceVipsReq
import com.cydelix.data.EventTokenReq
import com.cydelix.data.ExtraInfoReq
import com.cydelix.data.ExtraInfoResp
import com.cydelix.data.ExtraInfoThirdReq
import com.cydelix.data.JoinConferenceReq
import com.cydelix.data.JoinConferenceThirdConfig
import com.cydelix.data.JoinConferenceThirdParam
import com.cydelix.data.JoinConferenceThirdReq
import com.cydelix.data.JoinConferenceThirdUser
import com.cydelix.data.StopMeetingRequest
import com.cydelix.data.UserObj
import com.cydelix.meeting.bizeditor.BizService
import com.cydelix.meeting.bizeditor.ConfRoleType
import com.cydelix.net.http.resp.bean.MeetingInfoResp
import com.cydelix.sdk.AllowUserChooseVoiceType
import com.cydelix.sdk.BaseResp
import com.cydelix.sdk.MeetingCallBackData
import com.cydelix.sdk.MeetingReq
import com.cydelix.sdk.TangInterface
import com.cydelix.sdk.linkjoin.bean.ConfDataReqUserInfo
import com.cydelix.sdk.linkjoin.bean.ConfDataSUrlRequest
import com.cydelix.sdk.linkjoin.bean.ConfDataSUrlResp
import com.cydelix.sdk.manager.TangService
import com.cydelix.service.ConfigService
import com.cydelix.service.FloatViewService
import com.cydelix.tangmeeting.R
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.HashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 类描述: 入会准备页面对应的ViewModel，负责入会数据准备和管理
 */
class ReadyMeetingViewModel : BaseViewModel() {
    val TAG = "ReadyMeetingViewModel"

    /**
     * Lazy, so createFloatViewService runs on first use; only gotoMeetingPage uses it, and only
     * when the meeting is minimized.
     */
    private val floatViewService: FloatViewService by lazy { createFloatViewService() }

    // 入会失败回调
    var joinErrorHandle = DefaultEventLiveData<ErrorHandle>()

    // 入会额外信息
    var extraInfoResult = MutableLiveData<ExtraInfoResult>()

    // 是否可以入会白名单
    val whiteListResult = MutableLiveData<WhiteListResult>()

    // 获取短链接地址
    val getConfDataResult = MutableLiveData<GetConfDataResult>()

    // 入会检查错误
    var joinCheckErrorHandle = DefaultEventLiveData<ErrorHandle>()

    // 会议是否被结束
    var stopMeetingHandle = MutableLiveData<Boolean>()

    // 入会成功、是否恢复最小化会议
    var recovery = MutableLiveData<Boolean>()

    // 进入joinKey
    var joinKeyHandle = MutableLiveData<JoinKeyHandle>()

    /**
     * Shared by joinCheck and the pcode body in getJoinStr; the join-string requests derive a copy
     * from it with HTML escaping disabled.
     */
    private val gson: Gson by lazy { Gson() }

    /**
     * 请求VIP
     */
    private fun getConferenceVips() {
        // Does nothing until a command line has been parsed; handleJoinConference calls this right
        // after parseCmdLine has stored one.
        ConfigService.cmdline?.let {
            val conferenceVipsReq = ConferenceVipsReq(it.huid.toInt(), it.customerCode)
            quickLaunch(getConferenceVipsBlock(conferenceVipsReq))
        }
    }

    /**
     * 进入会议前提前检查
     */
    fun tryJoin(meetingReq: MeetingReq) {
        // Regular joins go through pcode or link parsing; third-party joins need thirdConfId
        // (without it nothing happens), always send isLogin = false, and use host id 0 when none
        // is set.
        if (!meetingReq.isFromThird) {
            identifyPCodeOrLink(meetingReq)
        } else {
            // 第三方-会议ID和会议room号
            meetingReq.thirdConfId?.let { confId ->
                val hostId = meetingReq.thirdHostId
                requestExtraInfoFromThird(false, confId, hostId ?: 0)
            }
        }
    }

    /**
     * Copies a resolved short link into meetingReq. pcode is always overwritten, but jointid and
     * conferenceId only when non-empty, so values read earlier from the link query are kept
     * otherwise.
     */
    internal fun goRequestExtraInfo(meetingReq: MeetingReq, resourceBean: ConfDataSUrlResp) {

        meetingReq.pcode = resourceBean.pcode
        if (!resourceBean.jointid.isNullOrEmpty())
            meetingReq.jointid = resourceBean.jointid
        if (!resourceBean.conferenceId.isNullOrEmpty())
            meetingReq.conferenceId = resourceBean.conferenceId

        resourceBean.extType?.also { extType ->
            val extTypeValue = extType.toInt()
            if (meetingReq.extParam == null) {
                meetingReq.extParam = HashMap<String, String>()
            }
            meetingReq.extParam?.put("extType", extTypeValue.toString())
        }
        resourceBean.extName?.also { extName ->
            if (meetingReq.extParam == null) {
                meetingReq.extParam = HashMap<String, String>()
            }
            // Every space becomes '+', e.g. "Team A" is stored as "Team+A".
            meetingReq.extParam?.put("extName", extName.replace(" ", "+"))
        }
        // Logged in means a non-blank userId; skipLiveCheck == 1 is what fills the
        // skipWhiteListCheck argument.
        val isLogin = !meetingReq.userId.isNullOrBlank()
        requestExtraInfo(isLogin, resourceBean.pcode, resourceBean.jointid, resourceBean.skipLiveCheck == 1, meetingReq.userId())
    }

    private fun identifyPCodeOrLink(meetingReq: MeetingReq) {
        val input = meetingReq.pcode ?: ""
        if (input.startsWith("http://", true) || input.startsWith("https://", true)) {
            // A parse failure is printed and swallowed; the short-link request below is still sent
            // with the raw input.
            try {
                val uri = Uri.parse(input)
                uri.getQueryParameter("jointid")?.also {
                    meetingReq.jointid = it
                }
                uri.getQueryParameter("token")?.also {
                    meetingReq.token = it
                }
                uri.getQueryParameter("extType")?.also { extType ->
                    if (meetingReq.extParam == null) {
                        meetingReq.extParam = HashMap<String, String>()
                    }
                    meetingReq.extParam?.put("extType", extType)
                }
                uri.getQueryParameter("extName")?.also { extName ->
                    if (meetingReq.extParam == null) {
                        meetingReq.extParam = HashMap<String, String>()
                    }
                    meetingReq.extParam?.put("extName", extName.replace(" ", "+"))
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }

            // Only an all-digit id becomes a number, e.g. "10086" gives 10086L, while null, "" or
            // "u123" give 0L. The isNotEmpty check matters because isDigitsOnly returns true for
            // an empty string.
            val userId = meetingReq.userId?.let { str ->
                if (str.isNotEmpty() && TextUtils.isDigitsOnly(str)) {
                    str.toLong()
                } else {
                    0L
                }
            } ?: 0L
            val conDataReqUserInfo = ConfDataReqUserInfo(userId, meetingReq.name, meetingReq.countryCode, meetingReq.mobile, meetingReq.email)
            val conDataSUrlRequest = ConfDataSUrlRequest(input, 1, conDataReqUserInfo)
            // Started on viewModelScope directly, not through quickLaunch; the block receives this
            // view model and the meetingReq filled in above.
            viewModelScope.launch(block = identifyPCodeOrLinkBlock(conDataSUrlRequest, this, meetingReq))
        } else {
            // 标准会议号
            val isLogin = !meetingReq.userId.isNullOrBlank()
            val pcode = meetingReq.pcode?.replace("-", "") ?: ""
            requestExtraInfo(isLogin, pcode, meetingReq.jointid, userId = meetingReq.userId())
        }
    }

    /**
     * Returns true, which makes handleExtraInfo stop the join, when joinconfway is null or when
     * bits 0 and 8 are both clear. Examples: null or 0 or 2 give true; 1, 256 or 257 give false.
     */
    private fun isJoinConfWayLimint(joinconfway: Int?): Boolean {
        if (joinconfway == null) return true
        val deny_way_webpage = joinconfway and (1 shl 0)
        val deny_way_mobile = joinconfway and (1 shl 8)
        return !((deny_way_mobile != 0) || (deny_way_webpage != 0))
    }

    /**
     * 入会检查
     */
    internal fun joinCheck(req: JoinConferenceReq) {
        // holdback is always reset to 0 before the request is serialized with the default escaping
        // gson.
        req.holdback = 0
        val json = gson.toJson(req)
        if (json.isNotEmpty()) {
            val body = RequestBody.create(MediaType.parse("application/json"), json)
            quickLaunch(joinCheckBlock(body, this))
        }
    }

    /**
     * isAllowHostCall can only be switched off by the request (true stays true only if
     * isShowInvite is true), never switched on. isShowChat is always taken from the request. The
     * result replaces any earlier ConfigService.cmdline.
     */
    private fun parseCmdLine(joinKey: String, conf: MeetingReq) {
        val cmdline = CmdlineBean.parse(joinKey)
        //第三方入会入参
        cmdline.apply {
            if (isAllowHostCall) isAllowHostCall = conf.isShowInvite
            isShowChat = conf.isShowChat
        }
        ConfigService.cmdline = cmdline
    }

    /**
     * 通过第三方入会-请求会议信息
     * */
    private fun requestExtraInfoFromThird(isLogin: Boolean, thirdConfId: String, thirdHostId: Long) {
        val request = ExtraInfoThirdReq(thirdConfId, thirdHostId)
        // thirdConfId goes to the block a second time, next to the request that already contains
        // it.
        quickLaunch(requestExtraInfoFromThirdBlock(request, this, isLogin, thirdConfId))
    }

    /**
     * 白名单校验
     * @param extraInfoResult
     */
    fun checkWhiteList(pcode: String?, jointId: String?, user: UserObj? = null, extraInfoResult: ExtraInfoResult) {
        val request = EventTokenReq(pcode, jointId, user, 1)
        viewModelScope.tryLaunch(
            checkWhiteListBlock(request, this, extraInfoResult),
            {
                whiteListResult.postValue(WhiteListResult(false))
                showToast(getString(R.string.gnet_join_network_error))
                setCancelJoinErrorCallback()
            }
        )
    }

    /**
     * Besides building the request, this stores conf as ConfigService.meetingReq, the copy later
     * read by getJoinKeyIfOverTime, getJoinStrFromThird and handleJoinConference.
     */
    fun getJoinConferenceReq(conf: MeetingReq, isRejoin: Boolean): JoinConferenceReq {
        ConfigService.meetingReq = conf
        val reqParams = JoinConferenceReq()
        val pcode = conf.pcode?.replace("-", "") ?: ""
        reqParams.pcode = pcode
        // Room devices (remoteVideoConferenceRoomType > 0) with role 1 send an empty userId and
        // email, so they are not joined as the logged-in user.
        val loginUserId = if (conf.remoteVideoConferenceRoomType > 0 && conf.role == 1) "" else conf.userId
        reqParams.userId = loginUserId
        val loginEmail = if (conf.remoteVideoConferenceRoomType > 0 && conf.role == 1) "" else conf.email
        reqParams.email = loginEmail
        reqParams.phone = conf.phone
        reqParams.name = conf.name
        reqParams.nickName = conf.nickName
        reqParams.iconUrl = conf.iconUrl
        reqParams.conferenceId = conf.conferenceId
        reqParams.from = conf.from
        reqParams.ucDomain = conf.ucDomain
        reqParams.joinConfType = 0
        reqParams.appId = conf.appId
        reqParams.extParma = conf.extParam

        // step1.客户端自动捞取用户信息索引id
        val tempUserId = DataStore.get("tempUserId", "")
        reqParams.tempUserId = tempUserId
        ConfigService.meetingReq?.tempUserId = tempUserId
        conf.tempUserId = tempUserId

        // joinType2 is only set for a rejoin; otherwise it keeps the JoinConferenceReq default.
        if (isRejoin) reqParams.joinType2 = 1

        reqParams.reqFrom = "phone"
        // 0 when the user is asked to type a name, otherwise 1.
        reqParams.loginStatus = if (conf.isShowInputName) 0 else 1
        reqParams.clientType = 6
        reqParams.clientCurrentVersion = SystemUtils.getAppVersion(TangSdkApp.appContext)
        reqParams.os_type = "Android"
        reqParams.os_version = "android " + Build.VERSION.RELEASE
        reqParams.jointid = conf.jointid

        reqParams.useWaitingRoom = conf.useWaitingRoom ?: 0
        reqParams.waitingRoomWhoStay = conf.waitingRoomWhoStay ?: 0

        reqParams.extName = conf.extParam?.get("extName")
        // extParam holds strings, e.g. "3" becomes 3; a missing extType sends 0.
        reqParams.extType = conf.extParam?.get("extType")?.let {
            it.toInt()
        } ?: 0

        reqParams.supportPubRoom = 1
        reqParams.nickName = conf.nickName

        reqParams.eventId = conf.eventId
        reqParams.setIsFromKS(conf.isFromKS)

        return reqParams
    }

    /**
     * 超时后重新获取入会信息
     */
    fun getJoinKeyIfOverTime() {
        // No-op when no meetingReq is stored. Third-party joins reuse the stored request; the
        // others rebuild one with isRejoin = false.
        ConfigService.meetingReq?.let { meetingReq ->
            if(meetingReq.isFromThird)
                getJoinStrFromThird(meetingReq)
            else
                getJoinStr(getJoinConferenceReq(meetingReq, false))
        }
    }

    fun getJoinStr(req: JoinConferenceReq) {
        LogUtil.i(TAG, "getJoinStr isConferenceCreated=${TangInterface.isConferenceCreated}")
        // The name is decoded first so it can be checked as plain text, e.g. "Li%20Lei" or
        // "Li+Lei" both become "Li Lei". It is encoded again only on the not-yet-in-a-conference
        // path.
        req.name = URLDecoder.decode(req.name, "UTF-8")
        req.customstr = TangService.getInstance().clientInfo
        if (req.name.isNotEmpty() && !VerifyUtil.isValidUserName(req.name)) {
            // Passing null data makes onJoinMeetingCallBack always notify the caller.
            onJoinMeetingCallBack(40012, TangSdkApp.appContext.getString(R.string.gnet_sdk_error_contains_illegal_characters), null)
            return
        }
        if (!req.nickName.isNullOrEmpty() && !VerifyUtil.isValidUserName(req.nickName)) {
            onJoinMeetingCallBack(40012, TangSdkApp.appContext.getString(R.string.gnet_sdk_error_contains_illegal_characters), null)
            return
        }
        // When a conference already exists but meetingInfo or cmdline is null, nothing is sent or
        // posted.
        if (TangInterface.isConferenceCreated) {
            //已经在入会/会议中
            val joinInfo: MeetingInfoResp? = ConfigService.meetingInfo
            if (joinInfo != null) {
                // step2. 判断是否重复入会
                // 1.pcode 是否重复 老方案
                // 2.userId 是否重复(区分已知用户id 和 匿名用户-0) 关联方案
                val pcode = req.pcode
                val currentUserId = req.userId ?: ""    // 当前的用户登录第三方id
                // Holds joinInfo.pcode2; it is compared with the requested pcode below and handed
                // to getJoinStrBlock1.
                val userId = joinInfo.pcode2 ?: ""

                val cmdline = ConfigService.cmdline

                // A mutable holder, so the value can be passed by reference to getJoinStrBlock1.
                val isAnonymous = Ref.BooleanRef()
                if (cmdline != null) {
                    // For a known puid the result is false only when both the user id and the
                    // pcode differ. Example: puid "42" with currentUserId "42" gives true; with
                    // "7" but the same pcode, true; with "7" and another pcode, false. For puid
                    // null, "" or "0" it is true only for an empty or "0" current user.
                    isAnonymous.element = if (!cmdline.puid.isNullOrEmpty() && !TextUtils.equals(cmdline.puid, "0")) {
                        // 当前登录的是已知用户
                        !(!TextUtils.equals(cmdline.puid, currentUserId) && cmdline.pcode != req.pcode)
                    } else {
                        // 匿名用户，如果以前用匿名登录过 puid = 0、如果以前以已知用户登录过 puid = 最后一次进入会议的 userId
                        TextUtils.isEmpty(currentUserId) || TextUtils.equals(currentUserId, "0")
                    }
                    // Inside the same conference (pcode matches cmdline.pcode or pcode2) with
                    // isAnonymous true, the user just returns to the meeting page; any other
                    // request goes through joinCheck.
                    if (cmdline.isMyConf) {
                        // 当前已经身处一个会议
                        if ((TextUtils.equals(pcode, cmdline.pcode) || TextUtils.equals(pcode, userId)) && isAnonymous.element) { // 配置从会议接口来
                            // 直接回到会议页面
                            gotoMeetingPage()
                        } else {
                            // 进入一个新的会议：需要判单
                            joinCheck(req)
                        }
                    } else {
                        // Only the pcode is posted here, as {"pcode": ...}, together with pcode2,
                        // the isAnonymous holder and the full request.
                        quickLaunch(getJoinStrBlock1(
                            RequestBody.create(MediaType.parse("application/json"), gson.toJson(hashMapOf("pcode" to req.pcode))),
                            userId, isAnonymous, this, req))
                    }
                }
            }
        } else {
            //未进入会议进行登录请求
            req.name = URLEncoder.encode(req.name, "UTF-8")
            val data = gson.newBuilder().disableHtmlEscaping().create().toJson(req)
            if (data.isNotEmpty()) {
                val body = RequestBody.create(MediaType.parse("application/json"), data)
                quickLaunch(getJoinStrBlock2(body, this))
            } else {
                showToast(getString(R.string.gnet_user_name_or_pswd_empty))
            }
        }
    }

    fun getJoinStrFromThird(meetingReq: MeetingReq) {
        val hostId = meetingReq.thirdHostId ?: 0
        val thirdConfId = meetingReq.thirdConfId ?: ""
        // isHost is 1 only when thirdIsHost is exactly true; null counts as 0.
        val user = JoinConferenceThirdUser(meetingReq.userId ?: "", if (meetingReq.thirdIsHost == true) 1 else 0, meetingReq.name ?: "", "", 1)
        val thirdConfName = meetingReq.thirdConfName ?: ""
        // Same rule as loginStatus in getJoinConferenceReq: 0 when the name input is shown,
        // otherwise 1.
        val param = JoinConferenceThirdParam(if (meetingReq.isShowInputName) 0 else 1, meetingReq.useWaitingRoom ?: 0, meetingReq.waitingRoomWhoStay ?: 0)
        val config = JoinConferenceThirdConfig(thirdConfName, param)
        val data = JoinConferenceThirdReq(6, hostId, thirdConfId, user, config, 0)
        // Decoded for validation only; unlike getJoinStr, this name is sent as decoded and not
        // encoded again.
        data.user.name = URLDecoder.decode(data.user.name, "UTF-8")

        if (data.user.name.isNotEmpty() && !VerifyUtil.isValidUserName(data.user.name)) {
            onJoinMeetingCallBack(
                40012, TangSdkApp.appContext.getString(R.string.gnet_sdk_error_contains_illegal_characters), null)
            return
        }

        // 判断冲突入会
        val joinReq = ConfigService.meetingReq
        ConfigService.meetingReq = meetingReq

        if (TangInterface.isConferenceCreated) { // 已进入会议
            if (joinReq != null) {
                // Same third-party conference id: return to the meeting. Different id: post 50753
                // on joinCheckErrorHandle. No earlier request: nothing happens.
                if (joinReq.thirdConfId == data.thirdConfId) { //两次会议一致，跳转会议页面
                    gotoMeetingPage()
                } else {//通知外部存在冲突入会
                    joinCheckErrorHandle.postData(ErrorHandle(50753, null, ""))
                }
            }
        } else {
            //未进入会议进行登录请求
            val json: String = gson.newBuilder().disableHtmlEscaping().create().toJson(data)
            if (json.isNotEmpty()) {
                val body = RequestBody.create(MediaType.parse("application/json"), json)
                quickLaunch(getJoinStrFromThirdBlock(body, this))
            } else {
                showToast(getString(R.string.gnet_user_name_or_pswd_empty))
            }
        }
    }

    /**
     * The 15007 cancel callback is sent first. A minimized meeting also has its float view hidden.
     * recovery is true for MIN and NORMAL and false for any other status.
     */
    internal fun gotoMeetingPage() {
        setCancelJoinErrorCallback()
        when (TangInterface.meetingMinimizeStatus) {
            TangInterface.MeetingMinimizeStatus.MIN -> {
                floatViewService.hideFloatView()
                recovery.postValue(true)
            }
            TangInterface.MeetingMinimizeStatus.NORMAL -> {
                recovery.postValue(true)
            }
            else -> {
                recovery.postValue(false)
            }
        }
    }

    /**
     * Success needs kCode 0 and non-null data; otherwise a failed ExtraInfoResult is posted and
     * the server code and message go to the join callback. The timestamp is copied only when the
     * response is a BaseResponse, otherwise 0.
     */
    internal fun handleExtraInfo(isLogin: Boolean, response: KResponse<ExtraInfoResp>, errorData: Any?, skipWhiteListCheck: Boolean? = null) {
        val data = response.kData
        if (response.kCode == 0 && data != null) {
            val confMode = response.kData?.confProps?.confMode
            LogUtil.d(TAG, confMode.toString())
            data.timestamp = if (response is BaseResponse<*>) { response.timestamp } else {0}

            val bizService = BizService
            bizService.initData(response.kData?.btpl, response.kData?.btplRole, response.kData?.standardLayouts)
            if (bizService.isEnabled) {
                // A missing or zero btplRole, e.g. null becoming 0, means the first NORMAL role
                // config is chosen (0 if there is none) and set through changeMyTemplateRole; a
                // non-zero role uses bizService.myRoleId.
                var myRoleId: Long? = response.kData?.btplRole ?: 0
                if (myRoleId == 0.toLong()) {
                    myRoleId = bizService.roleInfoConfigs?.firstOrNull { config -> config.roleType == ConfRoleType.NORMAL }?.roleId ?: 0
                    BizService.changeMyTemplateRole(myRoleId)
                } else {
                    myRoleId = bizService.myRoleId
                }
                // Takes the joinconfway of the role whose roleId matches; if no role matches, null
                // is passed, which isJoinConfWayLimint treats as limited.
                val joinconfway = response.kData?.btpl?.data?.confRoles?.firstOrNull { it.roleId == myRoleId }?.roleSet?.joinconfway
                LogUtil.i(TAG, "joinconfway = $joinconfway")
                if (isJoinConfWayLimint(joinconfway)) {
                    extraInfoResult.postValue(ExtraInfoResult(false, null, false))
                    onJoinMeetingCallBack(40016, TangSdkApp.appContext.resources.getString(R.string.e50746), MeetingCallBackData(errorData))
                    return
                }
            }

            val mode = response.kData?.confProps?.confMode
            ConfigService.confMode = mode ?: 0
            ConfigService.videoConferenceMode = response.kData?.videoConferenceMode
            ConfigService.extraInfo = response.kData

            // Whitelist limiting is on only when join_limit is exactly the string "1".
            ConfigService.isWhiteListOpen = data.eventSettings?.join_limit == "1"

            // Only an explicit true changes anything; needVerifyWhiteList is written as the string
            // "0".
            if (skipWhiteListCheck == true) {
                data.eventSettings?.needVerifyWhiteList = "0"
            }

            ConfigService.isLiveFocusMode = response.kData?.eventSettings?.audience_properties?.net?.focus_mode == "1"
            ConfigService.audienceProperties = response.kData?.eventSettings?.audience_properties
            // The watchword is passed on only when openWatchword == 1.
            val watchWord = if (response.kData?.openWatchword == 1) response.kData?.eventWatchword else null
            // A guest (not logged in, role 0) in a conference with joinLogin == 1 gets a result
            // whose third flag is true plus callback 40000. Every other success posts the same
            // result with tags and watchword.
            if (!isLogin && data.role == 0) {
                if (data.confProps != null) {
                    if (data.confProps?.joinLogin == 1) {
                        extraInfoResult.postValue(ExtraInfoResult(true, data, true))
                        onJoinMeetingCallBack(40000, TangSdkApp.appContext.resources.getString(R.string.e40000), MeetingCallBackData(errorData))
                        return
                    }
                }
                extraInfoResult.postValue(ExtraInfoResult(true, data, false, data.getTags(), watchWord))
            } else {
                extraInfoResult.postValue(ExtraInfoResult(true, data, false, data.getTags(), watchWord))
            }
        } else {
            extraInfoResult.postValue(ExtraInfoResult(false, null, false))
            onJoinMeetingCallBack(response.kCode, response.kMessage, MeetingCallBackData(errorData))
        }
    }

    /**
     * Sets the success flag directly; setCancelJoinErrorCallback uses this overload with false.
     */
    fun onJoinMeetingCallBack(isSuccess: Boolean, uErrCode: Int, pErrMsg: String) {
        val baseResp = BaseResp<String>()
        baseResp.setReturn(isSuccess, uErrCode, pErrMsg)
        TangInterface.joinMeetingCallback?.onCallback(baseResp)
    }

    /**
     * Notifies only when data is null or data.isNotify is true. baseResp.result keeps its default
     * value, and data.data as text is added only when data is present.
     */
    fun onJoinMeetingCallBack(code: Int, errorMsg: String?, data: MeetingCallBackData?) {
        if (data == null || data.isNotify) {
            val baseResp = BaseResp<String>()
            if (data != null) {
                baseResp.setReturn(baseResp.result, code, errorMsg, data.data.toString())
            } else {
                baseResp.setReturn(baseResp.result, code, errorMsg)
            }
            TangInterface.joinMeetingCallback?.onCallback(baseResp)
        }
    }

    /**
     * Not called within this class; it takes a join key and needs ConfigService.meetingReq to be
     * set for the command line to be parsed from it.
     */
    internal fun handleJoinConference(joinKey: String) {
        //服务支持选择语音模式
        val meetingReq: MeetingReq? = ConfigService.meetingReq
        if (meetingReq != null) {
            parseCmdLine(joinKey, meetingReq)
        }
        //参加联席会时由于数据混淆 需要校验语音模式
        var allowUseVoiceTypeRight = false
        ConfigService.cmdline?.allowUserChooseVoiceType?.let { confAllowUserChooseVoiceType ->
            val appAllowUserChooseVoiceType = ConfigService.meetingReq?.allowUserChooseVoiceType!!.value
            //取和 判断是否带类容
            allowUseVoiceTypeRight = (appAllowUserChooseVoiceType or ConfigService.cmdline?.allowUserChooseVoiceType!!.value) == confAllowUserChooseVoiceType.value
        }
        if (!allowUseVoiceTypeRight) {
            joinErrorHandle.postData(ErrorHandle(17000, null, getString(R.string.gnet_set_user_voice_choose_type_failed)))
            return
        }
        // A non-Nil app choice replaces the conference value in the command line; Nil keeps the
        // conference value.
        if (ConfigService.meetingReq?.allowUserChooseVoiceType != AllowUserChooseVoiceType.AllowUserChooseVoiceType_Nil) {
            ConfigService.cmdline?.allowUserChooseVoiceType = ConfigService.meetingReq?.allowUserChooseVoiceType
        }
        // Saves the id that getJoinConferenceReq will read as tempUserId on the next join; "" when
        // there is none.
        DataStore.put("tempUserId", ConfigService.cmdline?.userId ?: "")

        getConferenceVips()
        joinKeyHandle.postValue(JoinKeyHandle(true, joinKey))
    }

    // 请求会议额外信息
    fun requestExtraInfo(isLogin: Boolean, pcode: String, jointId: String? = null, skipWhiteListCheck: Boolean? = null, userId: Long? = null) {
        val data = ExtraInfoReq(pcode, jointId, userId)
        // isLogin, pcode and skipWhiteListCheck go to the block in addition to the request.
        quickLaunch(requestExtraInfoBlock(data, this,
            isLogin, pcode, skipWhiteListCheck))
    }

    /**
     * 是否可以入会直播白名单
     */
    fun checkWhiteList(pcode: String?, jointId: String?, extraInfoResult: ExtraInfoResult) {
        if (jointId == null || pcode == null) {
            whiteListResult.postValue(WhiteListResult(false))
            showToast(getString(R.string.gnet_white_list_fail_tip))
            setCancelJoinErrorCallback()
            return
        }
        val request = EventTokenReq(pcode, jointId, null, 1)
        // Goes through quickLaunch instead of tryLaunch, so this overload has no network-error
        // lambda of its own.
        quickLaunch(checkWhiteListFallbackBlock(request, this, extraInfoResult, pcode))
    }

    /**
     * Reports a failed join with code 15007 and an empty message; used by the whitelist failures
     * and by gotoMeetingPage.
     */
    fun setCancelJoinErrorCallback() {
        onJoinMeetingCallBack(false, 15007, "")
    }

    fun stopMeeting(req: StopMeetingRequest) {
        // Sends the request through stopMeetingBlock with this view model.
        quickLaunch(stopMeetingBlock(req, this))
    }

    companion object {
        private const val TAG = "ReadyMeetingViewModel"

        /**
         * Read on every access, not cached.
         */
        val context: Context
            get() = TangSdkApp.appContext

        /**
         * Resolves strings against TangSdkApp.appContext's resources, so it works without an
         * activity.
         */
        fun getString(@StringRes idRes: Int): String {
            return context.resources.getString(idRes)
        }
    }

    /**
     * Plain Int constants, so callers compare them with an Int result rather than an enum; the
     * four values are distinct, from 1 to 4.
     */
    object LinkCheckResult {
        const val LINK_CHECK_RESULT_EXTERNAL_WEB = 2
        const val LINK_CHECK_RESULT_EXTERNAL_WEB_WITH_CONFIRM = 3
        const val LINK_CHECK_RESULT_INTERNAL_WEB = 4
        const val LINK_CHECK_RESULT_ERROR_TOAST = 1
    }
}
