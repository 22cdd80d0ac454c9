/*
 * Carries an event time window, an interval, a list of users and a count.
 */
package com.cydelix.service.bean

data class EventData(val eventStartTime: Long,
                     val eventEndTime: Long,
                     val interval: Int,
                     val datas: List<UserInfo>,
                     val count: Int)
