/*
 * Holds process-wide meeting state for the SDK as one singleton and starts every join path from
 * here. joinConference, joinConferenceWithThird and joinConferenceByInvite first register the
 * caller's callback in mJoinMeetingCallbacks. They then start a preparation activity, passing the
 * MeetingReq under the "ConferenceReq" extra. Results flow back through joinMeetingCallback into
 * notifyJoinResult, which fans each result out to the registered callbacks. joinConferenceWithLink
 * first resolves a link into a pcode and then calls joinConference. Teardown goes through
 * releaseConference, endConference or exitConference, and each of these is gated by
 * isConferenceCreated. The flags are plain vars with no locking, while both callback lists are
 * CopyOnWriteArrayList.
 */
package com.cydelix.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellelor.common.mvvm.http.exception.ExceptionUtil
import com.cydelix.TangSdkApp
import com.cydelix.api.API
import com.cydelix.data.ExtraInfoResp
import com.cydelix.net.http.resp.bean.MeetingInfoResp
import com.cydelix.ready.ui.ReadyFromInviteActivity
import com.cydelix.ready.ui.ReadyMeetingActivity
import com.cydelix.sdk.constants.Environment
import com.cydelix.sdk.constants.ProductType
import com.cydelix.sdk.join.ConferenceService
import com.cydelix.sdk.join.JoinConferenceCallback
import com.cydelix.sdk.join.JoinConferenceService
import com.cydelix.sdk.linkjoin.ErrorCode
import com.cydelix.sdk.linkjoin.LinkCodeManager
import com.cydelix.sdk.manager.TangService
import com.cydelix.sdk.ui.QSMeetingController
import com.cydelix.sdk.ui.QSMeetingUIConfig
import com.cydelix.service.ConfigService
import com.cydelix.service.DeviceService
import com.cydelix.service.FloatViewService
import com.cydelix.service.ServiceManager
import com.cydelix.service.util.VoiceInspire
import com.cydelix.tangmeeting.util.LanguageSettingUtil
import skin.SkinManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList

object TangInterface {

    const val TAG = "TangInterface"

    const val SPF_KEY_COUNTRY_CODE = "gnet_country_code"

    /**
     * isMinimized and isResumingFromMinimized compare meetingMinimizeStatus against MIN and
     * RESUMING, so a null status counts as neither minimized nor resuming.
     */
    enum class MeetingMinimizeStatus(val status: Int) {
        NORMAL(0),
        MIN(1),
        RESUMING(2)
    }

    /**
     * Each state carries an int code; exitMeetingStatus holds one of these values or null.
     */
    enum class MeetingStatus(val status: Int) {
        END(0),
        LEAVE(1),
        OFFLINE(2),
        HOST_END_MEETING(3),
        RE_ONLINE(4),
        RE_JOIN(5),
        RE_JOIN_CANCEL(6),
        ENTER_SUCCESS(7)
    }

    enum class Language() {
        CHINESE, ENGLISH, JAPANESE
    }

    enum class QSTheme() {
        NORMAL, NIGHT
    }

    /**
     * 邀请类型
     */
    enum class InvitationType(val status: Int) {
        NONE(0),
        GNET_ADDRESS_BOOK(1),
        CALL(2)
    }

    //SDK内定义的产品类型
    var productType = ProductType.Meeting

    var httpMethodVersion: HttpMethodVersion = HttpMethodVersion.RETROFIT_2_OKHTTP_3

    var customConfig: CustomConfig = CustomConfig()

    //视频推流质量，取值 1~3，默认 2
    private var videoLevel: Long = 2

    /**
     * The setter clamps into 1..3 before storing into videoLevel: 0 becomes 1, 5 becomes 3, 2
     * stays 2. Reading back can therefore return a different value than was written.
     */
    var shareVideoLevel: Long
        set(value) {
            videoLevel = if (value < 1) {
                1
            } else if (value > 3) {
                3
            } else {
                value
            }
        }
        get() {
            return videoLevel
        }

    var preferenceInterface: PreferenceInterface? = null

    var unMuteRoleInterface: UnMuteRoleInterface? = null

    //退出会议的状态
    var exitMeetingStatus: MeetingStatus? = null

