/*
 * Maps a verification on/off state to 0 for closed and 1 for open.
 */
package com.sellelor.account.constants

enum class Identify(val value: Int) {
    CLOSED(0), // 未认证
    OPEN(1) // 已认证
}
