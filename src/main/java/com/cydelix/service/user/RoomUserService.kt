/*
 * Narrows the inherited UserService views to the breakout room the local user is in while a room
 * discussion runs. roomId follows the local user through notifyUserRoomIdChanged and
 * onRoomUserChanged. isRoomDiscussionStart is switched by onRoomDiscussionStatusChanged, which
 * then refreshes the list. The overridden lookups drop users whose currentRoomId differs, except
 * for a master or join host in main room 300, who sees everyone.
 */
package com.cydelix.service.user

import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.bizeditor.edu.RoomState
import com.cydelix.service.ConfigService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.bean.UserListResult

/**
 * 分组讨论时按房间过滤用户的用户服务（房间号 300 为主房间）
 */
class RoomUserService @Throws(IllegalAccessException::class, InstantiationException::class)
constructor() : UserService() {

    /**
     * Starts at main room 300 until a room change for the local user arrives.
     */
    private var roomId: Long = 300L
    private var isRoomDiscussionStart = false

    override fun findUser(uUserID: Long): GNetUser {
        var user = super.findUser(uUserID)
        if (isRoomDiscussionStart)
            // During a discussion, a user in another room comes back as an empty GNetUser instead
            // of null.
            if (user.currentRoomId != roomId) user = GNetUser()
        return user
    }

    override suspend fun getAllUsers(): UserListResult {
        // 分组讨论中，除主房间的主持人外，只返回当前房间的用户
        if (!isRoomDiscussionStart ||
            (roomId == 300L && self.isRoleMasterOrJoinHost)
        ) return super.getAllUsers()

        val allUsers = super.getAllUsers()
        // Replaces userList on the same result object that the base class returned.
        allUsers.userList = allUsers.userList.filter { it.currentRoomId == roomId }
        return allUsers
    }

    override fun getOnLineUsers(needFilter: Boolean): List<GNetUser> {
        // When needFilter is false, room filtering is skipped even during a discussion.
        if (!needFilter) return super.getOnLineUsers(false)
        return if (!isRoomDiscussionStart ||
            (roomId == 300L && self.isRoleMasterOrJoinHost)
        ) super.getOnLineUsers(false)
        else super.getOnLineUsers(false).filter { it.currentRoomId == roomId }
    }

    override fun getSpecificUsers(users: List<Any>): MutableList<Any> {
        return if (!isRoomDiscussionStart ||
            (roomId == 300L && self.isRoleMasterOrJoinHost)
        ) super.getSpecificUsers(users)
        else {
            super.getSpecificUsers(users).filter {
                // Entries that are not GNetUser always pass; only GNetUser entries are checked by
                // room.
                if (it is GNetUser) it.currentRoomId == roomId else true
            }.toMutableList()
        }
    }

    override fun notifyUserRoomIdChanged(user: GNetUser, oldRoomId: Long, newRoomId: Long) {
        // Only the local user's move changes state. Moving to room 305, for example, sets roomId
        // to 305, clears isMainTeam and sets isCurrentMainRoom to false. The base class is
        // notified for every user.
        if (user.isMySelf) {
            ConfigService.isMainTeam = newRoomId == 300L
            roomId = newRoomId
            RoomState.update { it?.copy(isCurrentMainRoom = newRoomId == 300L) }
        }
        super.notifyUserRoomIdChanged(user, oldRoomId, newRoomId)
    }

    fun onRoomDiscussionStatusChanged(isStart: Boolean) {
        // A repeated value is ignored, so the list refreshes only on a real change.
        if (isRoomDiscussionStart == isStart) return
        LogUtil.i(
            TAG,
            "onRoomDiscussionStatusChanged : $isStart",
        )
        isRoomDiscussionStart = isStart
        refreshUserList()
    }

    fun onRoomUserChanged(userId: Long, presetRoomId: Long, currentRoomId: Long) {
        // The lookup goes through the room-filtered findUser above.
        if (findUser(uUserID = userId).isMySelf) {
            roomId = currentRoomId
        }
    }

    companion object {
        const val TAG = "RoomUserService"
    }
}
