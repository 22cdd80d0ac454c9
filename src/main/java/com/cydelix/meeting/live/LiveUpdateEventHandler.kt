/*
 * Carries two streams of Long events, one for syncing live state and one for updating live
 * duration.
 */
package com.cydelix.meeting.live

import com.sellelor.common.livedata.DefaultEventLiveData
import com.sellelor.common.mvvm.mvvm.BaseViewModel

/**
 * 用于通知直播状态同步
 */
class LiveUpdateEventHandler : BaseViewModel() {
    val updateLiveStateEvent: DefaultEventLiveData<Long> = DefaultEventLiveData<Long>()

    //更新直播时长
    val updateLiveDurationEvent: DefaultEventLiveData<Long> = DefaultEventLiveData<Long>()
}
