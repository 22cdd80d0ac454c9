/*
 * Runs the steps before joining a meeting from an invite. It turns a pcode, a join link or a
 * third-party conference id into an extra-info request, then builds and validates the join
 * request. It also decides whether an already running conference should be resumed, checked or
 * replaced. Work is handed to tasks through quickLaunch, and the tasks receive this view model so
 * they can call back into it. Results reach the UI through the LiveData fields and reach SDK
 * callers through TangInterface's join callback. ConfigService.meetingReq, ConfigService.cmdline
 * and the DataStore key "tempUserId" carry state between the steps.
 */
package com.cydelix.ready.vm

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.sellelor.common.mvvm.bean.KResponse
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.SystemUtils
import com.sellelor.common.utils.VerifyUtil
import com.sellelor.common.utils.store.DataStore
import com.google.gson.Gson
import com.cydelix.TangSdkApp
import com.cydelix.common.bean.ErrorHandle
import com.cydelix.common.bean.ExtraInfoResult
import com.cydelix.common.bean.MeetingInfoHandle
import com.cydelix.common.utils.StringUtils
import com.cydelix.data.BaseResponse
import com.cydelix.data.CmdlineBean
import com.cydelix.data.ConferenceVipsReq
import com.cydelix.data.ExtraInfoReq
import com.cydelix.data.ExtraInfoResp
import com.cydelix.data.ExtraInfoThirdReq
import com.cydelix.data.JoinConferenceReq
import com.cydelix.data.JoinConferenceThirdConfig
import com.cydelix.data.JoinConferenceThirdParam
import com.cydelix.data.JoinConferenceThirdReq
import com.cydelix.data.JoinConferenceThirdUser
import com.cydelix.data.JoinData
import com.cydelix.data.MeetingInfoReq
import com.cydelix.data.StopMeetingRequest
import com.cydelix.meeting.bizeditor.BizService
import com.cydelix.meeting.bizeditor.ConfRoleType
import com.cydelix.sdk.AllowUserChooseVoiceType
import com.cydelix.sdk.BaseResp
import com.cydelix.sdk.MeetingCallBackData
import com.cydelix.sdk.MeetingReq
import com.cydelix.sdk.TangInterface
import com.cydelix.sdk.linkjoin.bean.ConfDataSUrlResp
import com.cydelix.service.ConfigService
import com.cydelix.service.FloatViewService
import com.cydelix.service.JoinService
import com.cydelix.service.ServiceManager
import com.cydelix.service.base.IJoinService
import com.cydelix.tangmeeting.R
import kotlin.jvm.internal.Ref
import okhttp3.MediaType
import okhttp3.RequestBody
import java.net.URLDecoder
import java.net.URLEncoder

/**
 * The class implements JoinServiceCallback so that join() can pass itself to joinService and
 * receive onJoinMeetingFailed and onJoinMeetingSucceed.
 */
class ReadyFromInviteViewModel : BaseViewModel(), IJoinService.JoinServiceCallback {

    companion object {
        private const val TAG = "ReadyFromInviteViewModel"

        /**
         * Without distinct JvmName values, getString(Int) and the Int.getString() extension would
         * compile to the same static JVM signature taking an int and would clash.
         */
        @JvmName("getStringFun")
        fun getString(idRes: Int): String = context.resources.getString(idRes)

        @JvmName("getStringOf")
        fun Int.getString(): String = getString(this)

        /**
         * The getter runs on every access, so the context is fetched from TangSdkApp each time
         * rather than cached.
         */
        val context: Context
            get() = TangSdkApp.getAppContext()
    }
    //加入会议结果
    val joinResult = MutableLiveData<Boolean>()
    //加入会议业务服务
    private val joinService by lazy {
        ServiceManager.getService<JoinService>()
    }
    //浮动窗业务服务
    private val floatViewService by lazy {
        ServiceManager.getService<FloatViewService>()
    }
    //进入会议错误结果
    var joinErrorHandle = MutableLiveData<ErrorHandle>()
    //进入会议前置结果
    var extraInfoResult = MutableLiveData<ExtraInfoResult>()
    //开始会议结果
    var createConferenceResult = MutableLiveData<JoinData>()
    //获取会议信息结果
    val getConfDataResult = MutableLiveData<ErrorHandle>()
    //检测加入会议结果
    var joinCheckErrorHandle = MutableLiveData<ErrorHandle>()
    //结束会议结果
    var stopMeetingHandle = MutableLiveData<Boolean>()
    //浮窗恢复结果
    var recovery = MutableLiveData<Boolean>()
    //获取会议详情
    var meetingInfoHandle = MutableLiveData<MeetingInfoHandle>()

