/*
 * Relays announcements from the core SDK's announcement service to the live room screen. Scrolling
 * barrage text goes to a plain LiveData, and popup text goes to an event LiveData after filtering
 * out the viewer's own announcements. The callback is added when the view model is built and
 * removed in onCleared, so it lives exactly as long as the view model.
 */
package com.sellelor.sdk.live.room.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import announcement.AnnouncementListener
import com.sellelor.common.livedata.DefaultEventLiveData
import com.sellelor.common.livedata.EventData
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.live.sdk.QSLiveCoreSDK
import app.live2.Logger2

class LiveAnnouncementViewModel : BaseViewModel() {

    // 公告弹窗
    private val announcementPopupEvent = DefaultEventLiveData<String>()

    // 流动弹幕
    private val announcementLiveData = MutableLiveData<String>()

    // 只允许订阅一次
    private var popupObserver: Observer<EventData<String>>? = null

    private val announcementCallback = object : AnnouncementListener {
        override fun onBarrageAnnouncementChanged(data: String) {
            // postValue lets the SDK call this from any thread; if several values arrive before
            // the main thread runs, observers see only the latest.
            announcementLiveData.postValue(data)
        }

        override fun onPopupAnnouncementChanged(data: String, publisher: String) {
            // 过滤自身发送的公告
            val tempUserId = QSLiveCoreSDK.refreshMessengerInitParam()?.tempUserId ?: ""
            // A popup passes only when the publisher is non-empty and differs from the local
            // temporary user id; with a null init param, tempUserId becomes "", so any non-empty
            // publisher passes.
            if(!publisher.isNullOrEmpty() && tempUserId != publisher) {
                announcementPopupEvent.setData(data)
            }
        }
    }

    init {
        Logger2.instance.info("AnnouncementViewModel", "init")
        QSLiveCoreSDK.getAnnouncementService()?.addCallback(announcementCallback)
    }

    override fun onCleared() {
        QSLiveCoreSDK.getAnnouncementService()?.removeCallback(announcementCallback)
        super.onCleared()
    }

    fun getAnnouncementLiveData(): MutableLiveData<String> {
        return announcementLiveData
    }

    fun getAnnouncementPopupEvent(): DefaultEventLiveData<String> {
        return announcementPopupEvent
    }

    fun observerAnnouncementPopupEventOnce(owner: LifecycleOwner, observer: Observer<EventData<String>>) {
        // popupObserver is never reset, so only the first call registers; every later call, even
        // with another owner, does nothing for the life of this view model.
        if(popupObserver == null) {
            popupObserver = observer
            // sticky: a popup this view model was handed before the screen observed it still shows
            announcementPopupEvent.observeSticky(owner, observer)
        }
    }
}
