/*
 * Turns a raw team broadcast string into a MeetingBroadcastMessage for the given sender and time.
 * parseMessage expects a JSON object whose "t" field picks the content type and whose "d" field
 * carries a Base64 payload. parseDataByType decodes that payload as UTF-8 and returns it as text,
 * maps it to BroadcastImageData, or drops it. Input that is not JSON is kept whole as a text
 * message, and any other failure yields an UNKNOWN message with null data.
 */
package com.cydelix.meeting.team

import android.util.Base64
import com.sellelor.common.utils.LogUtil
import com.cydelix.common.utils.GsonUtils
import com.cydelix.meeting.broadcast.BroadcastImageData
import com.cydelix.meeting.broadcast.BroadcastMessageContentType
import com.cydelix.meeting.broadcast.MeetingBroadcastMessage
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

private const val TAG = "TeamMessageParser"

class TeamMessageParser {
    private fun parseDataByType(
        transformedData: String,
        type: BroadcastMessageContentType
    ): Any? {
        // The payload is decoded before the type is checked, so bad Base64 throws
        // IllegalArgumentException even for UNKNOWN and reaches the UNKNOWN fallback; a missing
        // "d" arrives as an empty string and decodes to empty text.
        val data = Base64.decode(transformedData, Base64.DEFAULT).toString(Charset.forName("UTF-8"))
        return when (type) {
            BroadcastMessageContentType.UNKNOWN -> {
                null
            }

            BroadcastMessageContentType.TEXT -> {
                data
            }

            BroadcastMessageContentType.IMAGE -> {
                GsonUtils.fromJson(data, BroadcastImageData::class.java)
            }
        }

    }

    fun parseMessage(
        userId: Long,
        timestamp: Long,
        message: String
    ): MeetingBroadcastMessage {
        val result = runCatching {
            val json = JSONObject(message)
            // optInt gives 0 when "t" is missing or not a number.
            val typeValue = json.optInt("t")
            val type = BroadcastMessageContentType.fromValue(typeValue)
            val transformedData = json.optString("d")
            val data = parseDataByType(transformedData, type)
            MeetingBroadcastMessage(userId, timestamp, type, data)
        }
        return result.getOrElse { e ->
            when (e) {
                is JSONException -> {
                    // Only the JSONObject constructor can throw JSONException here, because the
                    // opt getters return defaults instead of throwing.
                    LogUtil.w(
                        TAG,
                        "parse failed: not json, consider this as a plain text message"
                    )
                    MeetingBroadcastMessage(
                        userId,
                        timestamp,
                        BroadcastMessageContentType.TEXT,
                        message
                    )
                }

                else -> {
                    LogUtil.w(TAG, "parse failed: $e, consider this as an unknown message")
                    MeetingBroadcastMessage(
                        userId,
                        timestamp,
                        BroadcastMessageContentType.UNKNOWN,
                        null
                    )
                }
            }
        }
    }
}
