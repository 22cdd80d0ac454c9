/*
 * Mutable view flags, defaulting to bar shown and document, live and recording off.
 */
package com.cydelix.meeting.vm

data class UIBindingConfig(
    var isBarShowing : Boolean = true,
    var isDocumentShowing : Boolean = false,
    var isLiveEnable : Boolean = false,
    var liveMode : Int = 0,
    var isRecording: Boolean = false
)
