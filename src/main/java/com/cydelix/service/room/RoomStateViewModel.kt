package com.cydelix.service.room

import androidx.lifecycle.MutableLiveData
import com.sellelor.common.mvvm.mvvm.BaseViewModel

class RoomStateViewModel : BaseViewModel() {

    /**
     * handUpEnable starts true, but shareEnable holds null until updateShareState is first called.
     */
    val handUpEnable = MutableLiveData<Boolean>(true)
    val shareEnable = MutableLiveData<Boolean>()

    val roomIdChange = MutableLiveData<Long>()

    fun updateHandUpState(enable: Boolean) {
        handUpEnable.value = enable
    }

    /**
     * oldRoomId is ignored, so observers only ever receive the new id.
     */
    fun updateRoomId(oldRoomId: Long, newRoomId: Long) {
        roomIdChange.value = newRoomId
    }

    fun updateShareState(enable:Boolean) {
        shareEnable.value = enable
    }

}