    /**
     * 加入会议
     */
    fun join(joinUrl: String) {
        // ConfigService.cmdline is parsed and stored before joinMeeting so the join flow can read
        // it. An empty URL posts false and hides loading without calling the service.
        if (!StringUtils.isEmpty(joinUrl)) {
            val info: CmdlineBean = CmdlineBean.parse(joinUrl)
            ConfigService.cmdline = info
            joinService.joinMeeting(joinUrl, this)
        } else {
            joinResult.postValue(false)
            hideLoading()
        }
    }

    private val gson by lazy {
        Gson()
    }

    /**
     * Only forwards when data is null or marked isNotify. For example, a non-null data with
     * isNotify false is dropped. The payload string is data.data.toString().
     */
    fun onJoinMeetingCallBack(
        code: Int, errorMsg: String?, data: MeetingCallBackData?
    ) {
        if (data == null || data.isNotify) {
            val baseResp = BaseResp<String>()
            if (data != null) {
                baseResp.setReturn(baseResp.result, code, errorMsg, data.data.toString())
            } else {
                baseResp.setReturn(baseResp.result, code, errorMsg)
            }
            TangInterface.getJoinMeetingCallback()?.onCallback(baseResp)
        }
    }

    /**
     * This overload sets the success flag explicitly, whereas the other overload passes
     * baseResp.result back in unchanged.
     */
    fun onJoinMeetingCallBack(isSuccess: Boolean, uErrCode: Int, pErrMsg: String?) {
        val baseResp = BaseResp<String>()
        baseResp.setReturn(isSuccess, uErrCode, pErrMsg)
        TangInterface.getJoinMeetingCallback()?.onCallback(baseResp)
    }

    /**
     * Posting false and hiding loading mirrors the succeed path, so joinResult always receives a
     * value for each join attempt that reaches the service.
     */
    override fun onJoinMeetingFailed(meetingID: Long, errCode: Long, errMsg: String?) {
        LogUtil.i(TAG, "onJoinMeetingFailed: $meetingID  $errCode  $errMsg")
        joinResult.postValue(false)
        hideLoading()
    }

    override fun onJoinMeetingSucceed(meetingId: Long) {
        joinResult.postValue(true)
        hideLoading()
    }

    /**
     * 通过UUID创建会议
     */
    fun createConferenceByUUID(
        confTitle: String, uuid: String, hostId: Long, joinerId: Long, joinerName: String,
        isHost: Boolean
    ) {
        // The task receives this view model together with all the arguments and runs through
        // quickLaunch.
        quickLaunch(
            createConferenceTask(
                uuid, hostId, isHost, confTitle, joinerId, joinerName, this
            )
        )
    }

    /**
     * 取消入会回调
     */
    internal fun setCancelJoinErrorCallback() {
        hideLoading()
        // Reports code 15007 with an empty message as a failed join. gotoMeetingPage also calls
        // this before it resumes an existing meeting.
        onJoinMeetingCallBack(false, 15007, "")
    }

