/*
 * Connects the waiting-room and meeting services to UI observers. It fetches both services from
 * the shared ServiceManager map, registers itself as their listener when constructed and
 * unregisters in onCleared. Service callbacks are forwarded into LiveData with postValue, so the
 * UI can observe the controller list, the user's own waiting-room status and the quit reason. The
 * default controller has no LiveData; it is read and written directly on the waiting-room service.
 */
package com.cydelix.chat.vm

import androidx.lifecycle.MutableLiveData

import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.waiting.WaitingRoomService
import com.cydelix.meeting.waiting.WaitingRoomServiceListener
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.WaitingRoomChatService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.meeting.MeetingServiceCallBack
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService
import com.tang.meetingsdk.QuitReason

class WaitingRoomControllerViewModel : BaseViewModel(), WaitingRoomServiceListener, WaitingRoomChatService.ChatServiceCallBack, MeetingServiceCallBack {

    // Looks the service up in ServiceManager, creating and registering it on first use
    private val waitingRoomService: WaitingRoomService by lazy {
        val manager = ServiceManager
        val clz: Class<*> = WaitingRoomService::class.java
        if (manager.serviceMap[WaitingRoomService::class.java] == null) {
            if (clz == UserService::class.java || clz == RoomUserService::class.java) {
                LogUtil.i("ServiceManager", "user clz: " + manager.userServiceClz)
                val service = manager.userServiceClz.newInstance() as UserService
                manager.serviceMap[UserService::class.java] = service
                manager.serviceMap[RoomUserService::class.java] = service
            } else if (clz == StreamService::class.java || clz == RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: " + manager.streamServiceClz)
                val service = manager.streamServiceClz.newInstance() as StreamService
                manager.serviceMap[StreamService::class.java] = service
                manager.serviceMap[RoomStreamService::class.java] = service
            } else {
                // Creates the service through its no-argument constructor and stores it in the
                // map, so later ServiceManager lookups reuse this same instance; newInstance
                // throws if that constructor is missing or inaccessible.
                manager.serviceMap[WaitingRoomService::class.java] = WaitingRoomService::class.java.newInstance()
            }
        }
        // The cast assumes the map entry for this key holds a WaitingRoomService.
        manager.serviceMap[WaitingRoomService::class.java] as WaitingRoomService
    }

    /**
     * Resolved the same way as waitingRoomService, keyed by MeetingService.
     */
    private val meetingService: MeetingService by lazy {
        val manager = ServiceManager
        val clz: Class<*> = MeetingService::class.java
        if (manager.serviceMap[MeetingService::class.java] == null) {
            if (clz == UserService::class.java || clz == RoomUserService::class.java) {
                LogUtil.i("ServiceManager", "user clz: " + manager.userServiceClz)
                val service = manager.userServiceClz.newInstance() as UserService
                manager.serviceMap[UserService::class.java] = service
                manager.serviceMap[RoomUserService::class.java] = service
            } else if (clz == StreamService::class.java || clz == RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: " + manager.streamServiceClz)
                val service = manager.streamServiceClz.newInstance() as StreamService
                manager.serviceMap[StreamService::class.java] = service
                manager.serviceMap[RoomStreamService::class.java] = service
            } else {
                manager.serviceMap[MeetingService::class.java] = MeetingService::class.java.newInstance()
            }
        }
        manager.serviceMap[MeetingService::class.java] as MeetingService
    }

    var userListData = MutableLiveData<List<GNetUser>>()
    /**
     * Starts as true, so observers see the user as waiting before the service reports any status.
     */
    var inWaitingRoom = MutableLiveData<Boolean>(true)
    var quitResult = MutableLiveData<String>()

    /**
     * Touching each lazy property here creates or fetches the service before registering. Both
     * registrations are undone in onCleared, so the services stop holding this ViewModel after it
     * is cleared.
     */
    init {
        waitingRoomService.addWaitingRoomServiceListener(this)
        meetingService.addMeetingCallback(this)
    }

    fun initControllerList() {
        // postValue allows this to run off the main thread. If several posts happen before
        // dispatch, observers receive only the last list.
        userListData.postValue(waitingRoomService.controllerList)
    }

    override fun onCleared() {
        waitingRoomService.removeWaitingRoomServiceListener(this)
        meetingService.removeMeetingCallback(this)
        super.onCleared()
    }

    override fun onControllerIsInMeeting(inMeeting: Boolean) {
        // The flag is not used; the whole current controller list is posted again instead.
        userListData.postValue(waitingRoomService.controllerList)
    }

    override fun onQuit(reason: QuitReason?) {
        // A null reason posts null.
        quitResult.postValue(reason?.toString())
    }

    override fun onReConnected() {
        // After a reconnect, asks the service to check again whether the controllers are in the
        // meeting.
        waitingRoomService.checkControllerIsInMeeting()
    }

    override fun onSelfStatusInWaitingRoom(inWaitingRoom: Boolean) {
        this.inWaitingRoom.postValue(inWaitingRoom)
    }

    fun setDefaultController(user: GNetUser) {
        waitingRoomService.defaultController = user
    }

    fun getDefaultController(): GNetUser? {
        return waitingRoomService.defaultController
    }
}
