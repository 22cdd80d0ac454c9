/*
 * Holds a message's source number, source name and status, all defaulted.
 */
package com.sellelor.smart_meeting.api.request

data class CSMessage(val source: Int = 2, val sourceName: String = "会前", val status: Int = 0)
