/*
 * Wraps a single nullable URL string for a web link.
 */
package com.sellelor.smart_meeting.api.request

data class WebLink(val url: String?)
