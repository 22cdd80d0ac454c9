/*
 * Holds the fields Gson fills from an extend-meeting message before listeners receive it.
 */
package com.cydelix.message

class ExtendMeetingMessage {

    var conferenceId: String? = null

    var tempConferenceId: String? = null

    var endUnixTime: Long = 0

    var serverUnixTime: Long = 0

    var freeConfCountdownShow: Int = 0

    var hostProductStatus: Int = 0

}
