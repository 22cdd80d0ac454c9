/*
 * Declares the raw participant data contract. It covers registering UserServiceCallBack listeners,
 * counting and listing users, and looking up self, speaker or a user by id. It also covers kicking
 * and renaming users, and granting, switching or removing roles, including joint hosts. Most
 * mutations report success as a Boolean.
 */
package com.cydelix.service.base

import com.cydelix.service.bean.GNetUser
import com.cydelix.service.bean.UserListResult
import com.cydelix.service.user.UserServiceCallBack

/**
 * **Functions**:
 * 和人员相关的服务--增删查等人员操作
 *
 * 这里只是服务等提供功能--不包含业务逻辑（置顶、过滤，排序、分配角色等等）而是专注与 数据处理
 *
 * 建议有角色变化的数据再请求一遍最新的人员列表
 */
abstract class IUserService : BaseService() {

    abstract fun addUserCallback(userCallBack: UserServiceCallBack)

    abstract fun getUserCallbacks(): List<UserServiceCallBack>

    abstract fun removeUserCallback( userCallBack: UserServiceCallBack)

    abstract fun getUserCount(): Long

    /**
     * needFilter defaults to true, and overriding implementations inherit that default.
     */
    abstract fun getOnLineUsers(needFilter: Boolean = true): List<GNetUser>

    /**
     * Suspending, so it must be called from a coroutine or another suspend function, unlike the
     * synchronous getOnLineUsers.
     */
    abstract suspend fun getAllUsers() : UserListResult

    abstract fun getSelf(): GNetUser?

    abstract fun getMyUid(): Long

    abstract fun getSpeaker(): GNetUser?

    abstract fun findUserInAll(uUserID: Long): GNetUser?

    abstract fun findUser(uUserID: Long): GNetUser?

    abstract fun kickOutUser(uUserID: Long): Boolean

    abstract fun renameDataUser(user: GNetUser, destName: String): Boolean

    abstract fun renamePhoneUser(user: GNetUser, destName: String): Boolean

    // 会议中是否存在主持人
    abstract fun hasMasterInMeeting(): Boolean

    /**
     * Works on one user. addPowers and removePowers take lists of user ids and roles instead.
     */
    abstract fun setPowers(uUserID: Long, roleList: MutableList<Long>?): Boolean

    abstract fun addPowers(userIds: List<Long>?, userRoles: List<Long>?): Boolean

    abstract fun removePowers(userIds: List<Long>?, userRoles: List<Long>?): Boolean

    abstract fun switchMaster(fromUser: GNetUser, toUser:GNetUser): Boolean

    abstract fun switchSpeaker(fromUser: GNetUser?, toUser: GNetUser): Boolean

    abstract fun switchUserPower(uSrcUserID: Long, uDestUserID: Long, uSwitchedRole: Long): Boolean

    abstract fun makeJointHost(userId: Long, roleId: Long): Boolean

    abstract fun getJointHosts(): List<GNetUser>

    abstract fun addJointHost(userId: Long): Boolean

    abstract fun cancelJointHost(userId: Long): Boolean

    abstract fun getJoinHostCount(): Long

    abstract fun muteAll(enableSelfUnMute: Boolean): Boolean

    abstract fun recoverPower(fromUserId: Long, role: Long): Boolean

    abstract fun getOnlineTangUserCount(): Long

    abstract fun getOnlineUserCount(): Long

    abstract fun isSyncOn(): Boolean
}
