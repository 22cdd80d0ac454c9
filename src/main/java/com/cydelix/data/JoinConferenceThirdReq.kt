/*
 * Not a data class, so equality is by reference; it bundles a user, a config and a timeout, with
 * appId defaulting to 6.
 */
package com.cydelix.data

class JoinConferenceThirdReq(
    var appId:Int = 6,
    var user_id: Long,
    var thirdConfId:String,
    var user:JoinConferenceThirdUser,
    var config: JoinConferenceThirdConfig,
    var user_timeout:Int) {

}
