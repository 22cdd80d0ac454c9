/*
 * Strategy for turning a view instance into a Double ranking score.
 */
package com.cydelix.meeting.pool.comparator

import com.cydelix.meeting.pool.ViewInstance

interface IViewInstancePriorityCalculator {
    fun calculateScore(viewInstance: ViewInstance): Double
}
