/*
 * Holds an exception event's type name and an untyped payload; Type lists the known type names.
 */
package com.sellelor.smart_meeting.api.request

data class Exception(
    var exceptionType: String?,
    var userInfo: Any?
) {
    /**
     * 异常事件 异常类型
     */
    enum class Type {
        /**
         * 会话到期异常抛出类型
         */
        ExceptionTypeSessionExpire
    }
}
