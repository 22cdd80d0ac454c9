/*
 * Holds a status bar color string, defaulting to "#000000", and a dark flag defaulting to false.
 */
package com.sellelor.smart_meeting.api.request

data class StatusBar(var color: String? = "#000000", val dark: Boolean? = false)
