/*
 * Names a URL to open and the container to use, both nullable.
 */
package com.sellelor.smart_meeting.api.request

data class OpenUrlInfo(val container: String?, val url: String?)
