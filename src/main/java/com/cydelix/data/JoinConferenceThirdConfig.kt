/*
 * Mutable data holder coupling a conference name with its join parameters.
 */
package com.cydelix.data

data class JoinConferenceThirdConfig(
    var conference_name:String,
    var joinparam: JoinConferenceThirdParam
){
}
