/*
 * Orders view instances ascending by priority.score, so lower scores sort first. It works either
 * as a java.util.Comparator or through the static compareInstance.
 */
package com.cydelix.meeting.pool.comparator

import com.cydelix.meeting.pool.ViewInstance

import java.util.Comparator

class ViewInstanceComparator : Comparator<ViewInstance> {

    /**
     * Delegates so that sorting through the comparator and direct callers of compareInstance share
     * one rule.
     */
    override fun compare(instance1: ViewInstance?, instance2: ViewInstance?) = compareInstance(instance1 , instance2)

    companion object {
        @JvmStatic
        fun compareInstance(instance1: ViewInstance?, instance2: ViewInstance?): Int {
            val instance1Priority = instance1?.priority
            val instance2Priority = instance2?.priority
            // A null instance or null priority sorts before one with a priority; two such entries,
            // or equal scores, compare as 0.
            if (instance1Priority != null || instance2Priority != null) {
                if (instance1Priority != null && instance2Priority != null) {
                    if (instance1Priority.score > instance2Priority.score) {
                        return 1
                    } else if (instance1Priority.score < instance2Priority.score) {
                        return -1
                    } else {
                        return 0
                    }
                } else if (instance1Priority != null) {
                    return 1
                } else {
                    return -1
                }
            }
            return 0
        }
    }
}
