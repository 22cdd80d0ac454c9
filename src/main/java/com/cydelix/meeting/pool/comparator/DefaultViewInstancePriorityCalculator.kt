/*
 * Scores a view instance for the default calculator, where lower means higher rank. Share types
 * score 1.0, types -1, 1, 5 and 7 with a user are ranked by role into bands from 2 to 10, and all
 * else gets Int.MAX_VALUE. Unlike the data calculator, the own user ranks near last here.
 */
package com.cydelix.meeting.pool.comparator

import com.cydelix.meeting.pool.ViewInstance

class DefaultViewInstancePriorityCalculator : IViewInstancePriorityCalculator {

    companion object {
        private const val SHARE = 1.0
        private const val SPEAKER = 2.0
        private const val SPEAKING = 3.0
        private const val TOP = 4.0
        private const val VIP = 5.0
        private const val H323 = 6.0
        private const val MASTER = 7.0
        private const val JOINT_MASTER = 8.0
        private const val MYSELF = 9.0
        private const val COMMON = 10.0
    }

    override fun calculateScore(viewInstance: ViewInstance): Double {
        val user = viewInstance.user
        val priority = viewInstance.priority
        if (user != null) {
            when (viewInstance.type) {
                2, 3, 4 -> return SHARE
                -1, 7, 1, 5 -> {
                    // scored by the user's role below
                }
                13, 14 -> return SHARE
                else -> return Int.MAX_VALUE.toDouble()
            }
            return when {
                user.isRoleMainSpeaker -> SPEAKER
                // A positive inviteIndex is required; inviteIndex 4 yields 3.25, so lower indices
                // rank higher.
                user.isInviteSpeaking && user.inviteIndex > 0 ->
                    SPEAKING + 1.0 / user.inviteIndex
                priority.topIndex > 0 ->
                    TOP + 1.0 / priority.topIndex
                priority.weights > 0 ->
                    VIP + priority.weights.toDouble() / 10000
                user.isOldMcuRoom -> H323
                user.isRoleMaster -> MASTER
                // Here a larger joinHost raises the score: joinHost 5 yields 8.005.
                user.isJointHost -> JOINT_MASTER + priority.joinHost / 1000.0
                user.isMySelf -> MYSELF
                else -> COMMON + priority.sequence.toDouble() / 1000000
            }
        } else {
            // Without a user only types 2 to 4 score; the rest fall through to Int.MAX_VALUE.
            when (viewInstance.type) {
                2, 3, 4 -> return SHARE
            }
        }
        return Int.MAX_VALUE.toDouble()
    }
}
