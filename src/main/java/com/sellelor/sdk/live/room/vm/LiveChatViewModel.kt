/*
 * Bridges the live core SDK's chat service to the UI through LiveData fields. Construction
 * registers a connection listener and a chat listener, and history is loaded once a connection
 * exists. Incoming messages, deletions, mutes and announcement changes each go to their own
 * LiveData. Send, delete, mute and announcement calls go straight to the chat service and fall
 * back to false or no action when it is absent. onCleared removes both listeners.
 */
package com.sellelor.sdk.live.room.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.meeting.ConnectListener
import barrage.BarrageMessage
import com.sellelor.live.bean.QSMessageInfo
import com.sellelor.live.sdk.QSLiveCoreSDK
import com.sellelor.sdk.live.QSLiveSDK
import com.sellelor.sdk.live.room.bean.convertBarrage
import com.cydelix.service.ConfigService
import kotlinx.coroutines.launch
import live.message.LiveMessageListener
import app.live2.Logger2

class LiveChatViewModel : ViewModel() {

    val barrageEnableLiveData = MutableLiveData<Boolean>()

    val messageHistoryLiveData = MutableLiveData<List<BarrageMessage>>()

    val announcementEnableLiveData = MutableLiveData<Boolean>()

    val messageAddLiveData = MutableLiveData<BarrageMessage>()
    val messageRemoveLiveData = MutableLiveData<String>()

    val muteMemberLiveData = MutableLiveData<String>()
    val muteAllLiveData = MutableLiveData<Boolean>()

    val connectResultLiveData = MutableLiveData<Boolean>()

    val keyboardHeightLiveData = MutableLiveData<Int>()

    val chatStashLiveData = MutableLiveData<String>()

    val announcementLiveData = MutableLiveData<String>()

    /**
     * On success, the chat listener is registered again because getChatService may have returned
     * null during init. On failure, the live session is exited and false is posted.
     */
    private val connectCallback = object : ConnectListener {
        override fun onConnectSuccess() {
            QSLiveCoreSDK.getChatService()?.addCallback(chatCallback)
            fetchHistoryMessage()
            connectResultLiveData.postValue(true)
        }

        override fun onConnectFailed(code: Int, message: String) {
            QSLiveSDK.exitLive()
            connectResultLiveData.postValue(false)
        }

    }

    private val chatCallback = object : LiveMessageListener {
        override fun onMessageDeleted(commentId: String) {
            messageRemoveLiveData.postValue(commentId)
        }

        override fun onReceiveChatRoomMessage(message: QSMessageInfo) {
            // Unlike the other callbacks, this sets the value directly, which LiveData allows only
            // on the main thread. Each message is delivered at once rather than merged with later
            // ones as postValue can do.
            messageAddLiveData.value = message.convertBarrage()
        }

        override fun onMemberMuted(userId: String) {
            muteMemberLiveData.postValue(userId)
        }

        override fun onMuteAll(isMute: Boolean) {
            muteAllLiveData.postValue(isMute)
        }

        override fun onAnnouncementChanged(announcement: String) {
            announcementLiveData.postValue(announcement)
        }
    }

    //是否开启弹幕模式
    private var isBarrageOn = false


    init {
        QSLiveCoreSDK.addConnectListener(connectCallback)
        QSLiveCoreSDK.getChatService()?.addCallback(chatCallback)
        // Covers a connection made before this view model existed, when history must still be
        // loaded and success reported.
        if (QSLiveCoreSDK.isConnected) {
            Logger2.instance.log("LiveChat", "live sdk is connected when init live chat viewModel")
            connectResultLiveData.postValue(true)
            fetchHistoryMessage()
        }
        // The barrage flag starts from the configured default and is changed afterwards only by
        // toggleBarrage.
        isBarrageOn = ConfigService.livingBarrageDefaultOpen
        barrageEnableLiveData.postValue(isBarrageOn)
    }

    override fun onCleared() {
        QSLiveCoreSDK.removeConnectListener(connectCallback)
        QSLiveCoreSDK.getChatService()?.removeCallback(chatCallback)
    }

