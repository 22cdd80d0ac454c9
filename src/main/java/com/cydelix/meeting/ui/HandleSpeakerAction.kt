/*
 * A no-op speaker action that ignores the speaking flag entirely.
 */
package com.cydelix.meeting.ui

object HandleSpeakerAction : (Boolean) -> Unit {

    override fun invoke(isSpeaking: Boolean) = Unit
}
