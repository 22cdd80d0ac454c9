/*
 * Holds a required storage key, with user id defaulting to -1, value to null and default to empty.
 */
package com.sellelor.smart_meeting.api.request

data class StorageRequest(
    var userId: Int? = -1,
    var key: String,
    var value: String? = null,
    var default: String? = ""
)