    private fun fetchHistoryMessage() {
        val info = QSLiveCoreSDK.activityInfo
        // Large live sessions skip history entirely, so messageHistoryLiveData is never posted for
        // them. A null activityInfo does not skip.
        if (info?.isLargeLive == true) return
        viewModelScope.launch {
            val messages = QSLiveCoreSDK.getChatService()?.getHistoryMessageList()
            val list = arrayListOf<BarrageMessage>()
            // map is used only for its side effect. A null result from the service posts an empty
            // list; three history messages post three converted barrages.
            messages?.map {
                list.add(it.convertBarrage())
            }
            messageHistoryLiveData.postValue(list)
        }
    }

    fun toggleBarrage() {
        isBarrageOn = !isBarrageOn
        barrageEnableLiveData.postValue(isBarrageOn)

    }

    fun sendMessage(content: String) {
        // A content of only spaces, such as "   ", returns without sending anything.
        if(content.isBlank()) return
        val msg = QSMessageInfo()
        msg.message = content
        Logger2.instance.log("LiveMessage", "chatService: ${QSLiveCoreSDK.getChatRoomService()}")
        val result = QSLiveCoreSDK.getChatService()?.sendMessage(msg)
        // The returned id doubles as the success signal: when it is null, nothing is echoed
        // locally and the chat count is not increased.
        msg.uuid = result
        Logger2.instance.log("LiveMessage", "message uuid: $result")
        if (msg.uuid != null) {
            messageAddLiveData.postValue(msg.convertBarrage())
            QSLiveCoreSDK.getReportService()?.increaseChatNumber()
        }
    }

    fun setKeyboardHeight(height: Int) {
        keyboardHeightLiveData.postValue(height)
    }

    fun deleteMessage(uuid: String) {
        viewModelScope.launch {
            QSLiveCoreSDK.getChatService()?.deleteMessage(uuid)
        }
    }

    suspend fun isSelfMuted(): Boolean {
        return QSLiveCoreSDK.getChatService()?.isCurrentUserMuted() ?: false
    }

    suspend fun isUserMuted(userId: String): Boolean {
        return QSLiveCoreSDK.getChatService()?.isUserMuted(userId) ?:false
    }

    /**
     * A checked state mutes the user and an unchecked one unmutes them. Either returns false when
     * no chat service is available.
     */
    suspend fun muteMember(isChecked: Boolean, userId: String, nickName: String): Boolean {
        return if (!isChecked) {
            QSLiveCoreSDK.getChatService()?.unmuteMember(userId) ?:false
        } else {
            QSLiveCoreSDK.getChatService()?.muteMember(userId, nickName) ?:false
        }
    }

    suspend fun isMuteAll(): Boolean{
        return QSLiveCoreSDK.getChatService()?.isMuteAll() ?:false
    }

    suspend fun getAnnouncement(): String {
        var announcement = QSLiveCoreSDK.getChatService()?.getAnnouncement()
        // When the chat service gives null or empty, the activity info's announcement is used,
        // then "". The trimmed text is both posted and returned, so " hi " becomes "hi".
        if (announcement.isNullOrEmpty()) {//当拉取不到值的时候
            announcement = QSLiveCoreSDK.activityInfo?.getAnnouncement() ?: ""
        }
        announcementLiveData.postValue(announcement.trim())
        return announcement.trim()
    }

    fun isAnnouncementEnable(): Boolean {
        // The flag is posted for observers and also returned to the caller, and is false when no
        // activity info exists.
        val enable = QSLiveCoreSDK.activityInfo?.isAnnouncementEnable() ?: false
        announcementEnableLiveData.postValue(enable)
        return enable
    }

    suspend fun setAnnouncement(text: String): Boolean {
        return QSLiveCoreSDK.getChatService()?.setAnnouncement(text)?:false
    }

    fun isSensitiveWord(message: String): Boolean {
        return QSLiveCoreSDK.getChatService()?.containsSensitiveWord(message)?:false
    }

    companion object {
        private const val TAG = "LiveChat"
    }
}
