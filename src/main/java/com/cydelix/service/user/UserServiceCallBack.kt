/*
 * Defines the listener contract for user-list and per-user changes. Every method has an empty
 * default body, so implementers override only the events they need. Listeners get these calls
 * through the service's callback list, as the add, remove and weight-refresh notifiers show.
 */
package com.cydelix.service.user

import com.cydelix.service.bean.GNetUser
import com.cydelix.service.bean.UserListReq

interface UserServiceCallBack {
    fun onUserOnStageIndexChanged(user: GNetUser, oldValue : Int) {}
    fun onUserTagChanged(oldTag: String?, user: GNetUser) {}
    fun onUserCustomStrChanged(user: GNetUser) {}
    fun onUserCustomStrChanged(user: GNetUser, oldCustomStr: GNetUser.CustomStr?) {}
    fun onUserCurrentRoomIdChanged(user: GNetUser, oldRoomId: Long, newRoomId: Long) {}
    fun onUserPresetRoomIdChanged(user: GNetUser, oldRoomId: Long, newRoomId: Long) {}
    fun onUserSyncListChanged(userListReq: UserListReq) {}
    /**
     * Called by notifyUsersAdded before updateUserWeight runs for the same users.
     */
    fun onUsersAdded(userList: List<GNetUser>) {}
    fun onUsersRemoved(userList: List<GNetUser>) {}
    fun onUserSpeakingChanged(user: GNetUser) {}

    fun onUserListChanged(users: List<GNetUser>) {}
    /**
     * Carries no data and is fired by refreshUserWeights after all weights are recomputed.
     */
    fun onUserListWeightChanged() {}
    fun onUserRoleChanged(user: GNetUser, oldRoles: Long) {}
    fun onUserPowerChanged(user: GNetUser, oldValue: String, operatorId: Long) {}
    fun onUserPropertiesChanged(user: GNetUser) {}
    fun onUserNameChanged(user: GNetUser) {}
    fun onUserVideosChanged(user: GNetUser) {}
    fun onStarsChanged(user: GNetUser) {}
    fun onTempStarsChanged(user: GNetUser) {}
    fun onUserCameraError(user: GNetUser) {}
    /**
     * Either argument may be null, so a host can appear or disappear.
     */
    fun onHostChanged(oldUser: GNetUser?, newUser: GNetUser?) {}
    fun onJointHostChanged(user: GNetUser, isJointHost: Boolean) {}
    fun onGuestRoleChanged(user: GNetUser, isGuest: Boolean) {}
    fun onInviteSpeakChanged(user: GNetUser) {}
    fun onMainSpeakerChanged(oldUser: GNetUser?, newUser: GNetUser?, operatorId: Long) {}
    fun onChangeRoleFailed(errorId: Long) {}
    fun onMemberCountChanged(oldCount: Int, newCount: Int) {}
    //等待室用户离开
    fun onWaitingRoomUsersRemoved(userIdList: List<Long>?) {}
    //等待室有新用户进来
    fun onWaitingRoomUsersAdded(userList: List<GNetUser>) {}

    fun onUsersInitialed() {}

    fun onRoleLost(roleList: List<Long>) {}
}
