/*
 * Mutable data class describing a joining user, with every field supplied by the caller.
 */
package com.cydelix.data

data class JoinConferenceThirdUser(
    var id:String,
    var role:Int,
    var name:String,
    var ip:String,
    var client_type:Int
) {
}
