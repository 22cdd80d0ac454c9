/*
 * A single callback for cancelling a hand-up, stored by QSMeetingUIConfig in cancelSpeakCallback.
 */
package com.cydelix.sdk.ui

interface QSCancelSpeakCallback {
    fun cancelHandUp()
}
