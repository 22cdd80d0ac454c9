package com.sellelor.account.constants

/**
 * Codes don't follow declaration order (NOT_YET is 3, OK is 0), so map by value, never by ordinal.
 */
enum class Apprival(val value: Int) {
    NOT_YET(3), // 未认证
    IN_PROCESS(1), // 认证中
    OK(0) // 已认证
}
