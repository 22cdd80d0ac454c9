package com.cydelix.meeting.shell.sdk

/**
 * The meeting shell module's entry, called once at startup (StartupTangSdk.initSdk). The shell's
 * live host screen (QSLiveHostActivity, reached through TangInterface.liveHostListener) is not in
 * the build yet, so there is nothing to register here for now.
 */
object QSMeetingShellSDK {
    fun initSDK() {
    }
}
