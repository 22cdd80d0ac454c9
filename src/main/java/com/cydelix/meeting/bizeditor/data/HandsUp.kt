/*
 * Holds two nullable hand-raise flags, named as in HandsUpConfig.
 */
package com.cydelix.meeting.bizeditor.data

data class HandsUp(
    val allowHandFun: Boolean?,
    val allowViewHandsUp: Boolean?
)