    /**
     * addMeetingStatusListener and removeMeetingStatusListener edit this list. Being a
     * CopyOnWriteArrayList, it can be changed while another thread iterates it without a
     * ConcurrentModificationException.
     */
    var mMeetingStatusCallbacks: CopyOnWriteArrayList<TangCallback<MeetingStatus>> =
        CopyOnWriteArrayList()

    //是否创建了会议
    var isConferenceCreated: Boolean = false

    //是否正在进入会议
    var isEntering: Boolean = false

    //是否开启加入人
    var openJoinerInvite: Boolean = false

    //是否是退出会议后重新进入会议
    var isQuitBefore: Boolean = false

    // 最小化画中画控制类型
    var meetingMinimizeStatus: MeetingMinimizeStatus? = null

    var isJoinMeetingGroup = false

    var showMeetingRecordLink: Boolean = false

    /**
     * Kotlin gives the property isConferenceCreated a JVM getter also named isConferenceCreated,
     * which would clash with the function below. The JvmName renames (…Fun,
     * conferenceCreatedValue) keep the signatures distinct. Every one of these accessors reads or
     * writes the same backing fields.
     */
    @get:JvmName("conferenceCreatedValue") @set:JvmName("conferenceCreatedValue") var conferenceCreated get() = isConferenceCreated; set(value) { isConferenceCreated = value }
    @JvmName("isConferenceCreatedFun") fun isConferenceCreated() = isConferenceCreated
    @JvmName("setConferenceCreatedFun") fun setConferenceCreated(value: Boolean) { isConferenceCreated = value }
    @JvmName("isJoinMeetingGroupFun") fun isJoinMeetingGroup() = isJoinMeetingGroup
    @JvmName("setJoinMeetingGroupFun") fun setJoinMeetingGroup(value: Boolean) { isJoinMeetingGroup = value }
    @JvmName("setQuitBeforeFun") fun setQuitBefore(value: Boolean) { isQuitBefore = value }
    @JvmName("getMeetingMinimizeStatusFun") fun getMeetingMinimizeStatus() = meetingMinimizeStatus
    @JvmName("setMeetingMinimizeStatusFun") fun setMeetingMinimizeStatus(value: MeetingMinimizeStatus?) { meetingMinimizeStatus = value }
    @JvmName("getShowMeetingRecordLinkFun") fun getShowMeetingRecordLink() = showMeetingRecordLink
    @JvmName("setShareVideoLevelFun") fun setShareVideoLevel(value: Long) { shareVideoLevel = value }
    @JvmName("setPreferenceInterfaceFun") fun setPreferenceInterface(value: PreferenceInterface?) { preferenceInterface = value }
    @JvmName("setUnMuteRoleInterfaceFun") fun setUnMuteRoleInterface(value: UnMuteRoleInterface?) { unMuteRoleInterface = value }

    /**
     * config() hands out this single instance each time, so settings made on it by one caller are
     * seen by all later callers.
     */
    private val defaultSdkConfig: TangSdkConfig = TangSdkConfig()

    fun config(): TangSdkConfig {
        return defaultSdkConfig
    }

    /**
     * Filled by registerJoinCallback and drained by notifyJoinResult.
     */
    val mJoinMeetingCallbacks: CopyOnWriteArrayList<TangCallback<String>> = CopyOnWriteArrayList()

    /**
     * JvmStatic exposes the accessors as static methods to Java, so Java callers need not go
     * through INSTANCE.
     */
    @JvmStatic
    var statisCallback: StatisCallback? = null

    /**
     * 直播事件监听器
     */
    var liveHostListener: LiveHostListener? = null

    /**
     * By default this forwards every result to notifyJoinResult. A replacement that does not call
     * notifyJoinResult leaves the registered join callbacks unnotified.
     */
    var joinMeetingCallback: TangCallback<String>? = TangCallback {
        notifyJoinResult(it)
    }

    var userMarketInfo: ExtraInfoResp.MktInfoBean? = null

    var invitationCall: IInvitationCall = IInviteSDKImpl()

