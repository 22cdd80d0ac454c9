/*
 * Holds a Long start time and an Int stay time, both immutable.
 */
package com.sellelor.live.bean

data class PushInfo(val start_time:Long,val stay_time:Int)
