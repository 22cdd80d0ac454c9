/*
 * Backs a waiting-room list screen by turning waiting-room and chat service callbacks into
 * LiveData. Both services are fetched lazily through getService, which creates and registers them
 * in ServiceManager on first use. The init block subscribes this object to both services, and
 * onCleared unsubscribes it. initWaitingUsers loads the list with per-user unread counts; after
 * that, list init and user additions or removals repost the service's current waitingList, while
 * unread and open-state changes post to their own LiveData. Admit and remove actions pass user ids
 * straight to the waiting-room service.
 */
package com.cydelix.meeting.waiting.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.waiting.WaitingData
import com.cydelix.meeting.waiting.WaitingRoomService
import com.cydelix.meeting.waiting.WaitingRoomServiceListener
import com.cydelix.service.ServiceManager
import com.cydelix.service.base.BaseService
import com.cydelix.service.StreamService
import com.cydelix.service.WaitingRoomChatService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WaitingListViewModel : BaseViewModel(), WaitingRoomServiceListener,
    WaitingRoomChatService.ChatServiceCallBack {

    var userListData: MutableLiveData<List<WaitingData>> = MutableLiveData()
    var totalUnReadCount: MutableLiveData<Int> = MutableLiveData()

    // 发生了未读变更
    var privateUnReadChangedData: MutableLiveData<WaitingData> = MutableLiveData()

    // 用于去监听WR变化，如果WR没有打开页面不显示
    var canShowData: MutableLiveData<Boolean> = MutableLiveData(true)

    private val waitingRoomService: WaitingRoomService by lazy { getService(WaitingRoomService::class.java) }
    private val waitingRoomChatService: WaitingRoomChatService by lazy { getService(WaitingRoomChatService::class.java) }

    // Returns the service registered in ServiceManager, creating and registering it on first use
    private fun <T : BaseService> getService(clazz: Class<T>): T {
        val manager = ServiceManager
        if (manager.serviceMap[clazz] == null) {
            // User and stream services are built from the class held in ServiceManager and stored
            // under both their plain and room keys, so a later request for either key returns the
            // same instance.
            if (clazz == UserService::class.java || clazz == RoomUserService::class.java) {
                LogUtil.i("ServiceManager", "user clz: ${manager.userServiceClz}")
                (manager.userServiceClz.newInstance() as UserService).let {
                    manager.serviceMap[UserService::class.java] = it
                    manager.serviceMap[RoomUserService::class.java] = it
                }
            } else if (clazz == StreamService::class.java || clazz == RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: ${manager.streamServiceClz}")
                (manager.streamServiceClz.newInstance() as StreamService).let {
                    manager.serviceMap[StreamService::class.java] = it
                    manager.serviceMap[RoomStreamService::class.java] = it
                }
            } else {
                // Other classes are created reflectively, which needs a public no-argument
                // constructor.
                manager.serviceMap[clazz] = clazz.newInstance()
            }
        }
        return clazz.cast(manager.serviceMap[clazz]!!)
    }

    fun accessAllUsersJoin(userIds: List<Long>) {
        waitingRoomService.admitWaitingRoomUserToMeeting(userIds)
    }

    fun accessUserJoin(userId: Long) {
        waitingRoomService.admitWaitingRoomUserToMeeting(listOf(userId))
    }

    /**
     * Registering here touches the lazy services, so constructing the ViewModel creates or fetches
     * both. The LiveData fields are already set because initializers run in declaration order
     * before this block.
     */
    init {
        waitingRoomService.addWaitingRoomServiceListener(this)
        waitingRoomChatService.addChatCallback(this)
    }

    fun initWaitingUsers() {
        viewModelScope.launch(Dispatchers.IO) {
            waitingRoomService.waitingList.forEach {
                // Each WaitingData in the service list is updated in place before that same list
                // is posted, so the first emission already carries unread counts. toInt keeps only
                // the low 32 bits of the Long.
                it.unReadCount =
                    waitingRoomChatService.getUnReadWRPrivateMsgCount(it.userId.toString())
                        .toInt()
            }
            userListData.postValue(waitingRoomService.waitingList)
        }
    }


    fun moveAllUsersOut(userIds: List<Long>) {
        waitingRoomService.removeUserFromWaitingRoom(userIds)
    }

    fun moveUserOut(userId: Long) {
        waitingRoomService.removeUserFromWaitingRoom(listOf(userId))
    }

    override fun onCanShowWR(canShow: Boolean) {
        canShowData.postValue(canShow)
    }

    override fun onCleared() {
        waitingRoomService.removeWaitingRoomServiceListener(this)
        waitingRoomChatService.removeChatCallback(this)
        super.onCleared()
    }


    /**
     * @param userId 操作的用户ID
     * */
    override fun onSetWRStatusChanged(isOpen: Boolean, userId: Long) {

         // Only a closing event is forwarded; an open event posts nothing here.
         if (isOpen == false) {
            canShowData.postValue(isOpen)
        }
    }

    override fun onWRListInited(waitingList: List<WaitingData>) {
        userListData.postValue(waitingRoomService.waitingList)
    }

    override fun onWRPrivateUnReadChanged(sessionId: String, count: Long) {
        // Compares the session id with each user id as text; for example, session "42" matches
        // user 42. The matched item is changed in place and posted on its own. An unmatched id, or
        // a list that has not loaded yet, posts nothing.
        userListData.value?.forEach {
            if (it.userId.toString() == sessionId) {
                it.unReadCount = count.toInt()
                privateUnReadChangedData.postValue(it)
            }
        }
    }

    override fun onWRTotalPublicUnReadChanged(count: Long) {
        totalUnReadCount.postValue(count.toInt())
    }


    override fun onWRUsersAdded(userList: List<GNetUser>) {
        userListData.postValue(waitingRoomService.waitingList)
    }

    override fun onWRUsersRemoved(userList: List<GNetUser>) {
        userListData.postValue(waitingRoomService.waitingList)
    }
}
