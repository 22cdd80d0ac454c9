/*
 * Lists the kinds of login request; the constants carry no data or behavior beyond their names.
 */
package com.sellelor.router.login.param

enum class LoginCommand {

    /**
     * 默认登录
     */
    COMMON,

    /**
     * 处于冲突状态的登录
     */
    CONFLICT,

    /**
     * 从离职状态返回的登录
     */
    LEAVE_OFFICE,

    /**
     * token过期，需要重新登录
     */
    TOKEN_EXPIRED,

    /**
     * 未登录，需要参加会议之前先要登录
     */
    JOIN_NEED_LOGIN
}
