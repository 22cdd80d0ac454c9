/*
 * Tells every registered callback about newly added users, then updates those users' weights.
 */
package com.cydelix.service.user

import com.cydelix.service.bean.GNetUser

private fun UserService.notifyUsersAdded(newUsers: List<GNetUser>) {
    userServiceCallBackList.forEach {
        it.onUsersAdded(newUsers)
    }
    updateUserWeight(newUsers)
}
