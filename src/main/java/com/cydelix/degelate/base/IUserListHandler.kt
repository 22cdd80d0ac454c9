/*
 * Opens and closes the user list, usually popped up from the bottom.
 */
package com.cydelix.degelate.base

interface IUserListHandler {

    /**
     * 打开用户列表，一般是底部直接弹出
     */
    fun openUserList()

    fun closeUserList()

}
