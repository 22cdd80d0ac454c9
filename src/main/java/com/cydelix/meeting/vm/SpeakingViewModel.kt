/*
 * Turns voice-activity callbacks into a list of speaking users for the UI. The callback is
 * registered in init and removed in onCleared. Each callback resolves the ids through the user
 * service and posts the result.
 */
package com.cydelix.meeting.vm

import androidx.lifecycle.MutableLiveData
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.cydelix.service.ServiceManager
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.user.UserService
import com.cydelix.service.util.VoiceInspire

class SpeakingViewModel : BaseViewModel() {


    val speakingList = MutableLiveData<List<GNetUser>>()

    private val userService: UserService by lazy {
        ServiceManager.getService<UserService>()
    }

    fun canShowSpeakingTip(): Boolean = true

    private val inspireCallBack = object : VoiceInspire.VoiceInspireCallBack {
        override fun onVoiceInspire(userIds: List<Long>?) {
            launchUI {
                // A null id list becomes an empty list. Users with a userId of zero or less are
                // dropped, so ids [5, 9], where 9 resolves to userId 0, post only user 5.
                val speakingUsers = userIds.orEmpty().map { userService.findUser(it) }. filter { it.userId > 0 }.toMutableList()
                speakingList.postValue(speakingUsers)
            }
        }
    }

    override fun onCleared() {
        VoiceInspire.removeInspireCallBackList(inspireCallBack)
    }

    init {
        VoiceInspire.addInspireCallBackList(inspireCallBack)
    }


}
