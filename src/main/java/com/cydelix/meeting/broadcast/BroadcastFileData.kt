/*
 * Gson model of a broadcast file, read from short JSON keys; all fields nullable.
 */
package com.cydelix.meeting.broadcast

import com.google.gson.annotations.SerializedName

data class BroadcastFileData(
        @SerializedName("n")
        val name: String?,
        @SerializedName("u")
        val url: String?,
        @SerializedName("s")
        val size: Int?
)
