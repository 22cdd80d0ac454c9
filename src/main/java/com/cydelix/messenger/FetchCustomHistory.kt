/*
 * Loads custom history messages, keeps only the broadcast entries and passes them to the callback
 * as MeetingBroadcastBean items. Nothing runs if the messenger or its result is null.
 */
package com.cydelix.messenger

import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.broadcast.MeetingBroadcastBean
import org.json.JSONObject

private suspend fun fetchCustomHistory(callback: (List<MeetingBroadcastBean>) -> Unit) {
    MessageService.messenger?.getCustomHistoryMessages()?.let {
        LogUtil.e("MessageService", "getCustomHistoryMessages result, ${it.size}")
        callback(
            it.mapNotNull {
                try {
                    val json = JSONObject(it.message.toString())
                    // An item without type 1 or a data object maps to null, and mapNotNull drops
                    // it.
                    if (json.has("type") && json.getInt("type") == 1 && json.has("data")) {
                        json.getJSONObject("data").run {
                            val bizType = getInt("bizType")
                            val action = getInt("action")
                            //要过滤出广播的消息
                            if (bizType == 18 && action == 144) {
                                val message =
                                    MessageService.messageParser.parseMessage(0, it.time, getString("content"))
                                // A missing nickname becomes an empty string.
                                MeetingBroadcastBean(role = it.role, nickName = it.nickName ?: "", message = message)
                            } else null
                        }
                    } else null
                } catch (e: Throwable) {
                    // A parse error or a missing key skips only this item, not the whole list.
                    LogUtil.e("MessageService", "getCustomHistoryMessages error, ${e.message}")
                    null
                }
            })
    }

}
