package com.cydelix.messenger

/**
 * Every method has an empty default body, so implementers override only what they need.
 */
interface SubtitleMessageListener {

    /**
     * 收到字幕消息
     *
     * @param userId 发送者id
     * @param userName 发送者名字
     * @param message 消息内容
     */
    fun onSubtitleMessageReceived(srcLang: String, userId: String, userName: String, message: String) {}

    /**
     * 收到翻译的字幕消息
     *
     * @param userId 发送者id
     * @param userName 发送者名字
     * @param message 消息内容
     */
    fun onSubtitleTranslateReceived(dstLang: String, userId: String, userName: String, message: String) {}

}