    /**
     * 加入会议前置数据
     */
    fun getJoinConferenceReq(conf: MeetingReq, isRejoin: Boolean): JoinConferenceReq {
        // The request is stored in ConfigService first, so later steps such as
        // handleJoinConference and getJoinStrFromThird read it from there.
        ConfigService.meetingReq = conf
        val req = JoinConferenceReq()
        // Dashes are stripped, so "123-456-789" becomes "123456789"; a null pcode becomes "".
        req.pcode = conf.pcode?.replace("-", "") ?: ""
        // A user counts as anonymous only when the remote room type is greater than 0 and the role
        // is 1. In that case the user id and email are sent empty.
        val isAnonyMousUser = conf.remoteVideoConferenceRoomType > 0 && conf.role == 1
        req.userId = if (isAnonyMousUser) "" else conf.userId
        req.email = if (isAnonyMousUser) "" else conf.email
        req.name = conf.name
        req.nickName = conf.nickName
        req.iconUrl = conf.iconUrl
        req.conferenceId = conf.conferenceId
        req.from = conf.from
        req.ucDomain = conf.ucDomain
        req.joinConfType = 0
        req.appId = conf.appId
        req.extParma = conf.extParam
        // tempUserId is read from the value that handleJoinConference last stored, defaulting to
        // "", and is copied onto the stored meeting request.
        req.tempUserId = DataStore.get("tempUserId", "")
        ConfigService.meetingReq?.apply { tempUserId = req.tempUserId }
        // joinType2 is only set on a rejoin; otherwise it keeps its default.
        if (isRejoin) {
            req.joinType2 = 1
        }
        req.reqFrom = "phone"
        // loginStatus is 0 when the name input is shown and 1 otherwise.
        req.loginStatus = if (conf.isShowInputName) 0 else 1
        req.clientType = 6
        req.clientCurrentVersion = SystemUtils.getAppVersion(TangSdkApp.getAppContext())
        req.os_type = "Android"
        req.os_version = "android ${android.os.Build.VERSION.RELEASE}"
        req.jointid = conf.jointid
        req.useWaitingRoom = conf.useWaitingRoom ?: 0
        req.waitingRoomWhoStay = conf.waitingRoomWhoStay ?: 0
        req.extName = conf.extParam?.get("extName")
        // A missing extParam or a missing "extType" entry gives 0.
        req.extType = conf.extParam?.get("extType")?.toInt() ?: 0
        req.supportPubRoom = 1
        return req
    }

    /**
     * 校验名称并获取入会信息
     */
    fun getJoinStr(req: JoinConferenceReq) {
        // The name is URL-decoded before validation, so "Ann%20Lee" is checked as "Ann Lee".
        // URLDecoder also turns "+" into a space.
        req.name = URLDecoder.decode(req.name, "UTF-8")
        req.name.let {
            // An empty name skips validation. An invalid name reports 40012 through the SDK
            // callback and stops.
            if (it.isNotEmpty() && !VerifyUtil.isValidUserName(it)) {
                onJoinMeetingCallBack(
                    40012,
                    TangSdkApp.getAppContext().getString(R.string.gnet_sdk_error_contains_illegal_characters),
                    null
                )
                return
            }
        }
        //昵称合法性检测
        if (!req.nickName.isNullOrEmpty() && !VerifyUtil.isValidUserName(req.nickName)) {
            onJoinMeetingCallBack(
                40012,
                TangSdkApp.getAppContext().getString(R.string.gnet_sdk_error_contains_illegal_characters),
                null
            )
            return
        }
        // When a conference already exists, the request is compared with the current cmdline
        // instead of being sent. If meetingInfo or cmdline is null, this branch does nothing
        // further.
        if (TangInterface.isConferenceCreated()) {
            ConfigService.meetingInfo?.apply {
                val pcode = req.pcode
                val joinUserId = req.userId ?: ""
                // The host user id is taken from meetingInfo.pcode2 and is compared against the
                // requested pcode.
                val hostUserId = pcode2 ?: ""
                val curConf: CmdlineBean? = ConfigService.cmdline
                var isSameUserOrPCode = false
                curConf?.let { cmdLineConf ->
                    //puid为空时，入会用户ID也为空才视为同一用户；
                    //puid不为空时，用户ID相同或pcode相同即可
                    isSameUserOrPCode = if (cmdLineConf.puid.isNullOrEmpty() || cmdLineConf.puid == "0") {
                        joinUserId.isEmpty() || joinUserId == "0"
                    } else {
                        cmdLineConf.puid == joinUserId || cmdLineConf.pcode == req.pcode
                    }
                    // For the user's own conference, the meeting page opens only when the pcode
                    // matches the cmdline pcode or pcode2 and the user check passes. Otherwise
                    // joinCheck runs.
                    if (cmdLineConf.isMyConf) {
                        if ((pcode == cmdLineConf.pcode || pcode == hostUserId) && isSameUserOrPCode) { //已在会议中，进入会议页面
                            gotoMeetingPage()
                        } else { // 已在其他会议
                            joinCheck(req)
                        }
                    } else {// 进行pcode检测
                        // For other conferences, only the pcode is posted as JSON. The host id and
                        // the flag, wrapped in a Ref.BooleanRef, go to getJoinStrTask.
                        val params: MutableMap<String, String> = HashMap()
                        params["pcode"] = req.pcode
                        val body: RequestBody = RequestBody.create(
                            MediaType.get("application/json"), gson.toJson(params)
                        )
                        quickLaunch(
                            getJoinStrTask(
                                body, hostUserId, Ref.BooleanRef().apply { element = isSameUserOrPCode }, this@ReadyFromInviteViewModel, req
                            )
                        )
                    }
                }
            }
        } else {
            req.name = URLEncoder.encode(req.name, "UTF-8")
            req.ignoreJoinCheck = 1
            val param = gson.newBuilder().disableHtmlEscaping().create().toJson(req)
            if (param.isNotEmpty()) {
                val body: RequestBody = RequestBody.create(
                    MediaType.get("application/json"), param
                )
                quickLaunch(joinStrTask(body, this))
            } else {
                showToast(getString(R.string.gnet_user_name_or_pswd_empty))
            }
        }
    }

