package com.cydelix.meeting.subtitle

/**
 * A segment of candidate words with its begin and end values.
 */
data class W(val cw: List<Cw>, val wb: Int, val we: Int)
