/*
 * Tells which contact details need checking. The value 3 is 1 plus 2, so it means both the email
 * check and the mobile check.
 */
package com.sellelor.account.constants

enum class ValidationStatus(val value: Int) {
    NO_NEED_VERIFY(0),// 不需要验证

    NEED_VERIFY_EMAIL(1),// 需要验证邮箱

    NEED_VERIFY_MOBILE(2),// 需要验证手机

    NEED_VERIFY_MOBILE_EMAIL(3)// 需要验证手机和邮箱
}