    /**
     * 浮窗恢复分别调整进入会议页面方法
     */
    internal fun gotoMeetingPage() {
        // The pending join is first reported to the SDK as cancelled with 15007, and then recovery
        // is decided.
        setCancelJoinErrorCallback()
        // A minimized meeting hides its float view and recovers, a normal meeting recovers
        // directly, and any other status posts false.
        if (TangInterface.getMeetingMinimizeStatus() == TangInterface.MeetingMinimizeStatus.MIN) { //浮窗存在，会议已最小化
            floatViewService.hideFloatView()
            recovery.postValue(true)
        } else if (TangInterface.getMeetingMinimizeStatus() == TangInterface.MeetingMinimizeStatus.NORMAL) { //会议处于正常状态
            recovery.postValue(true)
        } else {
            recovery.postValue(false)
        }
    }

    /**
     * 获取会议扩展信息
     */
    fun requestExtraInfo(isLogin: Boolean, pcode: String, jointId: String? = null,
                         skipWhiteListCheck: Boolean? = null) {
        // jointId may be null. The isLogin, pcode and skipWhiteListCheck values are passed to the
        // task, which can hand them on to handleExtraInfo.
        val req = ExtraInfoReq(pcode, jointId)
        quickLaunch(requestExtraInfoTask(req, this, isLogin, pcode, skipWhiteListCheck))
    }

