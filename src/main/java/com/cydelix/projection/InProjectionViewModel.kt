/*
 * Relays meeting, desktop-share and user events from three shared services to one
 * InProjectionCallback as connect, disconnect, stopped and quit signals. The view model registers
 * itself with all three services when built and unregisters in onCleared. Events arrive through
 * the nullable callback, so any that come before registerInProjectionCallback is called are
 * dropped. onBeforeQuit sets a flag so the disconnect that follows a deliberate exit is not
 * reported, and onQuit releases global services after notifying the screen.
 */
package com.cydelix.projection

import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.utils.LogUtil
import com.cydelix.sdk.manager.TangService
import com.cydelix.service.ConfigService
import com.cydelix.service.DesktopService
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.meeting.MeetingServiceCallBack
import com.cydelix.service.ServiceManager
import com.cydelix.service.user.UserService
import com.cydelix.service.user.UserServiceCallBack
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.util.VoiceInspire
import com.tang.meetingsdk.QuitReason
import com.tang.meetingsdk.bean.MeetingStatus

class InProjectionViewModel:BaseViewModel(),MeetingServiceCallBack,UserServiceCallBack,DesktopService.DesktopServiceCallBack{

    /**
     * Only one listener is held; a later registration replaces the earlier one.
     */
    private var callback:InProjectionCallback? = null

    // Services are created on first use and shared through the ServiceManager map
    private val meetingService:MeetingService by lazy {
        if (ServiceManager.serviceMap[MeetingService::class.java] == null) {
            // The instance is built by reflection through its no-argument constructor and stored,
            // so later lookups from anywhere share the same object.
            ServiceManager.serviceMap[MeetingService::class.java] = MeetingService::class.java.newInstance()
        }
        ServiceManager.serviceMap[MeetingService::class.java] as MeetingService
    }

    private val desktopService:DesktopService by lazy {
        if (ServiceManager.serviceMap[DesktopService::class.java] == null) {
            ServiceManager.serviceMap[DesktopService::class.java] = DesktopService::class.java.newInstance()
        }
        ServiceManager.serviceMap[DesktopService::class.java] as DesktopService
    }

    private val userService:UserService by lazy {
        if (ServiceManager.serviceMap[UserService::class.java] == null) {
            ServiceManager.serviceMap[UserService::class.java] = UserService::class.java.newInstance()
        }
        ServiceManager.serviceMap[UserService::class.java] as UserService
    }

    // Set when the meeting is being left, so the following disconnect is not reported
    private var isQuit = false


    /**
     * Touching the lazy properties here creates or fetches all three services at construction
     * rather than on first event.
     */
    init {
        meetingService.addMeetingCallback(this)
        desktopService.addDesktopCallback(this)
        userService.addUserCallback(this)
    }

    /**
     * Mirrors the registrations in init so the services keep no reference to this cleared view
     * model.
     */
    override fun onCleared() {
        super.onCleared()
        meetingService.removeMeetingCallback(this)
        desktopService.removeDesktopCallback(this)
        userService.removeUserCallback(this)
    }

    override fun onBeforeQuit() {
        super.onBeforeQuit()
        // isQuit is never reset, so every later disconnect on this instance stays silent.
        isQuit = true
        ConfigService.isSelfEndMeeting = true
    }

    override fun onQuit(reason: QuitReason?) {
        super.onQuit(reason)
        // The screen is notified first, and the global voice, config, service-map and SDK state is
        // released afterwards.
        callback?.onQuited()
        VoiceInspire.release()
        ConfigService.release()
        ServiceManager.release()
        TangService.getInstance().release()
    }

    override fun onStatusChanged(status: MeetingStatus) {
        when(status){
            MeetingStatus.STATUS_CONNECTING ->{
                LogUtil.w(TAG,"meeting statusChanged:Connecting")
            }
            MeetingStatus.STATUS_CONNECTED->{
                LogUtil.w(TAG,"meeting statusChanged:Connected")

            }
            MeetingStatus.STATUS_DISCONNECTED->{
                LogUtil.w(TAG,"meeting statusChanged:DisConnect")
                // Example: the user leaves, onBeforeQuit sets isQuit, and the DISCONNECTED status
                // then only logs instead of calling onNetDisconnect.
                if (!isQuit)
                    callback?.onNetDisconnect()
            }
            MeetingStatus.STATUS_MEETING_ERROR ->{
                // Meeting and user errors end the projection just as a stopped desktop share does.
                callback?.onProjectionStopped()
                LogUtil.w(TAG,"meeting statusChanged:MeetingError")
            }
            MeetingStatus.STATUS_USER_ERROR -> {
                callback?.onProjectionStopped()
                LogUtil.w(TAG,"meeting statusChanged:UserError")
            }
            MeetingStatus.STATUS_STARTED ->{
                LogUtil.w(TAG,"meeting statusChanged:Started")
            }
            MeetingStatus.STATUS_STOPED -> {
                LogUtil.w(TAG,"meeting statusChanged:Stoped")
            }
        }
    }

    override fun onDesktopShareStopped(uGroupID: Long) {
        super.onDesktopShareStopped(uGroupID)
        callback?.onProjectionStopped()
    }

    override fun onMeetingReadyChanged(meetingReady: Boolean) {
        // Only a ready state is forwarded; false does nothing here, since loss of connection is
        // reported through the DISCONNECTED status.
        if(meetingReady){
            callback?.onNetConnect()
        }
    }

    override fun onUsersRemoved(userList: List<GNetUser>) {
        super.onUsersRemoved(userList)
        var releaseShare = false
        // Any host among the removed users triggers a single onProjectionStopped; removing two
        // hosts still gives one call, and an empty list gives none.
        userList.forEach {user->
            if (user.hasHostRole())
                releaseShare = true
        }
        if (releaseShare) callback?.onProjectionStopped()
    }

    fun registerInProjectionCallback(callback: InProjectionCallback){
        this.callback = callback
    }

    companion object{
        private const val TAG = "InProjectionViewModel"
    }
}
