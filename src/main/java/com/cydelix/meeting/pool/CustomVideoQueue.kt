/*
 * Holds a process-wide first-in, first-out queue of tasks, and each pollTask call runs at most one
 * task on the caller's thread; the map keeps each task's user id for logging.
 */
package com.cydelix.meeting.pool

import com.sellelor.common.utils.LogUtil
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue

object CustomVideoQueue
{
    private const val TAG = "CustomVideoQueue"
    private val videoQueue: Queue<Runnable> = ConcurrentLinkedQueue()
    private val map = HashMap<Runnable,Long>()

    fun addTask(task: Runnable,userId: Long)
    {
        LogUtil.i(TAG,"user: $userId add task")
        // Adding the same task twice queues it twice but keeps one map entry, so the second poll
        // logs a null user.
        map[task] = userId
        videoQueue.offer(task)
    }

    fun cancelAll()
    {
        LogUtil.i(TAG,"clear all task")
        videoQueue.clear()
        map.clear()
    }

    fun pollTask(): Boolean
    {
        if (!videoQueue.isEmpty())
        {
            val runnable = videoQueue.poll()
            LogUtil.i(TAG,"poll user ${map[runnable]} task ")
            map.remove(runnable)
            // If another thread empties the queue after the check, poll returns null and nothing
            // runs, yet true is returned.
            runnable?.run()
            return true
        }
        LogUtil.i(TAG,"video queue is empty")
        return false
    }
}