    /**
     * 处理会议扩展信息结果
     */
    internal fun handleExtraInfo(
        isLogin: Boolean, result: KResponse<ExtraInfoResp>, errorData: Any?,
        skipWhiteListCheck: Boolean? = null
    ) {
        // Success requires kCode 0 together with non-null data; anything else takes the failure
        // branch at the end.
        val bean: ExtraInfoResp? = result.kData
        if (0 == result.kCode && bean != null) {
            LogUtil.d(
                "会议类型", "${bean.confProps?.confMode}"
            )
            // The timestamp is only available when the response is a BaseResponse; otherwise it is
            // 0.
            bean.timestamp = if (result is BaseResponse<*>) result.timestamp else 0
            val bizService = BizService
            // BizService must be initialized with the template data before its role lookup. A
            // JOINT_HOST role is rejected with code 40014, and the config below is not updated.
            bizService.initData(bean.btpl, bean.btplRole, bean.standardLayouts)
            if (bizService.isEnabled) {
                val type = bizService.getRoleTypeByRoleId(bean.btplRole)
                if (type == ConfRoleType.JOINT_HOST) {
                    extraInfoResult.postValue(ExtraInfoResult(false, null, false))
                    onJoinMeetingCallBack(
                        40014, null, MeetingCallBackData(errorData)
                    )
                    return
                }
            }
            ConfigService.confMode = bean.confProps?.confMode ?: 0
            ConfigService.videoConferenceMode = bean.videoConferenceMode

            // The whitelist counts as open only when join_limit is exactly "1". skipWhiteListCheck
            // forces needVerifyWhiteList to "0" on the bean that is posted.
            ConfigService.isWhiteListOpen = bean.eventSettings?.join_limit == "1"
            if (skipWhiteListCheck == true) {
                bean.eventSettings?.needVerifyWhiteList = "0"
            }

            // The watchword is passed on only when openWatchword is 1.
            val watchWord = if (bean.openWatchword == 1) bean.eventWatchword else null
            // A user who is not logged in and has role 0, in a conference that requires login
            // (joinLogin 1), gets a result whose third argument is true, plus a 40000 callback.
            // Everyone else gets the same result with false and the tags.
            if (!isLogin && bean.role == 0) {
                if (null != bean.confProps && bean.confProps?.joinLogin == 1) {
                    extraInfoResult.postValue(
                        ExtraInfoResult(true, bean, true)
                    )
                    onJoinMeetingCallBack(
                        40000,
                        TangSdkApp.getAppContext().resources.getString(R.string.e40000),
                        MeetingCallBackData(errorData)
                    )
                } else {
                    extraInfoResult.postValue(
                        ExtraInfoResult(
                            true, bean, false, bean.getTags(), watchWord
                        )
                    )
                }

            } else {
                extraInfoResult.postValue(
                    ExtraInfoResult(true, bean, false, bean.getTags(), watchWord)
                )
            }
        } else {

            // On failure, the UI receives an empty result, and the SDK callback receives the
            // server code and message.
            extraInfoResult.postValue(ExtraInfoResult(false, null, false))
            onJoinMeetingCallBack(result.kCode, result.kMessage, MeetingCallBackData(errorData))

        }
    }

    /**
     * 结束会议
     */
    fun stopMeeting(req: StopMeetingRequest) {
        // The task receives this view model and the request as given.
        quickLaunch(stopMeetingTask(req, this))
    }

    /**
     * 加入会议
     */
    internal fun handleJoinConference(joinKey: String) {
        // ConfigService.cmdline is rebuilt from the join key, using the stored request's invite
        // and chat flags. Nothing is rebuilt if no request is stored.
        ConfigService.meetingReq?.let {
            parseCmdLine(joinKey, it)
        }
        // The check passes only when the requested bits are a subset of the cmdline bits. For
        // example, cmdline 3 with request 1 gives 1|3=3, so it passes; request 4 gives 7≠3, so it
        // fails. A null cmdline value fails.
        val result: Boolean = ConfigService.cmdline?.allowUserChooseVoiceType?.let {
            ConfigService.meetingReq?.allowUserChooseVoiceType!!.value
                .or(ConfigService.cmdline?.allowUserChooseVoiceType!!.value) == it.value
        } ?: false
        if (!result) {
            joinErrorHandle.postValue(
                ErrorHandle(
                    17000, null, getString(R.string.gnet_set_user_voice_choose_type_failed)
                )
            )
            return
        }

        // A requested type other than Nil replaces the cmdline type after the subset check.
        if (ConfigService.meetingReq?.allowUserChooseVoiceType != AllowUserChooseVoiceType.AllowUserChooseVoiceType_Nil) {
            ConfigService.cmdline?.allowUserChooseVoiceType = ConfigService.meetingReq?.allowUserChooseVoiceType
        }
        // The cmdline user id is saved as tempUserId, and getJoinConferenceReq sends it on the
        // next join.
        DataStore.put("tempUserId", ConfigService.cmdline?.userId ?: "")
        val meetingName = ConfigService.meetingReq?.name ?: ""
        // Meeting details and VIP data are requested after cmdline is final, because both read it.
        getMeetingInfo(meetingName, joinKey)
        getConferenceVips()
    }