    @JvmName("getStatisCallbackFun") fun getStatisCallback() = statisCallback
    @JvmName("getLiveHostListenerFun") fun getLiveHostListener() = liveHostListener
    @JvmName("getJoinMeetingCallbackFun") fun getJoinMeetingCallback() = joinMeetingCallback
    @JvmName("getUserMarketInfoFun") fun getUserMarketInfo() = userMarketInfo
    @JvmName("setUserMarketInfoFun") fun setUserMarketInfo(value: ExtraInfoResp.MktInfoBean?) { userMarketInfo = value }
    @JvmName("getInvitationCallFun") fun getInvitationCall() = invitationCall

    //是否启用最小化
    var meetingMinimizeEnable: Boolean = true

    fun uiConfig(): QSMeetingUIConfig {
        return this.uiConfig
    }

    /**
     * uiConfig() and meetingController() both return single instances created when the object
     * initializes.
     */
    private val uiConfig: QSMeetingUIConfig = QSMeetingUIConfig()

    fun meetingController(): QSMeetingController {
        return this.meetingController
    }

    private val meetingController: QSMeetingController = QSMeetingController()

    fun cancelEnterMeeting() {
    }

    /**
     * Tears down in a fixed order: hide the float view, stop the preview, release voice and config
     * state, then the service registry, then quit and release TangService. The flag is cleared
     * last, so a second call finds it false and does nothing.
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun releaseConference() {
        if (TangInterface.isConferenceCreated) {
            ServiceManager.getService<FloatViewService>().hideFloatView()
            ServiceManager.getService<DeviceService>().stopPreView()
            VoiceInspire.release()
            ConfigService.release()
            ServiceManager.release()
            TangService.getInstance().meetingManager.quit()
            TangService.getInstance().release()
            TangInterface.isConferenceCreated = false
        }
    }

    /**
     * Terminates the meeting rather than quitting it. It leaves isConferenceCreated true and
     * releases neither ServiceManager nor TangService. isSelfMaster and isSelfRealMaster therefore
     * still consult ConfigService afterwards.
     */
    fun endConference() {
        if (TangInterface.isConferenceCreated) {
            ServiceManager.getService<FloatViewService>().hideFloatView()
            TangService.getInstance().meetingManager?.terminate()
            VoiceInspire.release()
            ConfigService.release()
        }
    }

    /**
     * force=true skips the isConferenceCreated check. quit() is issued only when a meeting manager
     * exists with id() above 0. With id 0 the quit is skipped, but voice and config state are
     * still released. The created flag is not reset here.
     */
    fun exitConference(force: Boolean = false) {
        if(force || TangInterface.isConferenceCreated) {
            ServiceManager.getService<FloatViewService>().hideFloatView()
            if(TangService.getInstance().meetingManager != null && (TangService.getInstance().meetingManager!!.id() > 0)){
                TangService.getInstance().meetingManager?.quit()
            }
            VoiceInspire.release()
            ConfigService.release()
        }
    }

    fun getTangSdkVersion(): String {
        return TangService.getInstance().tangSdkVersion
    }

    fun getCurrentSerailNumber(): String {
        return "To be realized"
    }

    /**
     * A null callback is ignored, and one already present (by equals) is not added twice.
     */
    fun addMeetingStatusListener(mCallback: TangCallback<MeetingStatus>?) {
        mCallback?.let {
            if (!mMeetingStatusCallbacks.contains(it)) {
                this.mMeetingStatusCallbacks.add(it)
            }
        }
    }

    fun setSurveyStateListener(mCallback: TangCallback<SurveyState>) {

    }

    fun removeMeetingStatusListener(mCallback: TangCallback<MeetingStatus>?) {
        mCallback?.let {
            if (this.mMeetingStatusCallbacks.contains(mCallback)) {
                this.mMeetingStatusCallbacks.remove(mCallback)
            }
        }
    }

    fun uploadLogs(req: LogSubmitReq?, desc: String?, mCallback: TangCallback<String>?) {

    }

