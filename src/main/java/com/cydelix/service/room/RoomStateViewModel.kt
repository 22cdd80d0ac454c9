/*
 * Holds room UI state as LiveData that views observe, covering whether hand-raise and sharing are
 * enabled and the latest room id. The host and assistant checks read the current self user from
 * ConfigService and count a missing self as false.
 */
package com.cydelix.service.room

import androidx.lifecycle.MutableLiveData
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.cydelix.service.ConfigService

class RoomStateViewModel : BaseViewModel() {

    val handUpEnable = MutableLiveData<Boolean>(true)
    val shareEnable = MutableLiveData<Boolean>()

    val roomIdChange = MutableLiveData<Long>()

    /**
     * A roll call is running in the current room.
     */
    var isInRoomCall = false

    fun isHost() = ConfigService.getSelf()?.isRoleMaster() == true

    fun isAssistant() = ConfigService.getSelf()?.isJointHost() == true

    /**
     * These update methods assign value directly, so they must run on the main thread, as
     * LiveData.setValue requires.
     */
    fun updateHandUpState(enable: Boolean) {
        handUpEnable.value = enable
    }

    fun updateRoomId(oldRoomId: Long, newRoomId: Long) {
        roomIdChange.value = newRoomId
    }

    fun updateShareState(enable:Boolean) {
        shareEnable.value = enable
    }

}
