/*
 * A single callback for the end of speaking, held by QSMeetingUIConfig.finishSpeakListener.
 */
package com.cydelix.sdk.ui

interface QSFinishSpeakListener {
    fun onFinishSpeak()
}
