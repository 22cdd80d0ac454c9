/*
 * Holds three required integer metrics, named in snake_case.
 */
package com.sellelor.live.bean.req

data class LiveHeartBeatMetrics(val is_playing: Int, val live_type: Int, val is_calling: Int)
