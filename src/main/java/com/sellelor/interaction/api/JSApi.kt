/*
 * Enumerates JavaScript callback names, each carrying a readable description.
 */
package com.sellelor.interaction.api

enum class JSApi(val desc: String) {
    onCustomMessageReceive("接收问卷、考试自定义消息"),
    onBackPressed("返回键监听")

}
