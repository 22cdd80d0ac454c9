package com.sellelor.account.constants

/**
 * getLoginCommand never returns LEAVE_OFFICE or JOIN_NEED_LOGIN.
 */
enum class LoginCommand {
    COMMON, // 普通错误

    CONFLICT, // 冲突登录

    LEAVE_OFFICE, // 在职交接

    TOKEN_EXPIRED, // token过期

    JOIN_NEED_LOGIN // 游客入会之登录
}
