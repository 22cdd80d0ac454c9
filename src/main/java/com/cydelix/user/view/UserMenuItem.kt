/*
 * Holds distinct integer ids, 1 to 18, for actions a user menu can offer, such as host changes,
 * speaking, video, rename, pinning, chat, waiting room and removal; nothing in this class ties
 * them to menu entries.
 */
package com.cydelix.user.view

class UserMenuItem {
    companion object {
        const val ID_SWITCH_HOST: Int = 1
        const val ID_MAKE_JOINT_HOST: Int = 2
        const val ID_CANCEL_JOINT_HOST: Int = 3
        const val ID_SET_SPEAKER: Int = 4
        const val ID_REVOKE_SPEAKER: Int = 5
        const val ID_INVITE_SPEAK: Int = 6
        const val ID_STOP_SPEAK: Int = 7
        const val ID_START_VIDEO: Int = 8
        const val ID_STOP_VIDEO: Int = 9
        const val ID_RENAME: Int = 10
        const val ID_STICKY: Int = 11
        const val ID_CANCEL_STICKY: Int = 12
        const val ID_CHAT: Int = 13
        const val ID_MOVE_TO_WAITING_ROOM: Int = 14
        const val ID_TAKE_BACK_HOST: Int = 15
        const val ID_INFO: Int = 16
        const val ID_KICK_OUT: Int = 17
        const val ID_GROUP_MODE: Int = 18
    }
}
