/*
 * Holds string keys for the account module; each one starts with the same package-style prefix, so
 * it cannot clash with keys from other modules.
 */
package com.sellelor.account.constants

object AccountConstants {
    /**
     * The keys are joined at compile time, so ACTION_LOGOUT is exactly
     * "com.sellelor.account.action_logout".
     */
    private const val PREFIX = "com.sellelor.account."
    const val ACTION_LOGOUT = PREFIX + "action_logout"

    const val EXTRA_LOGIN_COMMAND = PREFIX + "extra_login_command"
    const val EXTRA_LOGIN_CODE = PREFIX + "extra_login_code"
}
