package com.cydelix.service.bean

/**
 * These are plain Int constants rather than an enum, so any Int value is accepted where a state is
 * expected.
 */
object CallingState {
    //无呼叫状态
    const val NONE = 0
    //呼叫中
    const val CALLING = 1
    //二方呼叫未响应
    const val NOANSWER = 2
    //二方呼叫接通
    const val SUCCESS = 3
    //二方呼叫拒绝
    const val REJECT = 4
}
