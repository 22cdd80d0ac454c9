/*
 * Connects the customer-service module to meeting audio state. On creation the model registers
 * itself with the module. Half a second later it checks whether the conference is all-muted or too
 * crowded, and it updates the status of the unMute message to match. When a conference mute change
 * is delivered, the same check runs again. The user and audio services are fetched lazily from the
 * shared ServiceManager map and are created and stored there on first use. Two builders assemble
 * the customer-service parameters from the current user and the command line: one returns JSON and
 * one feeds openCSUI.
 */
package com.cydelix.meeting.vm

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.utils.LogUtil
import com.google.gson.Gson
import com.cydelix.TangSdkApp
import com.cydelix.modules.customerservice.OnMessageListener
import com.cydelix.modules.customerservice.UrlParam
import com.cydelix.modules.customerservice.UrlParam.CsSource
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager
import com.cydelix.service.audio.MeetingAudioService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CustomerViewModel:BaseViewModel(), MeetingAudioService.MeetingAudioServiceCallback, OnMessageListener {
    private val userService by lazy {
        // the user service is created from the configured class and registered for both user service keys
        if (ServiceManager.serviceMap[UserService::class.java] == null) {
            LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
            // newInstance needs a public no-argument constructor on the configured class, and the
            // cast fails unless that class implements UserService.
            val service = ServiceManager.userServiceClz.newInstance() as UserService
            ServiceManager.serviceMap[UserService::class.java] = service
            ServiceManager.serviceMap[RoomUserService::class.java] = service
        }
        ServiceManager.serviceMap[UserService::class.java] as UserService
    }
    /**
     * Reuses any instance already in the shared map; otherwise creates one reflectively and stores
     * it, so later lookups get the same object.
     */
    private val meetingAudioService by lazy {
        if (ServiceManager.serviceMap[MeetingAudioService::class.java] == null) {
            ServiceManager.serviceMap[MeetingAudioService::class.java] = MeetingAudioService::class.java.newInstance()
        }
        ServiceManager.serviceMap[MeetingAudioService::class.java] as MeetingAudioService
    }

    init {
        // The safe call means nothing is registered when no customer-service module is available.
        TangSdkApp.modules.customerService()?.register(this)
        viewModelScope.launch {
            // The first check runs 500 ms after creation in viewModelScope, so it is cancelled if
            // the ViewModel is cleared before then.
            delay(500)
            checkAllMuteStatus()
        }
    }

    companion object {
        private const val TAG = "CustomerViewModel"
    }

    /**
     * When everyone is muted, the unMute message is set to normal. Otherwise it is set to unRead,
     * but only if online users exceed the module's limit and the service is active.
     */
    private fun checkAllMuteStatus(){
        LogUtil.d(TAG, "is muteAll ${meetingAudioService.isAllMuted}")
        if (meetingAudioService.isAllMuted){
            TangSdkApp.modules.customerService()?.updateMessage(UrlParam.CsSource.unMute.source,UrlParam.CsSource.unMute.sourceName,UrlParam.Status.normal.state)
        }else{
            //会务人数检查
            LogUtil.d(TAG, "onlineUserCount: ${userService.onlineUserCount}")
            val onlineCount = userService.onlineUserCount
            // With a limit of 30, 30 online users does nothing and 31 raises the prompt. Without a
            // module the limit falls back to 30, but the null-safe isActiveService check then
            // skips the update anyway.
            if (onlineCount > (TangSdkApp.modules.customerService()?.maxUnMuteCount() ?: 30)){
                //会务人数过多，显示提示
                if (TangSdkApp.modules.customerService()?.isActiveService() == true) {
                    TangSdkApp.modules.customerService()?.updateMessage(UrlParam.CsSource.unMute.source, UrlParam.CsSource.unMute.sourceName, UrlParam.Status.unRead.state)
                }
            }
        }
    }

    /**
     * Marks the unMute message closed; does nothing without a module.
     */
    fun closeCS(){
        TangSdkApp.modules.customerService()?.updateMessage(UrlParam.CsSource.unMute.source, UrlParam.CsSource.unMute.sourceName, UrlParam.Status.closed.state)
    }

    /**
     * Fills the same fields as getCustomerServiceParam. The module may then override source and
     * sourceName, falling back to the inMeeting values, and the result is serialised with Gson.
     * Command-line fields stay null when no command line is loaded, and company is always empty.
     */
    fun getCustomerParam(): String {
        val user = userService.self
        var cmdline = ConfigService.getCmdline()
        var param = UrlParam()
        param.uid = cmdline?.puid
        param.userName = user.userName
        param.email = user.email
        param.phone = user.mobile
        param.customerCode = cmdline?.customerCode
        param.company = ""
        param.env = cmdline?.deployment
        param.source = CsSource.inMeeting.source
        param.sourceName = CsSource.inMeeting.sourceName
        param.subConfId = cmdline?.cid
        param.confId = cmdline?.confId
        param.source = TangSdkApp.modules.customerService()?.getSource(CsSource.inMeeting.source)?: CsSource.inMeeting.source
        param.sourceName = TangSdkApp.modules.customerService()?.getSourceName(CsSource.inMeeting.sourceName)?: CsSource.inMeeting.sourceName
        return Gson().toJson(param)
    }

    /**
     * Returns parameters with the inMeeting source and no module override; openCSUI later replaces
     * the source with unMute.
     */
    fun getCustomerServiceParam(): UrlParam {
        val user = userService.self
        var cmdline = ConfigService.getCmdline()
        var param = UrlParam()
        param.uid = cmdline?.puid
        param.userName = user.userName
        param.email = user.email
        param.phone = user.mobile
        param.customerCode = cmdline?.customerCode
        param.company = ""
        param.env = cmdline?.deployment
        param.source = CsSource.inMeeting.source
        param.sourceName = CsSource.inMeeting.sourceName
        param.subConfId = cmdline?.cid
        param.confId = cmdline?.confId
        return param
    }

    /**
     * These audio callbacks only defer to the interface defaults; conference mute is the only one
     * handled here.
     */
    override fun onAudioApmStatusChanged(defaultApmStatus: Int, defaultApmMode: Int) {
        super.onAudioApmStatusChanged(defaultApmStatus, defaultApmMode)
    }

    override fun onAudioStatusChanged(user: GNetUser) {
        super.onAudioStatusChanged(user)
    }

    /**
     * Rechecks on every conference mute change, so the unMute message follows the current mute
     * state.
     */
    override fun onConferenceMuteChanged(mute: Boolean) {
        checkAllMuteStatus()
    }

    override fun onNotifyUpdateAudioStatus() {
        super.onNotifyUpdateAudioStatus()
    }

    override fun onUserSpeakingStateChanged(user: GNetUser) {
        super.onUserSpeakingStateChanged(user)
    }

    /**
     * Does nothing without a module; otherwise opens the customer-service UI from the given
     * activity, tagged with the unMute source.
     */
    fun openCSUI(activity: Activity){
        TangSdkApp.modules.customerService()?.let {
            var param = getCustomerServiceParam()
            param.source = CsSource.unMute.source
            param.sourceName = CsSource.unMute.sourceName
            it.openCSUI(activity, param)
        }
    }

    /**
     * In-meeting updates from the module are ignored.
     */
    override fun updateInMeeting(source: Int, status: Int, hasNew: Boolean) {
    }
}
