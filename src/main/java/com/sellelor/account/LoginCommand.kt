package com.sellelor.account

/**
 * 登录指令
 */
enum class LoginCommand {
    //普通登录
    COMMON,
    //互踢
    CONFLICT,
    //离职
    LEAVE_OFFICE,
    //令牌过期
    TOKEN_EXPIRED,
    //加入后需要重新登录
    JOIN_NEED_LOGIN
}
