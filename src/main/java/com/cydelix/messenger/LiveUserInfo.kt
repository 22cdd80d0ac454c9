/*
 * Holds one live-session user's profile in mutable fields, each with a default, so an empty
 * instance can be built and filled in later; tags defaults to the text [] rather than empty.
 */
package com.cydelix.messenger

//直播用户信息数据模型
data class LiveUserInfo (
    var liveId:String = "",
    var avatar:String = "",
    var userName:String = "",
    var company:String = "",
    var group:String = "",
    var role:Int = 0,
    var roleId:Int = 0,
    var email:String = "",
    var phone:String = "",
    var tempUserId:String? = null,
    var enterTime:Long = 0,
    var countryCode:String = "",
    var country:String = "",
    var tags:String = "[]",
    var extraInfo:String? = null
) {
    /**
     * Replaces the generated text form; country and tags are left out, so instances differing only
     * there print the same.
     */
    override fun toString(): String {
        return "LiveUserInfo(liveId='$liveId', avatar='$avatar', userName='$userName', company='$company', group='$group', role=$role, roleId=$roleId, email='$email', phone='$phone', tempUserId=$tempUserId, enterTime=$enterTime, countryCode='$countryCode', extraInfo=$extraInfo)"
    }
}
