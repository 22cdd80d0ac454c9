/*
 * Lets callers veto incoming messages of type T and supply history.
 */
package com.cydelix.messenger

interface MessageInterceptor<T> {
    // 拦截消息，return true：拦截
    fun interceptMessageReceive(data:T):Boolean
    // 拦截历史消息
    fun interceptHistoryMessage(): T
}
