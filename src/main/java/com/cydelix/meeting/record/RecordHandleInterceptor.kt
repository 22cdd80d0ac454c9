/*
 * Lets a caller veto recording start or stop; both default to false.
 */
package com.cydelix.meeting.record

interface RecordHandleInterceptor {
    /**
     * 是否开始录制事件拦截，默认false，不拦截
     */
    fun interceptStartRecord():Boolean{
        return false
    }
    fun interceptStopRecord():Boolean{
        return false
    }
}
