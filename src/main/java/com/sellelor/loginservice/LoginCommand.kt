/*
 * Startup modes that showLoginUI passes on to the login screen.
 */
package com.sellelor.loginservice

enum class LoginCommand {
    COMMON,
    CONFLICT,
    LEAVE_OFFICE,
    TOKEN_EXPIRED,
    JOIN_NEED_LOGIN
}
