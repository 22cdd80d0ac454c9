/*
 * Describes one live event as a Serializable record; every property is mutable and has a default,
 * so an empty instance can be built and filled later.
 */
package com.sellelor.live.bean

data class QSLiveRoomInfo(
        var eventId: Long = 0,
        var hostName: String = "",
        var title:String = "",
        var audienceJoinUrl:String = "",
        var startTime:Long = 0,
        var endTime:Long = 0,
        var liveCover:String = "",
        var customerCode:String = "",
        var conferenceId:String = "",
        var joinLimit:String = "",
        var isInnerLive:Boolean = false,
) : java.io.Serializable
