/*
 * Maps share outcomes to integer codes, with 0 for success and a distinct negative code for each
 * failure.
 */
package com.sellelor.smart_meeting.api.request

enum class ShareResult(val code: Int) {
    SUCCESS(0),
    ERR_COMM(-1),
    ERR_USER_CANCEL(-2),
    ERR_SENT_FAILED(-3),
    ERR_AUTH_DENIED(-4),
    ERR_UNSUPPORT(-5),
    ERR_BAN(-6),

    NOT_INSTALLED(-7),
    PARAM_NULL(-8),
    TYPE_NOT_SUPPORT(-9),
    NOT_IMPLEMENT(-10)
}
