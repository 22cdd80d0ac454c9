/*
 * Join parameters: loginStatus is required, while both waiting-room fields are nullable and
 * default to 0.
 */
package com.cydelix.data

data class JoinConferenceThirdParam(
    var loginStatus:Int,
    var useWaitingRoom:Int? = 0,
    var waitingRoomWhoStay:Int?=0
) { }
