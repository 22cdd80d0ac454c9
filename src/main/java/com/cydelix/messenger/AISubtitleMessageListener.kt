package com.cydelix.messenger

/**
 * The callback has a no-op default, so overriding is optional.
 */
interface AISubtitleMessageListener {


    /**
     * 收到ai 字幕 信息
     *
     * @param srcLang 语种
     * @param userId  发送该字幕的用户id
     * @param userName  发送该字幕的用户名
     * @param message   字幕信息
     */
    fun onAISubtitleMessageReceived(srcLang: String, userId: String, userName: String, message: String) = Unit
}
