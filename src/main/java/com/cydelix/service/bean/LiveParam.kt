/*
 * Holds a live broadcast's accumulated duration and its start and end times.
 */
package com.cydelix.service.bean

data class LiveParam(
    val liveDuration: Long, //直播已完成总时长
    val liveStartTime: Long, //直播开始时间
    val liveEndTime: Long //直播结束时间
)
