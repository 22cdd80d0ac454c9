/*
 * Each read goes back to the current account, so values follow the signed-in user.
 */
package com.sellelor.network

import com.sellelor.account.UserManager

internal val SESSION_ID: String
    get() = UserManager.getAccount().sessionId

internal val USER_ID: Int
    get() = UserManager.getAccount().userId
