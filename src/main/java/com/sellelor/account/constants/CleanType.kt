/*
 * Tells how the login state is cleared, by code 0 to 2: without an account check, only once per
 * user, or by force.
 */
package com.sellelor.account.constants

enum class CleanType constructor(val code: Int) {
    CLEAN_NO_CHECK(0), // 清理登录状态但无需检测是否同一帐号

    CLEAN_CHECK_LOGIN(1), // 清理登录状态, 同一用户多次调用无效

    CLEAN_FORCE_LOGIN(2) // 强制清理登录状态
}
