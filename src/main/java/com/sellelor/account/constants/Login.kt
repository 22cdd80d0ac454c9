/*
 * Turns a login result code into the command the login flow should act on, and also defines the
 * fixed client type 2 and product type "meeting". A success code gives null, which means no
 * command.
 */
package com.sellelor.account.constants

/**
 * 对登录错误码进行归纳, 得到对应的登录指令
 */
 fun getLoginCommand(authLoginCode: Int): LoginCommand?{
    // The branches are checked from top to bottom. For example, 12115 gives CONFLICT, 12118 and
    // 7000026 give COMMON, and any code not listed, such as 14908 or 404, falls to TOKEN_EXPIRED.
    // LEAVE_OFFICE and JOIN_NEED_LOGIN are never returned.
    return when {
        authLoginCode == ErrorCode.OK.code -> {
            null
        }
        // -1 goes to TOKEN_EXPIRED here, so it gets the same result as an unknown code.
        authLoginCode == ErrorCode.ERROR.code
            || authLoginCode == ErrorCode.TOKEN_ERROR.code
            || authLoginCode == ErrorCode.LOCAL_REFRESH_TOKEN_EXPIRED.code
            || authLoginCode == ErrorCode.TOKEN_CANNOT_FIND_USER.code
            || authLoginCode == ErrorCode.LOCAL_TOKEN_EXPIRED.code
            || authLoginCode == ErrorCode.TOKEN_EXPIRED.code
            -> LoginCommand.TOKEN_EXPIRED

        authLoginCode == ErrorCode.IS_LOGINED_ON_OTHER_DIVICE.code -> LoginCommand.CONFLICT

        authLoginCode == ErrorCode.PRODUCT_NEED_RECHARGE.code -> LoginCommand.COMMON

        authLoginCode == ErrorCode.PRODUCT_FORBIDDEN.code -> LoginCommand.COMMON

        else -> LoginCommand.TOKEN_EXPIRED
    }
}

const val CLIENT_TYPE = 2

const val PRODUCT_TYPE = "meeting"
