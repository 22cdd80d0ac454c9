package com.cydelix.meeting.waiting.vm

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.sellelor.common.livedata.EventData
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.widget.view.CircleImageView
import com.cydelix.TangSdkApp
import com.cydelix.meeting.waiting.WaitingRoomCustom
import com.cydelix.meeting.waiting.WaitingRoomService
import com.cydelix.meeting.waiting.WaitingRoomServiceListener
import com.cydelix.service.ServiceManager
import com.cydelix.service.WaitingRoomChatService
import com.cydelix.service.keeplive.KeepLiveService
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.meeting.MeetingServiceCallBack
import com.cydelix.service.user.UserService
import com.tang.meetingsdk.QuitReason
import com.tang.meetingsdk.bean.MeetingStatus

/**
 * 等候室页面: 等候状态、未读消息数、主持人是否在会与会议状态
 */
class WaitingRoomViewModel : BaseViewModel(), WaitingRoomServiceListener, MeetingServiceCallBack,
    WaitingRoomChatService.ChatServiceCallBack {

    private val waitingRoomService: WaitingRoomService by lazy { ServiceManager.getService<WaitingRoomService>() }
    private val meetingService: MeetingService by lazy { ServiceManager.getService<MeetingService>() }
    private val userService: UserService by lazy { ServiceManager.getService<UserService>() }
    private val waitingRoomChatService: WaitingRoomChatService by lazy { ServiceManager.getService<WaitingRoomChatService>() }

    val waittingRoomStatus = MutableLiveData<Boolean>()
    val totalUnReadCount = MutableLiveData<Long>()
    val inWaitingRoom = MutableLiveData<Boolean>()
    val meetingQuitChange = MutableLiveData<QuitReason?>()
    val connectedChange = MutableLiveData<Boolean>()
    val meetingStatusChange = MutableLiveData<MeetingStatus>()
    val hostInMeetingLiveData = MutableLiveData<Boolean>()
    val roleChangeFailedEvent = MutableLiveData<EventData<Long>>()

    val waitingRoomCustom: WaitingRoomCustom
        get() = waitingRoomService.getWaitingRoomCustom()

    init {
        waitingRoomService.addWaitingRoomServiceListener(this)
        meetingService.addMeetingCallback(this)
        waitingRoomChatService.addChatCallback(this)
        waitingRoomService.checkHostInMeeting()
    }

    /**
     * 有麦克风权限时启动前台保活服务，等候期间音频不被系统回收
     */
    fun keepLive(hasAudioPermission: Boolean) {
        if (hasAudioPermission) {
            KeepLiveService.startService(TangSdkApp.appContext)
        }
    }

    fun blurBackground(imageView: ImageView) {
        imageView.visibility = View.VISIBLE
    }

    /**
     * 有自定义标志时显示标志，否则隐藏标志区域
     */
    fun loadLogo(context: Context, avatarLayout: FrameLayout, logoView: CircleImageView, logo: String?) {
        if (logo.isNullOrEmpty()) {
            avatarLayout.visibility = View.GONE
        } else {
            avatarLayout.visibility = View.VISIBLE
            Glide.with(context).load(logo).into(logoView)
        }
    }

    fun becomeHost() {
        userService.becomeHost()
    }

    fun quit() {
        meetingService.leaveMeeting()
    }

    override fun onCleared() {
        waitingRoomService.removeWaitingRoomServiceListener(this)
        meetingService.removeMeetingCallback(this)
        waitingRoomChatService.removeChatCallback(this)
    }

    // WaitingRoomServiceListener
    override fun onQueryWRStatus(isOpen: Boolean) {
        waittingRoomStatus.postValue(isOpen)
    }

    override fun onSetWRStatusChanged(isOpen: Boolean, userId: Long) {
        waittingRoomStatus.postValue(isOpen)
    }

    override fun onSelfStatusInWaitingRoom(inWaitingRoom: Boolean) {
        this.inWaitingRoom.postValue(inWaitingRoom)
    }

    override fun onHostInMeetingChanged(hostInMeeting: Boolean) {
        hostInMeetingLiveData.postValue(hostInMeeting)
    }

    override fun onChangeUserRoleFailed(errorId: Long) {
        roleChangeFailedEvent.postValue(EventData(errorId))
    }

    override fun onDisConnected() {
        connectedChange.postValue(false)
    }

    override fun onReConnected() {
        connectedChange.postValue(true)
    }

    // MeetingServiceCallBack
    override fun onQuit(reason: QuitReason?) {
        meetingQuitChange.postValue(reason)
    }

    override fun onStatusChanged(status: MeetingStatus) {
        meetingStatusChange.postValue(status)
    }

    // WaitingRoomChatService.ChatServiceCallBack
    override fun onWRTotalPublicUnReadChanged(count: Long) {
        totalUnReadCount.postValue(count)
    }
}
