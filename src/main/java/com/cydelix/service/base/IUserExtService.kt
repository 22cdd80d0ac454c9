/*
 * Declares user ordering and grouping logic. It keeps the group mode, users brought to the front,
 * and per-user share state. Changes go out to registered UserExtCallback listeners.
 */
package com.cydelix.service.base

import com.cydelix.service.UserListGroupEnum
import com.cydelix.service.bean.GNetUser

/**
 * **Functions**: 涉及人员的业务逻辑（置顶、排序、分组等）
 */
abstract class IUserExtService : BaseService() {

    abstract fun addUserExtCallback(userExtCallBack: UserExtCallback)

    abstract fun removeUserExtCallback( userExtCallBack : UserExtCallback )

    abstract fun getGroupMode(): UserListGroupEnum

    abstract fun notifyGroupChanged(mode: UserListGroupEnum)

    /**
     * Every callback has an empty default body, so implementers override only the events they
     * need.
     */
    interface UserExtCallback {

        // users is typed List<Any>, so receivers must type-check or cast each element.
        fun onUserOrderChanged(
            users: List<Any>,
            topSet: Set<Long>,
            groupType: UserListGroupEnum,
            count: Long
        ) {
        }

        fun onNewMessageReceived(sender: GNetUser) {

        }

        fun onUserShareChanged(user: GNetUser,isShare: Boolean){

        }

        fun onUserCancelFront(user: GNetUser){

        }

        fun onUserBringFront(user: GNetUser){

        }
    }

    abstract fun initOrderedUsers(): Boolean

    abstract fun isUserInFront(id: Long): Boolean

    abstract fun updateUserShare(userId: Long,isShare: Boolean)

    abstract fun bringUserToFront(user: GNetUser): Boolean

    abstract fun cancelFrontUser(user: GNetUser): Boolean

}
