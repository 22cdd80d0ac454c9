/*
 * Base view model that connects to the shared meeting and user services and turns their callbacks
 * into LiveData. It registers itself with both services during construction and unregisters in
 * onCleared, so each instance receives host-change and quit events only while it is alive.
 * Services come from the map in ServiceManager and are created on the first lookup.
 */
package com.cydelix.user.vm

import androidx.lifecycle.MutableLiveData
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.utils.LogUtil
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.base.BaseService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.meeting.MeetingServiceCallBack
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService
import com.cydelix.service.user.UserServiceCallBack
import com.tang.meetingsdk.QuitReason

/**
 * Looks up a service in [ServiceManager], creating and registering it on first use.
 * User and stream services are created from the configured implementation classes
 * and registered under both their plain and room interfaces.
 */
private inline fun <reified T : BaseService> obtainService(): T {
    val manager = ServiceManager
    // Only the requested key is checked, so after a UserService is built, asking for
    // RoomUserService finds the same instance.
    if (manager.serviceMap[T::class.java] == null) {
        if (T::class.java == UserService::class.java || T::class.java == RoomUserService::class.java) {
            LogUtil.i("ServiceManager", "user clz: ${manager.userServiceClz}")
            (manager.userServiceClz.newInstance() as UserService).also {
                manager.serviceMap[UserService::class.java] = it
                manager.serviceMap[RoomUserService::class.java] = it
            }
        } else if (T::class.java == StreamService::class.java || T::class.java == RoomStreamService::class.java) {
            LogUtil.i("ServiceManager", "stream clz: ${manager.streamServiceClz}")
            (manager.streamServiceClz.newInstance() as StreamService).also {
                manager.serviceMap[StreamService::class.java] = it
                manager.serviceMap[RoomStreamService::class.java] = it
            }
        } else {
            // Other service types are built by reflection and need a public no-argument
            // constructor.
            manager.serviceMap[T::class.java] = T::class.java.newInstance()
        }
    }
    return manager.serviceMap[T::class.java] as T
}

open class BaseUserViewModel : BaseViewModel(), MeetingServiceCallBack , UserServiceCallBack{
    val mMeetingService by lazy {
        obtainService<MeetingService>()
    }

    val mUserService by lazy {
        obtainService<UserService>()
    }

    val quitResult = MutableLiveData<QuitReason>()
    val selfHostResult = MutableLiveData<Boolean>()

    /**
     * Touching both lazy properties here creates the services during construction rather than on
     * later use.
     */
    init {
        mMeetingService.addMeetingCallback(this)
        mUserService.addUserCallback(this)
    }

    override fun onHostChanged(oldUser: GNetUser?, newUser: GNetUser?) {
        // postValue lets the callback arrive on any thread; a null user or a null isMySelf posts
        // false.
        selfHostResult.postValue(newUser?.isMySelf?: false)
    }

    override fun onQuit(reason: QuitReason?) {
        // A null reason is posted unchanged, so observers must accept null.
        quitResult.postValue(reason)
    }

    override fun onCleared() {
        super.onCleared()
        // Pairs with the registration in init so the services stop calling this cleared instance.
        mMeetingService.removeMeetingCallback(this)
        mUserService.removeUserCallback(this)
    }

}
