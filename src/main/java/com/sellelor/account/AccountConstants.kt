/*
 * Holds the logout broadcast's action and extra keys, all placed under one shared package prefix.
 */
package com.sellelor.account

object AccountConstants {

    private const val PREFIX = "com.sellelor.account."

    const val ACTION_LOGOUT = "${PREFIX}action_logout"
    const val EXTRA_LOGIN_COMMAND: String = "${PREFIX}extra_login_command"
    const val EXTRA_LOGIN_CODE: String = "${PREFIX}extra_login_code"

}
