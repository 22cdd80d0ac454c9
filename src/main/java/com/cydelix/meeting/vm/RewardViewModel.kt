/*
 * Relays user and reward service events to the UI through LiveData. It registers itself with the
 * reward service and an inner callback with the user service when it is created, and removes both
 * in onCleared. Star changes go to starLiveData, and crown updates stamp crownShowTime on each
 * user before the id list is published.
 */
package com.cydelix.meeting.vm

import androidx.lifecycle.MutableLiveData
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.cydelix.service.RewardService
import com.cydelix.service.ServiceManager
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.user.UserService
import com.cydelix.service.user.UserServiceCallBack

class RewardViewModel : BaseViewModel(),
    RewardService.RewardServiceCallback {

    private val userService: UserService by lazy {
        ServiceManager.getService<UserService>()
    }

    private val rewardService: RewardService by lazy {
        ServiceManager.getService<RewardService>()
    }

    val crownStickerLiveData = MutableLiveData<List<Long>>(null)

    val starLiveData = MutableLiveData<GNetUser>(null)

    /**
     * Permanent and temporary star changes both publish the same user, so observers cannot tell
     * which one happened.
     */
    private val userServiceCallBack = object : UserServiceCallBack {

        override fun onStarsChanged(user: GNetUser) {
            starLiveData.value = user
        }

        override fun onTempStarsChanged(user: GNetUser) {
            starLiveData.value = user
        }

    }


    init {
        userService.addUserCallback(userServiceCallBack)
        rewardService.addRewardServiceCallback(this)
    }

    override fun onCleared() {
        userService.removeUserCallback(userServiceCallBack)
        rewardService.removeRewardServiceCallback(this)
    }

    /**
     * Users are stamped before the LiveData fires, so observers see the new crownShowTime. An
     * empty list is still published.
     */
    override fun onUpdateCrownSticker(userIds: List<Long>) {
        for(userId in userIds){
            userService.findUser(userId).crownShowTime = System.currentTimeMillis()
        }
        crownStickerLiveData.value = userIds
    }

}
