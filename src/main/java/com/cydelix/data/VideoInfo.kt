/*
 * Immutable stream description that also offers resolution_2, which joins the resolution list into
 * one comma-separated string.
 */
package com.cydelix.data

data class VideoInfo(
    val encode_type: String,
    val fps: Int,
    val resolution: List<String>,
    val stream_id: Long,
    val stream_type: String
) {
    /**
     * Rebuilt on every read; it is declared in the body, so equals, hashCode and copy ignore it.
     */
    val resolution_2: String
        get() {
            val buffer = StringBuffer()
            resolution.forEachIndexed { index, s ->
                buffer.append(s)
                // Skips the separator after the last entry, so ["a","b"] gives "a, b" and an empty
                // list gives "".
                if (index < resolution.size - 1) {
                    buffer.append(", ")
                }
            }
            return buffer.toString()
        }
}
