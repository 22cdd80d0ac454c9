/*
 * Listens for custom reward messages from construction until release, decides whether each reward
 * should be shown to the local user, and passes the shown ones to InteractionHelper. The decision
 * compares the room of the targeted user, or the listed rooms, with the local user's current room
 * and checks whether a group discussion has started. Callers can register and unregister reward
 * callbacks.
 */
package com.cydelix.service

import com.sellelor.common.utils.LogUtil
import com.cydelix.data.Rewards
import com.cydelix.interact.InteractionHelper
import com.cydelix.meeting.bizeditor.edu.RoomState
import com.cydelix.message.CustomizedMessageListener
import com.cydelix.message.CustomizedMessageManager
import com.cydelix.service.base.BaseService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

class RewardService() : BaseService() {

    private val rewardCallBackList = mutableListOf<RewardServiceCallback>()

    // Takes the shared user service from ServiceManager, creating and registering it on first use
    private val userService by lazy {
        if (ServiceManager.serviceMap[UserService::class.java] == null) {
            LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
            val service = ServiceManager.userServiceClz.newInstance() as UserService
            ServiceManager.serviceMap[UserService::class.java] = service
            // The same instance is stored under both keys, so later lookups for RoomUserService
            // get this user service too.
            ServiceManager.serviceMap[RoomUserService::class.java] = service
        }
        ServiceManager.serviceMap[UserService::class.java] as UserService
    }

    private val customizedMessageListener = object : CustomizedMessageListener() {
        override fun onReceiveRewards(from: Long, data: String) {
            val rewards = Rewards.fromJson(data)
            // 过滤皇冠贴纸,群讨中非本组不显示
            val isShowRewards = if (rewards.userIds.isNotEmpty()) {
                // Only the first user id is checked. For userIds [7, 9], with user 7 and self both
                // in room 3, the reward is shown.
                rewards.userIds.firstOrNull()?.let {
                    userService.findUser(it).currentRoomId == userService.self.currentRoomId
                } ?: true
            } else {
                // With no user ids, a room list that leaves out self's room hides the reward only
                // while a group discussion has started. A null room state counts as not started,
                // so the reward is shown.
                if (rewards.roomIds.isNotEmpty() && !rewards.roomIds.contains(userService.self.currentRoomId)) {
                    !(RoomState.roomState?.isGroupDiscussionStart ?: false)
                } else {
                    true
                }
            }

            if (isShowRewards) {
                InteractionHelper.onReceiveRewards(from, rewards)
            }
        }

    }

    /**
     * The listener is registered at construction and removed in release.
     */
    init {
        CustomizedMessageManager.addCustomizedMessageListener(customizedMessageListener)
    }

    fun addRewardServiceCallback(callback: RewardServiceCallback) {
        // The contains check keeps each callback in the list at most once.
        if (!rewardCallBackList.contains(callback)) {
            rewardCallBackList.add(callback)
        }
    }

    fun removeRewardServiceCallback(callback: RewardServiceCallback) {
        if (rewardCallBackList.contains(callback)) {
            rewardCallBackList.remove(callback)
        }
    }

    override fun release() {
        super.release()
        CustomizedMessageManager.removeCustomizedMessageListener(customizedMessageListener)
    }

    interface RewardServiceCallback {
        /**
         * The empty default body lets implementers leave this method out.
         */
        fun onUpdateCrownSticker(userIds: List<Long>) {
            // default implementation
        }
    }
}
