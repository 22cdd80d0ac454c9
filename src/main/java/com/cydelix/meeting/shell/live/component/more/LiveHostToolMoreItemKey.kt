/*
 * Distinct Int constants from 1 to 17, one for each kind of more-tools item, kept in a companion
 * object so callers use them as LiveHostToolMoreItemKey.QA and so on without making an instance.
 */
package com.cydelix.meeting.shell.live.component.more

class LiveHostToolMoreItemKey {
    companion object {
        const val QA = 1
        const val ANNOUNCEMENT = 2
        const val BARRAGE = 3
        const val SCREEN_SHARE = 4
        const val SHARE = 5
        const val CHANGE_VOICE = 6

        const val MUTE = 7
        const val DOCUMENT = 8
        const val SWITCH_CAMERA = 9
        const val VIDEO_HD = 10
        const val HAND_UP = 11

        const val VIDEO = 12
        const val SPEAKER = 13

        const val FEEDBACK = 14
        const val USER_LIST = 15
        const val REWARD = 16
        const val LIVE_RECORD = 17
    }
}