    //获取会议VIP信息
    private fun getConferenceVips() {
        // huid is converted with toInt for the request; nothing is sent when cmdline is null.
        ConfigService.cmdline?.let {
            val data = ConferenceVipsReq(it.huid.toInt(), it.customerCode)
            quickLaunch(conferenceVipsTask(data))
        }
    }

    //获取会议详情
    private fun getMeetingInfo(name: String, joinKey: String) {
        ConfigService.cmdline?.let {
            // The request language is "Zh-cn" only when the app language resource is exactly
            // "zh_CN"; otherwise it is "En-us".
            val language = if (getString(R.string.gnet_app_language) == "zh_CN") "Zh-cn" else "En-us"
            val data = MeetingInfoReq(
                6, it.cid, it.confId, it.huid.toInt(), it.userId,
                name, 0, it.pcode, language, 60000,
                it.live == 1
            )
            // The join key is passed along with the request to the meeting info task.
            quickLaunch(meetingInfoTask(data, this, joinKey))
        }
    }

    /**
     * 请求附加信息
     */

    internal fun goRequestExtraInfo(meetingReq: MeetingReq, confData: ConfDataSUrlResp) {
        // The pcode is always replaced by the server value. jointid is replaced only when the
        // server value is non-empty. extType and extName are added to extParam, which is created
        // if it is missing.
        meetingReq.pcode = confData.pcode //设置后台返回的pcode
        if (!confData.jointid.isNullOrEmpty()) {
            meetingReq.jointid = confData.jointid
        }
        confData.extType?.let {
            if (meetingReq.extParam == null) {
                meetingReq.extParam = HashMap()
            }
            meetingReq.extParam?.put("extType", it.toString())
        }
        confData.extName?.let {
            if (meetingReq.extParam == null) {
                meetingReq.extParam = HashMap()
            }
            // Spaces in extName become "+", matching identifyPCodeOrLink.
            meetingReq.extParam?.put("extName", it.replace(" ", "+"))
        }
        // The user counts as logged in when the user id is not blank. skipLiveCheck == 1 becomes
        // the whitelist skip flag.
        requestExtraInfo(
            !meetingReq.userId.isNullOrBlank(), confData.pcode, confData.jointid,
            confData.skipLiveCheck == 1
        )
    }

    /**
     * 尝试加入会议
     */
    fun tryJoin(meetingReq: MeetingReq) {
        // On the third-party path, a null thirdConfId means nothing is requested, and a missing
        // host id becomes 0.
        if (!meetingReq.isFromThird) {
            identifyPCodeOrLink(meetingReq)
        } else {
            meetingReq.thirdConfId?.let {
                val hostId = meetingReq.thirdHostId ?: 0L
                requestExtraInfoFromThird(false, it, hostId)
            }
        }
    }

