/*
 * Parses chat payloads with Gson. isJsonObjectString checks whether a string is a JSON object.
 * parseMsgContent turns msgContent into a MessageContent by trying a JSON array first, then a JSON
 * object, and finally keeping the raw text.
 */
package com.cydelix.service.bean

import com.sellelor.common.utils.LogUtil
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

/**
 * Null input, a null parse result or a non-object element gives false. Only JsonParseException is
 * caught and logged.
 */
fun isJsonObjectString(jsonStr: String?): Boolean {
    if (jsonStr == null) {
        return false
    }
    return try {
        val json = Gson().fromJson(jsonStr, JsonElement::class.java)
        json?.isJsonObject ?: false
    } catch (e: JsonParseException) {
        LogUtil.e("ChatDialog", "Failed to parse string as JSON object", e)
        false
    }
}

fun String?.parseMsgContent(): MessageContent? {

    // 检查输入是否为空
    if (this.isNullOrEmpty()) {
        LogUtil.e("ChatDialog", "Input string is null or empty")
        // Null or empty input becomes the value, with no name and type 0.
        return MessageContent(this, null, 0)
    }

    // 首先尝试将msgContent解析为JsonArray
    try {
        val jsonArray = Gson().fromJson(this, JsonArray::class.java)

        // 检查是否成功解析为JsonArray，并且JsonArray中至少有一个元素
        if (jsonArray.isJsonArray && jsonArray.size() > 0) {
            // 从JsonArray中提取第一个JsonObject
            val jsonObject = jsonArray.asJsonArray.get(0).asJsonObject

            // 从JsonObject中提取value, name, 和 type
            val value = jsonObject.get("value")?.asString
            val name = jsonObject.get("name")?.asString
            val type = jsonObject.get("type")?.asLong ?: 0L

            return MessageContent(value, name, type)
        }
    } catch (e: Exception) {
        LogUtil.e("ChatDialog", "Failed to parse JSON array: ${e.message}")
        // 将在下一步中尝试将其解析为JsonObject
    }



    // 如果未成功解析为JsonArray，则将msgContent视为JsonObject
    try {
        val jsonObject = Gson().fromJson(this, JsonObject::class.java)

        // 从JsonObject中提取value, name, 和 type
        val value = jsonObject.get("value")?.asString
        val name = jsonObject.get("name")?.asString
        val type = jsonObject.get("type")?.asLong ?: 0L

        return MessageContent(value, name, type)
    } catch (e: Exception) {
        LogUtil.e("ChatDialog", "Failed to parse JSON object: ${e.message}")
    }

    // 如果输入既不是有效的JsonArray也不是有效的JsonObject，则返回默认值
    LogUtil.e("ChatDialog", "Failed to parse msgContent as JSON")
    // Text that parses as neither form is kept whole as the value, with no name and type 0.
    return MessageContent(this, null, 0)
}
