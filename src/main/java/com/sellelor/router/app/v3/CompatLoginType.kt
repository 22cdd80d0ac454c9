/*
 * Login kinds that getLoginType reports, with UNKNOWN beside account and mobile login.
 */
package com.sellelor.router.app.v3

enum class CompatLoginType {
    UNKNOWN, ACCOUNT_LOGIN, MOBILE_LOGIN
}
