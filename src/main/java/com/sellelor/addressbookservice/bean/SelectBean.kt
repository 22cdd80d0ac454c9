/*
 * Serializable selection entry with an ID, an event id, and a nullable avatar URL and name.
 */
package com.sellelor.addressbookservice.bean

import java.io.Serializable

data class SelectBean(var ID: Long, var eventId: Int, var avatarUrl: String?, var name: String?) :
    Serializable
