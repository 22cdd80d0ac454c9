/*
 * Holds a conference's title, start time and duration, with every field defaulted and isGnet
 * defaulting to true.
 */
package com.sellelor.databean

data class ConfEntity(
        val title: String = "",
        val startTime: Long = 0,
        val duration: Long = 0,
        val isGnet: Boolean = true
)
