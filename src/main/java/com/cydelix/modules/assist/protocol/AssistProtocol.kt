/*
 * Serializes and parses the extension payload of a comment. generateCommentExt wraps an IComment
 * in a CommentExt and emits Gson JSON. parseCommentExt reads the "type" field and decodes the
 * "data" object into a VideoAnnotation only when the type matches that enum name.
 */
package com.cydelix.modules.assist.protocol

import com.cydelix.common.utils.GsonUtils
import org.json.JSONObject

object AssistProtocol {

    fun <T : IComment> generateCommentExt(type: CommentExt.Type, data: T): String {
        val commentExt = CommentExt(type, data)
        return GsonUtils.toJson(commentExt)
    }

    fun parseCommentExt(json: String?): IComment? {
        return try {
            when {
                json.isNullOrEmpty() -> null
                else -> {
                    val obj = JSONObject(json)
                    val type = obj.optString("type")
                    val data = obj.optJSONObject("data") ?: JSONObject()
                    when {
                        type == CommentExt.Type.VideoAnnotation.name ->
                            GsonUtils.fromJson(data.toString(), VideoAnnotation::class.java)
                        else -> null
                    }
                }
            }
        } catch (ex: Throwable) {
            // Any failure, including malformed JSON, is printed and yields null instead of
            // propagating to the caller.
            ex.printStackTrace()
            null
        }
    }


}