    /**
     * 识别pcode或加入链接
     */
    private fun identifyPCodeOrLink(meetingReq: MeetingReq,) {
        val pcodeStr = meetingReq.pcode ?: ""
        val isJoinUrl = pcodeStr.startsWith("http://", true) || pcodeStr.startsWith("https://", true) // 加入链接
        if (isJoinUrl) { // 通过链接进入，需要去请求
            // Query parameters override the request fields. A parse failure is only printed, and
            // the link is still sent to identifyPCodeTask.
            try {
                val uri = Uri.parse(pcodeStr)
                uri.getQueryParameter("jointid")?.let { meetingReq.jointid = it }
                uri.getQueryParameter("token")?.let { meetingReq.token = it }
                uri.getQueryParameter("extType")?.let { extType ->
                    if (meetingReq.extParam == null) {
                        meetingReq.extParam = HashMap()
                    }
                    meetingReq.extParam?.put("extType", extType)
                }
                uri.getQueryParameter("extName")?.let { extName ->
                    if (meetingReq.extParam == null) {
                        meetingReq.extParam = HashMap()
                    }
                    meetingReq.extParam?.put("extName", extName.replace(" ", "+"))
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
            quickLaunch(identifyPCodeTask(meetingReq, pcodeStr, this))
        } else {
            val isMobileUserId = !meetingReq.userId.isNullOrBlank()
            // The pcode is sent with its dashes removed, as in getJoinConferenceReq.
            requestExtraInfo(isMobileUserId, meetingReq.pcode?.replace("-", "") ?: "", meetingReq.jointid)
        }
    }

    /**
     * 入会检测
     */

    internal fun joinCheck(req: JoinConferenceReq) {
        // holdback is cleared before serializing. This uses the default Gson, so HTML escaping
        // stays on, unlike getJoinStr.
        req.holdback = 0
        val stringReq = gson.toJson(req)
        if (stringReq.isNotEmpty()) {
            val body: RequestBody = RequestBody.create(
                MediaType.get("application/json"), stringReq
            )
            quickLaunch(joinCheckTask(body, this))
        }
    }

    /**
     * 解析入会命令行
     */
    private fun parseCmdLine(joinKey: String, conf: MeetingReq) {
        // isAllowHostCall can only be narrowed: it stays true only when the request shows the
        // invite option and is never switched on here.
        val info: CmdlineBean = CmdlineBean.parse(joinKey)
        if (info.isAllowHostCall) {
            info.isAllowHostCall = conf.isShowInvite
        }
        info.showChat = conf.isShowChat
        ConfigService.cmdline = info
    }

    /**
     * 获取会议扩展信息
     */
    private fun requestExtraInfoFromThird(isLogin: Boolean, thirdConfId: String, thirdHostId: Long) {
        val req = ExtraInfoThirdReq(thirdConfId, thirdHostId)
        quickLaunch(requestExtraInfoThirdTask(req, this, isLogin, thirdConfId))
    }

    /**
     * 加入第三方会议
     */
    fun getJoinStrFromThird(meetingReq: MeetingReq) {
        // Missing third-party values default to 0 or "". isHost is 1 only when thirdIsHost is
        // true.
        val hostId = meetingReq.thirdHostId ?: 0L
        val thirdConfId = meetingReq.thirdConfId ?: ""
        val userId = meetingReq.userId ?: ""
        val isHost = if (meetingReq.thirdIsHost == true) 1 else 0
        val userName = meetingReq.name ?: ""
        val joinConferenceThirdParma = JoinConferenceThirdParam(
            if (meetingReq.isShowInputName) 0 else 1, meetingReq.useWaitingRoom ?: 0,
            meetingReq.waitingRoomWhoStay ?: 0
        )
        val user = JoinConferenceThirdUser(userId, isHost, userName, "", 1)
        val config =
            JoinConferenceThirdConfig(meetingReq.thirdConfName ?: "", joinConferenceThirdParma)
        val req =
            JoinConferenceThirdReq(6, hostId, thirdConfId, user, config, 0)
        // The user name is decoded and validated like getJoinStr, rejecting with 40012 before any
        // state changes.
        req.user.name = URLDecoder.decode(req.user.name, "UTF-8")
        req.user.name.let {
            if (it.isNotEmpty() && !VerifyUtil.isValidUserName(it)) {
                onJoinMeetingCallBack(
                    40012,
                    TangSdkApp.getAppContext().getString(R.string.gnet_sdk_error_contains_illegal_characters),
                    null
                )
                return
            }
        }
        // The previous request is kept so its thirdConfId can be compared. If there was none, an
        // existing conference leads to no action.
        val oldReq = ConfigService.meetingReq
        ConfigService.meetingReq = meetingReq
        if (TangInterface.isConferenceCreated()) {
            oldReq?.let {
                if (it.thirdConfId == req.thirdConfId) { //已在会议中，进入会议页面
                    gotoMeetingPage()
                } else { // 已在其他会议
                    // A different third-party conference reports 50753 through
                    // joinCheckErrorHandle instead of running joinCheck.
                    joinCheckErrorHandle.postValue(ErrorHandle(50753, null, ""))
                }
            }
        } else {
            // HTML escaping is disabled, as in getJoinStr.
            val param = gson.newBuilder().disableHtmlEscaping().create().toJson(req)
            if (param.isNotEmpty()) {
                val body: RequestBody = RequestBody.create(
                    MediaType.get("application/json"), param
                )
                quickLaunch(joinStrFromThirdTask(body, this))
            } else {
                showToast(getString(R.string.gnet_user_name_or_pswd_empty))
            }
        }
    }
}
