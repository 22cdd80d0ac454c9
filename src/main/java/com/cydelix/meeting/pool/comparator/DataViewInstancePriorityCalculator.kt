/*
 * Scores a view instance for the data calculator, where lower means higher rank. Share types score
 * 1.0, video views with a user are ranked by role into bands from 2 to 10, and anything else gets
 * Int.MAX_VALUE. A fraction added within a band breaks ties.
 */
package com.cydelix.meeting.pool.comparator

import com.cydelix.meeting.pool.ViewInstance

class DataViewInstancePriorityCalculator : IViewInstancePriorityCalculator {

    companion object {
        private const val SHARE = 1.0
        private const val MYSELF = 2.0
        private const val SPEAKER = 3.0
        private const val MASTER = 4.0
        private const val JOINT_MASTER = 5.0
        private const val GUEST_TOP = 6.0
        private const val GUEST = 7.0
        private const val VIP = 9.0
        private const val COMMON_TOP = 8.0
        private const val COMMON = 10.0
    }

    override fun calculateScore(viewInstance: ViewInstance): Double {
        val user = viewInstance.user
        val priority = viewInstance.priority
        if (user != null) {
            when (viewInstance.type) {
                2, 3, 4 -> return SHARE
                // video view: scored by the user's role
                5 -> {
                    return when {
                        user.isMySelf -> MYSELF
                        user.isRoleMainSpeaker -> SPEAKER
                        user.isRoleMaster -> MASTER
                        // A larger joinHost gives a lower score: joinHost 4 yields 5.25.
                        user.isJointHost -> JOINT_MASTER + 1.0 / priority.joinHost
                        user.isGuest && priority.topIndex > 0 -> GUEST_TOP + 1.0 / priority.topIndex
                        // The sequence divisor keeps the band: sequence 250000 yields 7.25.
                        user.isGuest -> GUEST + priority.sequence.toDouble() / 1000000
                        priority.topIndex > 0 -> COMMON_TOP + 1.0 / priority.topIndex
                        // VIP sits at 9, after pinned common users at 8; weights 2500 yields 9.25.
                        priority.weights > 0 -> VIP + priority.weights.toDouble() / 10000
                        else -> COMMON + priority.sequence.toDouble() / 1000000
                    }
                }
                13, 14 -> return SHARE
            }
        } else {
            when (viewInstance.type) {
                2, 3, 4 -> return SHARE
            }
        }
        // Reached for a null user with non-share types, and for any type not listed above.
        return Int.MAX_VALUE.toDouble()
    }
}
