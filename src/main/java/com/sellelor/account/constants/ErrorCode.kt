/*
 * Gives each known error a numeric code; getLoginCommand compares a raw code against these to pick
 * a login command. Codes from -1 to -202 sit next to five-digit and seven-digit codes in the same
 * enum. msgId defaults to 0, and no constant here sets it.
 */
package com.sellelor.account.constants

/**
 * GNet error code
 */
@Suppress("UNUSED", "MemberVisibilityCanBePrivate")
enum class ErrorCode constructor(val code: Int, val msgId: Int = 0) {

    OK(0),

    ERROR(-1),

    NO_NETWORK(-100),

    LOCAL_TOKEN_EXPIRED(-201),

    LOCAL_REFRESH_TOKEN_EXPIRED(-202),

    TOKEN_ERROR(12111),

    TOKEN_EXPIRED(12113),

    TOKEN_CANNOT_FIND_USER(12116),

    IS_LOGINED_ON_OTHER_DIVICE(12115), // other device conflict

    PRODUCT_NEED_RECHARGE(12118), // 产品需要充值

    CANNOT_ASK_UPGRADE_REPEATEDLY(14908),

    PRODUCT_FORBIDDEN(7000026)
}
