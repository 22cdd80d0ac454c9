package com.sellelor.loginsdk.vo

/**
 * What handleLogin asks its caller to do when a UMS result does not log in at once.
 */
enum class LoginHelperCallBack {
    NEED_RE_LOGIN, // the result has no token: log in again
    NEED_CHOOSE_COMPANY // the account belongs to several companies: confirm one
}
