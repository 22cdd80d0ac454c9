/*
 * Names of document web events and actions, each with a short Chinese description in desc.
 */
package com.cydelix.document.util

enum class DocWebApi(val desc: String) {

    onDocAttributeSet("上传图片"),
    onDisconnected("断线重连"),
    onConnected("重连成功"),
    onUserChange("用户变化"),
    onSettingChange("设置项变化"),

    followSpeaker("重新跟随主讲人"),
    breakSync("打破跟随"),
    Refresh("刷新文档"),

}
