/*
 * Integer result codes for login and for entering a session, where zero means success.
 */
package com.sellelor.sdk.messenger.nim

object ConnectResult {
    //登录成功
    const val SUCCESS = 0

    //登录失败
    const val LOGIN_FAILED = 1

    //进入会话界面失败
    const val ENTER_FAILED = 2

    //用户账号异常
    const val ACCOUNT_EXCEPTION = 3
}
