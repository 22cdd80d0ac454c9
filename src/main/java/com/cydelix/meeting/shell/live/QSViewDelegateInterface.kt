/*
 * Receives resume and back-press events forwarded from the hosting activity.
 */
package com.cydelix.meeting.shell.live

interface QSViewDelegateInterface {
    fun onResume()

    fun onBackPressed()
}
