package com.cydelix.meeting.vm

import androidx.lifecycle.MutableLiveData
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.cydelix.messenger.MessageListener
import com.cydelix.messenger.MessageService

/**
 * Web chat unread count of the meeting's chat room.
 */
class MessageViewModel : BaseViewModel() {

    val webChatUnReadCountLiveData = MutableLiveData<Long>()

    private val messageListener = object : MessageListener {
        override fun onWebChatUnReadCountChanged(webChatUnReadCount: Long) {
            webChatUnReadCountLiveData.postValue(webChatUnReadCount)
        }
    }

    init {
        MessageService.addMessageListener(messageListener)
    }

    /**
     * 进入聊天室后清除未读数
     */
    fun clearWebChatUnReadCount(roomId: Long) {
        webChatUnReadCountLiveData.postValue(0L)
    }

    override fun onCleared() {
        MessageService.removeMessageListener(messageListener)
    }
}
