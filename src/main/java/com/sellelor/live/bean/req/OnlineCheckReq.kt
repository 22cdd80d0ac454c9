/*
 * Request data where strings default to empty, while isMultiJoin and joinConfWay must be given.
 */
package com.sellelor.live.bean.req

data class OnlineCheckReq(
    val clintId: String = "",
    val conferenceId: String = "",
    val countryCode:String="",
    val isMultiJoin:Int,
    val joinConfWay:Int,
    val email:String="",
    val mobile:String="",
)
