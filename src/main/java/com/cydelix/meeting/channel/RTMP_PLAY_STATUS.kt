/*
 * Integer codes for the current RTMP playback state: stopped, playing, paused or loading.
 */
package com.cydelix.meeting.channel

/**
 * rtmp当前播放状态
 */
object RTMP_PLAY_STATUS {
    const val STOP = 0

    const val PLAYING = 1

    const val PAUSE = 2

    const val LOADING = 3
}
