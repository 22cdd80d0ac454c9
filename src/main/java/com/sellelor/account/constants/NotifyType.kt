/*
 * Stores whether message reminders are accepted, as 1 for on and 0 for off.
 */
package com.sellelor.account.constants

enum class NotifyType constructor(val code: Int) {
    NOTIFY_ENABLED(1),  // 接受消息提醒

    NOTIFY_DISABLED(0) // 拒绝消息提醒
}
