/*
 * Tracks the signed-in user's current room id, a role code and whether the meeting has ended, and
 * exposes them as LiveData for the UI. On construction it resolves the shared user and meeting
 * services through ServiceManager's map and registers itself as a callback on both. onCleared
 * removes those registrations. Service callbacks come in, are filtered to the user's own events,
 * and are written to the LiveData fields.
 */
package com.cydelix.chat.vm

import androidx.lifecycle.MutableLiveData
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.utils.LogUtil
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.meeting.MeetingServiceCallBack
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService
import com.cydelix.service.user.UserServiceCallBack
import com.tang.meetingsdk.QuitReason

class ChatLiveViewModel: BaseViewModel(), UserServiceCallBack ,MeetingServiceCallBack{
    // Looks up the shared service instance, creating and registering it on first use
    private val mUserService by lazy {
        // Because clz is UserService, only the first branch can run here. One instance of
        // ServiceManager.userServiceClz is created and stored under both UserService and
        // RoomUserService, so both lookups share it.
        val clz: Class<*> = UserService::class.java
        if (ServiceManager.serviceMap[clz] == null) {
            if (clz == UserService::class.java || clz == RoomUserService::class.java) {
                LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                // Reflective newInstance needs an accessible no-argument constructor and throws if
                // there is none.
                val service = ServiceManager.userServiceClz.newInstance() as UserService
                ServiceManager.serviceMap[UserService::class.java] = service
                ServiceManager.serviceMap[RoomUserService::class.java] = service
            } else if (clz == StreamService::class.java || clz == RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                val service = ServiceManager.streamServiceClz.newInstance() as StreamService
                ServiceManager.serviceMap[StreamService::class.java] = service
                ServiceManager.serviceMap[RoomStreamService::class.java] = service
            } else {
                ServiceManager.serviceMap[UserService::class.java] = UserService::class.java.newInstance()
            }
        }
        ServiceManager.serviceMap[UserService::class.java] as UserService
    }
    private val mMeetingService by lazy {
        // MeetingService matches neither the user check nor the stream check, so the else branch
        // creates it reflectively and caches it in the map for later lookups.
        val clz: Class<*> = MeetingService::class.java
        if (ServiceManager.serviceMap[clz] == null) {
            if (clz == UserService::class.java || clz == RoomUserService::class.java) {
                LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                val service = ServiceManager.userServiceClz.newInstance() as UserService
                ServiceManager.serviceMap[UserService::class.java] = service
                ServiceManager.serviceMap[RoomUserService::class.java] = service
            } else if (clz == StreamService::class.java || clz == RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                val service = ServiceManager.streamServiceClz.newInstance() as StreamService
                ServiceManager.serviceMap[StreamService::class.java] = service
                ServiceManager.serviceMap[RoomStreamService::class.java] = service
            } else {
                ServiceManager.serviceMap[MeetingService::class.java] = MeetingService::class.java.newInstance()
            }
        }
        ServiceManager.serviceMap[MeetingService::class.java] as MeetingService
    }

    /**
     * Written with postValue, so updates may come from any thread and are delivered to observers
     * on the main thread.
     */
    val roleLiveData = MutableLiveData("") //1-主持人，2-聊天室嘉宾，3-联席主持人，空-无权限
    /**
     * Set to true when the meeting quits; nothing in this class resets it.
     */
    val quitLiveData = MutableLiveData(false)
    /**
     * Stays null until the first room change for the current user arrives.
     */
    val roomIdLiveData = MutableLiveData<Long?>(null)

    init {
        // Touching the lazy fields here forces the services to be created at construction, so
        // events can reach this object as soon as it exists.
        mUserService.addUserCallback(this)
        mMeetingService.addMeetingCallback(this)
    }
    /**
     * 成员房间id变化
     * @param user
     * @param oldRoomId
     * @param newRoomId
     */
    override fun onUserCurrentRoomIdChanged(user: GNetUser, oldRoomId: Long, newRoomId: Long) {
        // Room changes of other members are ignored; only the current user's own move updates the
        // room id.
        if(user.isMySelf()){
            roomIdLiveData.value = newRoomId
        }
    }

    /**
     * 成员权限变化
     * @param user
     * @param oldValue
     * @param operatorId 操作者用户id
     */
    override fun onUserPowerChanged(user: GNetUser, oldValue: String, operatorId: Long) {
        if(user.isMySelf()){
            // The checks run in order, so a user flagged both as master and as guest is reported
            // as "1". If no flag matches, the role is cleared to empty.
            if(user.isRoleMaster()){
                roleLiveData.postValue( "1")
            }else if(user.isGuest()){
                roleLiveData.postValue("2")
            }else if(user.isJointHost()){
                roleLiveData.postValue("3")
            }else{
                roleLiveData.postValue("")
            }
        }
    }

    /**
     * @param reason 一场会议结束时，返回sdk退出会议结果到java层
     */
    override fun onQuit(reason: QuitReason?) {
        // Runs the interface's own onQuit handling before signalling the UI.
        super.onQuit(reason)
        quitLiveData.postValue(true)
    }

    companion object{
        private const val TAG = "ChatLiveViewModel"
    }

    override fun onCleared() {
        // Unregistering is needed because the services live in a shared map that outlasts this
        // view model, and they would otherwise keep calling it after it is cleared.
        mUserService.removeUserCallback(this)
        mMeetingService.removeMeetingCallback(this)
    }

}
