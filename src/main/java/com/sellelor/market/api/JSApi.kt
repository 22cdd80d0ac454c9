/*
 * Names page events, each paired with a human-readable description in desc.
 */
package com.sellelor.market.api

enum class JSApi(val desc: String) {
    onBackPressed("返回键监听"),
    onBackReceiver("切到后台"),
    onFrontReceiver("切到前台"),
    onKeyBoardChanged("监听软键盘变化"),
}
