package com.cydelix.meeting.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sellelor.common.livedata.DefaultEventLiveData
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.broadcast.BroadcastUIMessage
import com.cydelix.meeting.broadcast.BroadcastUser
import com.cydelix.meeting.broadcast.MeetingBroadcastBean
import com.cydelix.service.BroadcastChannel
import com.cydelix.service.MeetingBroadcastService
import com.cydelix.service.ServiceManager
import kotlinx.coroutines.launch

class MeetingBroadcastViewModel : BaseViewModel() {

    /**
     * Set only by initBroadcastChannel, so that call must come before getAllMessages or
     * getBroadcastUser, or reading this property throws.
     */
    private lateinit var broadcastUserProvider: BroadcastUserProvider

    fun initBroadcastChannel(
        channel: BroadcastChannel, broadcastUserProvider: BroadcastUserProvider
    ) {
        this.broadcastUserProvider = broadcastUserProvider
        meetingBroadcastService.initBroadcastChannel(channel)
    }

    fun setBroadcastEnable(enable: Boolean) {
        broadcastEnable.postValue(enable)
    }



    /**
     * 团队信息是否全部已读
     */
    val broadcastMessagesAllReadLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     * 获取团队信息是否全部已读的值
     */
    fun checkTeamMessagesUnreadState() {
        // Only an explicit false short-circuits; if no enable state has been posted yet (null),
        // the service is still asked.
        if (broadcastEnable.value == false) {
            broadcastMessagesAllReadLiveData.postValue(true)
            return
        }

        // The read-state query runs in viewModelScope, so it is cancelled if the ViewModel is
        // cleared before it returns.
        viewModelScope.launch {
            val broadcastMessageAllRead = meetingBroadcastService.isBroadcastMessageAllRead()
            broadcastMessagesAllReadLiveData.postValue(broadcastMessageAllRead)
        }
    }

    /**
     * 团队信息消息已读标志
     */
    fun setBroadcastMessagesAllRead(lastReadTime: Long? = null) {
        // A null argument marks everything up to now as read; the flag is then posted as true
        // without asking the service again.
        meetingBroadcastService.lastReadTime = (
            lastReadTime ?: System.currentTimeMillis()
        )
        broadcastMessagesAllReadLiveData.postValue(true)
    }

    /**
     * 是否开启共享广播
     */
    val broadcastEnable = MutableLiveData<Boolean>()

    /**
     * 广播消息，包括历史广播消息
     */
    val broadcastLiveData = DefaultEventLiveData<MeetingBroadcastBean>()

    /**
     * 离线消息拉取完毕
     */
    val messageLoadedEvent = DefaultEventLiveData<Boolean>()

    fun getAllMessages(): List<BroadcastUIMessage> {
        // Each message held by the service is paired with the sender resolved by the provider,
        // keeping the service's order.
        return meetingBroadcastService.messages.map {
            BroadcastUIMessage(it.message, broadcastUserProvider.getBroadcastUser(it))
        }
    }

    fun getBroadcastUser(meetingBroadcastBean: MeetingBroadcastBean): BroadcastUser {
        return broadcastUserProvider.getBroadcastUser(meetingBroadcastBean)
    }

    /**
     * Resolved during construction, because the init block registers the callback through it.
     */
    private val meetingBroadcastService by lazy { ServiceManager.getService<MeetingBroadcastService>() }

    /**
     * Declared above the init block so that this object and the LiveData fields it writes already
     * exist when the callback is registered.
     */
    private val meetingBroadcastCallBack = object : MeetingBroadcastService.MeetingBroadcastCallBack {
        override fun onBroadcastEnableChanged(enable: Boolean) {
            // postValue hands the value to the main thread, so the service may call this from any
            // thread.
            broadcastEnable.postValue(enable)
        }

        override fun onMessageLoaded() {
            messageLoadedEvent.setData(true)
        }

        override fun onReceiveBroadcastMessage(message: MeetingBroadcastBean) {
            broadcastLiveData.setData(message)
        }

    }

    init {
        LogUtil.i(TAG, "MeetingBroadcastViewModel init: $this")
        meetingBroadcastService.addCallback(meetingBroadcastCallBack)
    }

    override fun onCleared() {
        // Unregisters the callback so the service stops writing to a cleared ViewModel.
        meetingBroadcastService.removeCallback(meetingBroadcastCallBack)
    }

    interface BroadcastUserProvider {
        fun getBroadcastUser(meetingBroadcastBean: MeetingBroadcastBean): BroadcastUser
    }


    companion object {
        private const val TAG = "Broadcast"
    }
}
