/*
 * Tells whether a meeting booking is being created, edited or restarted.
 */
package com.sellelor.util

/**
 * 预定会议模式
 */
enum class ConfMode {
    CREATE,
    UPDATE,
    RESTART
}
