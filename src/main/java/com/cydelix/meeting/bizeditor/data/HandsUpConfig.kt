/*
 * Pairs the raise-hand switch with whether attendees can see raised hands.
 */
package com.cydelix.meeting.bizeditor.data

data class HandsUpConfig(
    val allowHandFun: Boolean?,//是否允许举手（布尔值；true打开，false关闭）
    val allowViewHandsUp: Boolean?//与会者是否可见举手（布尔值；true允许，false不允许）
)
