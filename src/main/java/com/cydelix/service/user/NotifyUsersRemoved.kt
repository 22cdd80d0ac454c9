/*
 * Passes the removed users to each registered callback's onUsersRemoved, in list order.
 */
package com.cydelix.service.user

import com.cydelix.service.bean.GNetUser

private fun UserService.notifyUsersRemoved(removeUsers: List<GNetUser>) {
    userServiceCallBackList.forEach {
        it.onUsersRemoved(removeUsers)
    }
}