    /**
     * The inner return exits the function directly. The result is true only when a meeting exists,
     * the cmdline is present, puid is not "0" and huid equals puid. For example, puid "42" with
     * huid "42" gives true, while puid "0" with huid "0" gives false.
     */
    fun isSelfRealMaster(): Boolean {
        return if (isConferenceCreated) {
            val cmdline = ConfigService.getCmdline()
            return cmdline != null && cmdline.puid != "0" && cmdline.huid == cmdline.puid
        } else {
            false
        }
    }

    /**
     * Always false before a conference is created; after that, ConfigService decides.
     */
    fun isSelfMaster(): Boolean {
        return if (isConferenceCreated) {
            ConfigService.isSelfMaster()
        } else {
            false
        }
    }

    /**
     * Gives false when no UnMuteRoleInterface is set; updateUnMuteRole is likewise a no-op then.
     */
    fun getUnMuteRole(): Boolean {
        return unMuteRoleInterface?.value ?: false
    }

    fun updateUnMuteRole(newValue: Boolean) {
        unMuteRoleInterface?.updateValue(newValue)
    }

    /**
     * A null settings value comes back as an empty string, so callers never receive null.
     */
    fun getMeetingSettings(): String {
        return ConfigService.getMeetingSettings().orEmpty()
    }

    fun getCurrentMeetingInfo(): MeetingInfoResp? {
        return ConfigService.getMeetingInfo()
    }

    fun setPreferenceValue(key: String?, value: Any?) {
    }

    fun isJoinHardware(): Boolean {
        return false
    }

    data class CustomConfig(
        var showMeetingReportTips: Boolean = true,
        var showVoipAutoSwitchTips: Boolean = true,
        var showLeaveMeetingTransferHostTips: Boolean = false
    )

