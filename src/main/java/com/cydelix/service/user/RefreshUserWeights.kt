/*
 * Recomputes each given user's weight, logs the elapsed milliseconds, then notifies every
 * registered callback.
 */
package com.cydelix.service.user

import com.cydelix.service.bean.GNetUser

import android.util.Log

/**
 * 更新用户列表中所有人员权重
 *
 */

private fun UserService.refreshUserWeights(userList: List<GNetUser>) {
    val begin = System.currentTimeMillis()
    userList.forEach { it.initWeight() }
    Log.w("UserExt", "updateUserWeight, cost time: ${System.currentTimeMillis() - begin}")
    // Callbacks run only after every weight is recomputed, so they never see a half-updated list.
    userServiceCallBackList.forEach {
        it.onUserListWeightChanged()
    }
}
