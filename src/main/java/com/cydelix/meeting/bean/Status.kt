/*
 * Mutable data holder of one nullable string and two nullable boolean flags.
 */
package com.cydelix.meeting.bean

data class Status(
    var v: String?,
    var l: Boolean?,
    var h: Boolean?
)
