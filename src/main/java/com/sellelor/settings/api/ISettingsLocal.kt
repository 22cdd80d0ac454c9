/*
 * Names device-local settings as enum entries, each pairing a DataStore key with a string default,
 * and reads and writes them through DataStore with logging. isLocalSetting tests whether a raw key
 * belongs to Attribute. isPreMeetingSetting does the same for PreMeetingAttribute, whose entries
 * have no defaults and no get or save here. Values are kept as strings, so callers convert numbers
 * themselves.
 */
package com.sellelor.settings.api

import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.store.DataStore

interface ISettingsLocal {
    private val TAG: String
        get() = "SettingsApi"

    /**
     * Lookups go by key, not by enum name; audioSuppressNoiseLevel, for instance, is stored as
     * "aiSuppressNoiseLevel".
     */
    enum class Attribute(val key: String, val default: String) {
        audioEchoCancellation("echoCancellation", "-1"),    // 回音消除
        audioSuppressNoiseLevel("aiSuppressNoiseLevel", "-1"),   // 噪声抑制
        videoModeType("videoModeType", "0"),
        monitorMode("monitorMode", "1"),
        shareDesktopAndVideo("shareDesktopAndVideo","1"),   // 共享桌面同时传视频，默认打开
        callClientRing("callClientRing","1"), // 默认打开本地铃声
    }

    fun isLocalSetting(key: String): Boolean {
        var result = false
        Attribute.values().forEach { attribute ->
            if (attribute.key == key) {
                result = true
                // return@forEach ends only this lambda call, not the loop, so the remaining
                // entries are still visited while result stays true.
                return@forEach
            }
        }
        LogUtil.i(TAG, "$key is localSetting : $result")
        return result
    }

    enum class PreMeetingAttribute(val key: String) {
        theme("theme"),
        clientLanguage("clientLanguage"),                    // 客户端语言
        schedulePush("schedulePush"),                    // 日程通知
        showMsgDetails("showMsgDetails"),                 // 显示通知详情
        confLength("confLength"),                       //会议时长
        scheduleVisible("scheduleVisible"),              // 日程被自己邀请的人、被关注的人员查看
        remindAhead("remindAhead"),                     // 日程提醒
        chatMsgNotify("chatMsgNotify"),                   // 聊天消息提醒
        autoRecord("autoRecord"),                       // 自动录制
    }

    @Deprecated("暂时用不到了")
    fun isPreMeetingSetting(key: String): Boolean {
        var result = false
        PreMeetingAttribute.values().forEach { attribute ->
            if (attribute.key == key) {
                result = true
                return@forEach
            }
        }
        LogUtil.i(TAG, "$key is preMeetingSetting : $result")
        return result
    }

    fun get(attribute: Attribute): String {
        // When nothing is saved, the entry's default comes back, for example "-1" for
        // audioEchoCancellation; the cast requires a String to be stored.
        val value = DataStore.get(attribute.key, attribute.default) as String
        LogUtil.i(TAG, "get $attribute value is $value, default is ${attribute.default}")
        return value
    }

    fun save(attribute: Attribute, value: String) {
        // Writes under attribute.key, the same key get reads, so the enum name never reaches
        // storage.
        DataStore.put(attribute.key, value)
        LogUtil.i(TAG, "save $attribute value is $value")
    }
}
