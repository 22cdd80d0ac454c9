/*
 * Wraps one nullable, mutable image string for a save request.
 */
package com.sellelor.smart_meeting.api.request

data class SaveImageRequest(
    var image: String?
)