    /**
     * The callback is registered before the activity starts, so it is in the list when the result
     * arrives. FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the screen. Unlike
     * joinConference, this path leaves isQuitBefore as it was.
     */
    fun joinConferenceByInvite(
        context: Context,
        isHost: Boolean,
        conferenceReq: MeetingReq,
        mCallback: TangCallback<String>
    ) {
        TangSdkApp.modules.customerService()?.initMeeting()
        registerJoinCallback(mCallback)
        val intent = Intent(context, ReadyFromInviteActivity::class.java).apply {
            putExtra("ConferenceReq", conferenceReq)
            putExtra("isHost", isHost)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * NIGHT loads the "night.skin" skin through SkinManager.
     */
    fun setThemeType(theme: QSTheme) {
        when (theme) {
            QSTheme.NORMAL -> SkinManager.changeSkin("")
            QSTheme.NIGHT -> SkinManager.changeSkin("night.skin")
        }
    }

    /**
     * 设置不同环境的服务器地址
     */
    fun initEnvironment(env: Environment) {
        // Only Environment.ONLINE selects the first URL of each pair; any other value selects the
        // test host. These are API fields, so they affect requests made after this call.
        API.uniformHostUrl =
            if (env == Environment.ONLINE) "https://sso.example" else "https://sso-test.example:443"
        API.uniformServerUrl =
            if (env == Environment.ONLINE) "https://cloud.example" else "https://cloud-test.example"
        API.meetServiceUrl =
            if (env == Environment.ONLINE) "https://meet.example" else "https://meet-test.example:443"
    }

    fun setUniformDomain(hosts: ServiceHosts) {
        API.setServiceDomains(hosts)
    }

    /**
     * 设置最小化功能按钮
     */
    fun showMinimizeFucBtn(minimize: Boolean) {
        // Only stores the flag; nothing here redraws an open meeting screen.
        meetingMinimizeEnable = minimize

    }


    /**
     * 设置快速入会 url 或者pCode
     */
    @Deprecated("链接入会适配的链接太少，joinConference 适配了全部的 url")
    fun joinConferenceWithLink(context: Context, conferenceReq: MeetingReq, mCallback: TangCallback<String>) {
        isQuitBefore = false
        // The context must be an Activity, otherwise this cast throws ClassCastException.
        val activity = context as Activity
        // With a null link nothing runs and mCallback is never called.
        conferenceReq.link?.let {
            // getPcode takes three lambdas: one for a resolved result, one for an error code and
            // message, and one whose argument goes to ExceptionUtil.handle. Each failure lambda
            // reports through mCallback on the main thread.
            LinkCodeManager.getPcode(it, {
                conferenceReq.pcode = it.pcode
                // A link user id that is null or "0" is not checked. Otherwise a non-empty request
                // userId must equal it (request "a" against link "b" fails), while a null or empty
                // request userId adopts the link's id.
                if (it.verifyData?.userId != null && "0" != it.verifyData?.userId) {
                    conferenceReq.userId?.let { userId ->
                        if(userId.isNotEmpty()) {
                            if (!userId.equals(it.verifyData.userId)) {
                                // MainScope runs on the main dispatcher, so the failure reaches
                                // mCallback on the main thread.
                                MainScope().launch {
                                    val resp = BaseResp<String>()
                                    resp.setReturn(ErrorCode.CHECK_USERIFO_FAILED.code)
                                    mCallback.onCallback(resp)
                                }
                                // Leaves the getPcode success lambda early, so the join below
                                // never starts after a mismatch.
                                return@getPcode
                            }
                        } else conferenceReq.userId = it.verifyData.userId
                    } ?: run { conferenceReq.userId = it.verifyData.userId }
                }
                // Joining starts an activity, which is done from the main thread.
                MainScope().launch {
                    joinConference(context, conferenceReq, mCallback)
                }
            }, { code, msg ->
                MainScope().launch {
                    val resp = BaseResp<String>()
                    resp.setReturn(code, msg)
                    mCallback.onCallback(resp)
                }
            }, context, {
                MainScope().launch {
                    val resp = BaseResp<String>()
                    resp.setReturn(ErrorCode.EXCEPTION.code, ExceptionUtil.handle(it).getErrorTip(context))
                    mCallback.onCallback(resp)
                }
            })
        }
    }

    /**
     * Sets fromThird on the request before it is passed in the intent, so ReadyMeetingActivity
     * receives the flag. isQuitBefore is not reset here.
     */
    fun joinConferenceWithThird(context: Context, conferenceReq: MeetingReq, mCallback: TangCallback<String>) {
        conferenceReq.fromThird = true
        TangSdkApp.modules.customerService()?.initMeeting()
        registerJoinCallback(mCallback)
        val intent = Intent(context, ReadyMeetingActivity::class.java).apply {
            putExtra("ConferenceReq", conferenceReq)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * Resets isQuitBefore before registering and launching, so each fresh join starts with the
     * flag false.
     */
    fun joinConference(context: Context, conferenceReq: MeetingReq, mCallback: TangCallback<String>) {
        isQuitBefore = false
        TangSdkApp.modules.customerService()?.initMeeting()
        registerJoinCallback(mCallback)
        val intent = Intent(context, ReadyMeetingActivity::class.java).apply {
            putExtra("ConferenceReq", conferenceReq)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * Stores the request in ConfigService before joining. Nothing is registered in
     * mJoinMeetingCallbacks, so the result reaches only the callback passed here.
     */
    fun joinConferenceWithoutView(conferenceReq: MeetingReq, callback: JoinConferenceCallback?) {
        ConfigService.setMeetingReq(conferenceReq)
        JoinConferenceService.joinConference(conferenceReq, callback)
    }

    fun reJoinConference() {
    }

    /**
     * Deduplicated by equals, so a callback registered twice is notified once per result.
     */
    fun registerJoinCallback(callback: TangCallback<String>) {
        if (!mJoinMeetingCallbacks.contains(callback)) {
            mJoinMeetingCallbacks.add(callback)
        }
    }

    /**
     * Every registered callback receives the same result. The list is a CopyOnWriteArrayList, so
     * this pass iterates over a snapshot. A callback that registers while the pass runs is not
     * called this round, and it stays registered for the next result.
     */
    fun notifyJoinResult(resp: BaseResp<String>?) {
        // The copy is taken before removal, so the callbacks removed next are still the ones
        // called below.
        val notified = mJoinMeetingCallbacks.toList()
        // callbacks stay registered when the error code is 15008
        if (resp?.errorCode != 15008) {
            mJoinMeetingCallbacks.removeAll(notified)
        }
        // map is used only to call each callback; if one throws, the callbacks after it in the
        // snapshot are not called.
        notified.map {
            it.onCallback(resp)
        }
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun setUpPoolView(container: ConstraintLayout) {
        // If the service lookup gives null nothing happens; otherwise initMeeting runs before the
        // pool view is attached to the container.
        var ls: ConferenceService? = ServiceManager.getService<ConferenceService>()
        ls?.let {
            it.initMeeting()
            it.setUpLivePool(container)
        }
    }

    fun onReceiveUcasMsg(msgType: Int, jsonContent: String?) {

    }

    fun createNewLogFile() {
    }

    fun setLogPath(context: Context, logPath: String) {
        // Only the path is forwarded; the context argument is not used.
        TangSdkApp.setLogPath(logPath)
    }

    fun setAudioWhoisActive(mCallback: TangCallback<String>?) {

    }

    fun registUcasListener() {
    }

    /**
     * 显示或者隐藏反馈按钮
     */
    fun setFeedbackEnabled(enabled: Boolean) {
        // Stored on TangSdkApp.qsConfig rather than on this object.
        TangSdkApp.qsConfig.setFeedbackEnabled(enabled)
    }

    @Throws(TangNotInConfException::class)
    fun getRecordAudioData(data: ShortArray?): Int {
        return 0
    }

    @Throws(TangNotInConfException::class)
    fun startCaptureAudioData(): Int {
        return 0
    }

    @Throws(TangNotInConfException::class)
    fun stopCaptureAudioData(): Int {
        return 0
    }

    @Throws(TangNotInConfException::class)
    fun getPlaybackAudioData(data: ShortArray?): Int {
        return 0
    }

    @Throws(TangNotInConfException::class)
    fun getAudioSamplingFreq(): Int {
        return 0
    }

    fun unregistUcasListener(listener: UcasListener?) {
    }

    fun getSdkVersion(): String {
        // Comes from the SDKConfig.SDK_VERSION constant, whereas getTangSdkVersion asks
        // TangService for its version.
        return SDKConfig.SDK_VERSION
    }

    fun showMeetingRecordLink(isShow: Boolean) {
        // Read back through getShowMeetingRecordLink.
        showMeetingRecordLink = isShow
    }

    fun getFloatViewArea(): Rect? {

        return null;
    }

    fun setFloatViewMoveArea(rect: Rect?): Boolean {
        return false;
    }

    fun maximize(context: Context?) {
    }

    fun minimize(context: Context?) {
    }


    /**
     * 是否处于最小化状态
     */
    fun isMinimized(): Boolean {
        if (meetingMinimizeStatus == MeetingMinimizeStatus.MIN) {
            return true
        }
        return false
    }

    /**
     * 是否正在还原最小化
     */
    fun isResumingFromMinimized(): Boolean {
        if (meetingMinimizeStatus == MeetingMinimizeStatus.RESUMING) {
            return true
        }
        return false
    }

    fun setMinimizeStatusListener(mCallback: TangCallback<MeetingMinimizeStatus>) {

    }

    /**
     * CHINESE, ENGLISH and JAPANESE map to "zh", "en" and "ja"; null falls to the else branch and
     * saves "zh".
     */
    fun initLanguage(context: Context?, language: Language?) {
        when (language) {
            Language.CHINESE -> LanguageSettingUtil.getInstance(context).saveLanguage("zh")
            Language.ENGLISH -> LanguageSettingUtil.getInstance(context).saveLanguage("en")
            Language.JAPANESE -> LanguageSettingUtil.getInstance(context).saveLanguage("ja")
            else -> LanguageSettingUtil.getInstance(context).saveLanguage("zh")
        }
        // Saving alone does not switch the locale; refreshLanguage applies the stored value.
        LanguageSettingUtil.getInstance(context).refreshLanguage()
    }


    /**
     * 设置/取消用户当前市场接口返回的信息
     * @param info 空的时候代表取消用户市场参数信息
     */
    fun notifyUserMarketInfoChange(info: ExtraInfoResp.MktInfoBean?) {
        // The field is set before ConfigService is notified, so getUserMarketInfo already returns
        // the new value during that notification.
        userMarketInfo = info
        ConfigService.notifyUserMarketInfoChange(info)
    }

}
