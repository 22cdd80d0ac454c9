/*
 * Lists login tracking events; each constant carries its event-name string.
 */
package com.sellelor.loginsdk.vo

/**
 * 登录相关的埋点事件
 */
enum class TrackEvent(val value: String) {
    CLICK_LOGIN("Click_Login"),
    CLICK_REGISTER("Click_Register"),
    LOGIN("UnifiedLogin"),
}
