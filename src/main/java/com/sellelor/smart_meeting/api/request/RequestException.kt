/*
 * Holds a mutable exception type string and untyped user info, both nullable.
 */
package com.sellelor.smart_meeting.api.request

data class RequestException(var exceptionType: String?, var userInfo: Any?) {
    enum class Type {
        ExceptionTypeSessionExpire
    }
}
