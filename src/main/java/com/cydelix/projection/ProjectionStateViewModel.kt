/*
 * Listens to meeting, desktop-share and user events from three shared services and turns them into
 * calls on one ProjectionStateCallback and a connectivity LiveData. It registers itself with all
 * three services when constructed and unregisters in onCleared. While callBack is null, events
 * that would notify it are ignored. Stopping the share, a user or meeting error status, or removal
 * of a host all lead to onBoxQuit, while onQuit releases global state before calling onReleased.
 */
package com.cydelix.projection

import androidx.lifecycle.MutableLiveData
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.utils.LogUtil
import com.cydelix.sdk.TangInterface
import com.cydelix.sdk.manager.TangService
import com.cydelix.service.ConfigService
import com.cydelix.service.DesktopService
import com.cydelix.service.ServiceManager
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.meeting.MeetingServiceCallBack
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService
import com.cydelix.service.user.UserServiceCallBack
import com.cydelix.service.util.VoiceInspire
import com.tang.meetingsdk.QuitReason
import com.tang.meetingsdk.bean.MeetingStatus

class ProjectionStateViewModel : BaseViewModel(), MeetingServiceCallBack, UserServiceCallBack,
    DesktopService.DesktopServiceCallBack {
    companion object {
        private const val TAG = "InProjectionViewModel"
    }

    // Shared service instances from ServiceManager, created and registered on first use
    private val meetingService by lazy {
        // An instance already in the map is reused, so every holder shares one MeetingService;
        // newInstance needs a public no-argument constructor.
        if (ServiceManager.serviceMap[MeetingService::class.java] == null) {
            ServiceManager.serviceMap[MeetingService::class.java] = MeetingService::class.java.newInstance()
        }
        ServiceManager.serviceMap[MeetingService::class.java] as MeetingService
    }
    private val desktopService by lazy {
        if (ServiceManager.serviceMap[DesktopService::class.java] == null) {
            ServiceManager.serviceMap[DesktopService::class.java] = DesktopService::class.java.newInstance()
        }
        ServiceManager.serviceMap[DesktopService::class.java] as DesktopService
    }
    private val userService by lazy {
        if (ServiceManager.serviceMap[UserService::class.java] == null) {
            LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
            // The same object is stored under both the UserService and RoomUserService keys, so a
            // lookup by either key returns it; the cast throws ClassCastException if
            // userServiceClz is not a UserService.
            val service = ServiceManager.userServiceClz.newInstance() as UserService
            ServiceManager.serviceMap[UserService::class.java] = service
            ServiceManager.serviceMap[RoomUserService::class.java] = service
        }
        ServiceManager.serviceMap[UserService::class.java] as UserService
    }
    /**
     * Holds a single receiver; a later assignment replaces the earlier one.
     */
    var callBack: ProjectionStateCallback? = null

    /**
     * postValue lets service callbacks on other threads update it, and posts made before the main
     * thread dispatches can collapse into the last value.
     */
    val netLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    /**
     * Touching the lazy fields here creates or fetches the services; each registration is undone
     * in onCleared.
     */
    init {
        meetingService.addMeetingCallback(this)
        desktopService.addDesktopCallback(this)
        userService.addUserCallback(this)
    }

    override fun onBeforeQuit() {
        super.onBeforeQuit()
        LogUtil.w(TAG, "meeting onBeforeQuit")
        ConfigService.isSelfEndMeeting = true
    }

    override fun onCleared() {
        super.onCleared()
        meetingService.removeMeetingCallback(this)
        desktopService.removeDesktopCallback(this)
        userService.removeUserCallback(this)
    }

    override fun onDesktopShareStopped(uGroupID: Long) {
        super.onDesktopShareStopped(uGroupID)
        LogUtil.w(TAG, "meeting onDesktopShareStopped")
        callBack?.onBoxQuit()
    }

    override fun onMeetingReadyChanged(meetingReady: Boolean) {
        // Only the ready edge is posted, so the value becomes false only through
        // STATUS_DISCONNECTED.
        if (meetingReady) netLiveData.postValue(true)
    }

    override fun onQuit(reason: QuitReason?) {
        super.onQuit(reason)
        LogUtil.w(TAG, "meeting onQuit")
        // Global singletons are released before the callback runs; this view model's lazy fields
        // still keep the instances they already resolved.
        VoiceInspire.release()
        ConfigService.release()
        ServiceManager.release()
        TangService.getInstance().release()
        TangInterface.setConferenceCreated(false)
        callBack?.onReleased()
    }

    override fun onStatusChanged(status: MeetingStatus) {
        when (status) {
            // Disconnect is the only status that changes netLiveData; the other non-error statuses
            // are only logged.
            MeetingStatus.STATUS_DISCONNECTED -> {
                LogUtil.w(TAG, "meeting statusChanged:DisConnect")
                netLiveData.postValue(false)
            }
            MeetingStatus.STATUS_CONNECTED -> {
                LogUtil.w(TAG, "meeting statusChanged:Connected")
            }
            MeetingStatus.STATUS_STARTED -> {
                LogUtil.w(TAG, "meeting statusChanged:Started")
            }
            MeetingStatus.STATUS_STOPED -> {
                LogUtil.w(TAG, "meeting statusChanged:Stoped")
            }
            MeetingStatus.STATUS_CONNECTING -> {
                LogUtil.w(TAG, "meeting statusChanged:Connecting")
            }
            // Both error statuses end projection the same way a stopped desktop share does.
            MeetingStatus.STATUS_USER_ERROR -> {
                callBack?.onBoxQuit()
                LogUtil.w(TAG, "meeting statusChanged:UserError")
            }
            MeetingStatus.STATUS_MEETING_ERROR -> {
                callBack?.onBoxQuit()
                LogUtil.w(TAG, "meeting statusChanged:MeetingError")
            }
            else -> {
            }
        }
    }

    override fun onUsersRemoved(userList: List<GNetUser>) {
        super.onUsersRemoved(userList)
        // The flag is set if any removed user has the host role; for example, removing a guest and
        // a host calls onBoxQuit once, and an empty list calls nothing.
        var isHost = false
        for (user in userList) {
            if (user.hasHostRole()) {
                isHost = true
            }
        }
        if (isHost) {
            callBack?.onBoxQuit()
        }
    }

    /**
     * Sets the same field as a direct assignment to callBack.
     */
    fun registerBackToFront(callBack: ProjectionStateCallback) {
        this.callBack = callBack
    }

}
