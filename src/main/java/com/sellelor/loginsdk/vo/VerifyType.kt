/*
 * Tells whether a verification is for login or for registration.
 */
package com.sellelor.loginsdk.vo

/**
 * 验证类型
 *
 */
enum class VerifyType {
    LOGIN, REGISTER
}
