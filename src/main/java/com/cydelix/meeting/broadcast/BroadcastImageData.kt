/*
 * Gson model of a broadcast image: name, thumbnail and full URLs, width and height, all nullable,
 * under short JSON keys.
 */
package com.cydelix.meeting.broadcast

import com.google.gson.annotations.SerializedName

data class BroadcastImageData(
        @SerializedName("n")
        val name: String?,
        @SerializedName("t")
        val thumbUrl: String?,
        @SerializedName("u")
        val url: String?,
        @SerializedName("w")
        val width: Int?,
        @SerializedName("h")
        val height: Int?
)
