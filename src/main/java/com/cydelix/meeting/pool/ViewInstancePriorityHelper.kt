/*
 * Keeps one shared, swappable calculator that scores view instances, starting with the default
 * one. changeDataPriorityCalculator installs the data calculator and reset returns to the default,
 * so scores follow whichever call ran last. A shared counter also hands out top indices.
 */
package com.cydelix.meeting.pool

import com.cydelix.meeting.pool.comparator.DataViewInstancePriorityCalculator
import com.cydelix.meeting.pool.comparator.DefaultViewInstancePriorityCalculator
import com.cydelix.meeting.pool.comparator.IViewInstancePriorityCalculator

object ViewInstancePriorityHelper {
    private var topIndex = 2

    private var priorityCalculator: IViewInstancePriorityCalculator = DefaultViewInstancePriorityCalculator()

    fun calculateScore(viewInstance: ViewInstance): Double {
        return priorityCalculator.calculateScore(viewInstance)
    }

    fun changeDataPriorityCalculator(){
        priorityCalculator = DataViewInstancePriorityCalculator()
    }

    fun getAndAccTopIndex(): Int {
        // Post-increment, so the first call returns 2 and each later call returns one more.
        return topIndex++
    }

    fun reset() {
        priorityCalculator = DefaultViewInstancePriorityCalculator()
    }

    fun setPriorityCalculator(priorityCalculator: IViewInstancePriorityCalculator) {
        this.priorityCalculator = priorityCalculator
    }
}
