/*
 * Holds fields Gson parses from a join-new-conference message.
 */
package com.cydelix.message

class UserJoinNewConfMessage {

    var tempUserId: String? = null

    var reason: Int = -1

    var conferenceTitle: String = ""

}
