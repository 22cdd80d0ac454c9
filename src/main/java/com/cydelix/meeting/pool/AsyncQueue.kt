/*
 * Runs suspend tasks one after another on the main thread. addAsyncTask wraps each task in a lazy
 * Deferred owned by taskScope, records its type in jobMap and queues it. A single consumer
 * coroutine in topScope polls, starts and awaits each task in turn. isRunning, guarded by
 * @Synchronized, keeps a second consumer from starting. initQueue must run before tasks are
 * accepted; release cancels everything until the next initQueue.
 */
package com.cydelix.meeting.pool

import com.sellelor.common.utils.LogUtil
import java.util.Queue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

object AsyncQueue {

    private const val TAG = "AsyncQueue"

    /*
    * 加入队列中的coroutineScope 类型
    * */
    const val TASK_TYPE_NORMAL = 0 //默认的coroutineScope类型
    /**
     * Type tags only matter to isEmpty, which reads them from jobMap.
     */
    const val TASK_TYPE_VOICE_INSPIRE = 1

    /*
    * 任务队列
    * */
    private val taskQueue: Queue<Deferred<Unit>> = ConcurrentLinkedQueue()

    /*
    * 顶层的协程作用域，消费任务在其中运行。
    * 用于全局的取消所有任务使用，避免多处使用taskScope对任务使用造成混乱。
    * */
    private var topScope: CoroutineScope? = null

    /**
     * Built with a SupervisorJob, so a failing task does not cancel this scope or tasks still
     * waiting.
     */
    private var taskScope: CoroutineScope? = null

    /*
    * 协程的map关联绑定类型
    * */
    private var jobMap: MutableMap<Deferred<Unit>, Int> = ConcurrentHashMap()

    /*
    * 当前正在执行的任务
    * */
    private var currentJob: Deferred<Unit>? = null

    /*
    * 消费任务是否正在执行
    * */
    private var isRunning = false


    /*
    * 向队列添加任务--并开启任务的消费任务
    * */
    @Synchronized
    private fun addTask(task: Deferred<Unit>) {
        // If initQueue has not run, or the scopes were cancelled, the task is dropped with a log
        // and its lazy Deferred never starts.
        if (topScope?.isActive == true) {
            taskQueue.offer(task)
            startTask()
        } else {
            LogUtil.i(TAG, "topScope is inactive")
        }
    }

    /*
    * 取消所有的任务
    * 1.取消当前正在等待任务和等待中的任务
    * 2.回收taskQueue,jobMap
    * */
    @Synchronized
    private fun cancelAllTask() {
        isRunning = false
        currentJob?.cancel()
        synchronized(AsyncQueue::class.java) {
            taskQueue.forEach {
                it.cancel()
            }
            taskQueue.clear()
            jobMap.clear()
        }
        // Both scopes stay cancelled until initQueue replaces them.
        topScope?.cancel()
        taskScope?.cancel()
    }

    /*
    * 开启任务
    * 1.判断消费任务是否开启，如果是消费中着忽略本次消费
    * 2.循环取出任务并等待其执行完毕，直到taskQueue为空或topScope不再活跃
    * */
    @Synchronized
    private fun startTask() {
        //如果消费任务正在进行中直接忽略本次
        if (isRunning) return
        // Set under the lock, so concurrent addTask calls launch at most one consumer.
        isRunning = true
        topScope?.launch {
            // Tasks run in queue order, each awaited before the next poll, so only one runs at a
            // time.
            while (taskQueue.isNotEmpty() && topScope?.isActive ?: false) {
                var job = taskQueue.poll()
                // The type entry is dropped as the task leaves the queue, so isEmpty only
                // classifies waiting tasks.
                job?.let { jobMap.remove(it) }
                currentJob = job
                job?.start()
                try {
                    // A task's exception comes out of await and is logged so the loop goes on;
                    // CancellationException is rethrown instead.
                    job?.await()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    LogUtil.i(TAG, "task failed: ${e.message}")
                }
            }
            // A task added after the loop condition failed, while isRunning was still true, was
            // skipped by startTask; finishTask picks it up.
            finishTask()
        }
    }

    /*
    * 结束消费任务；若期间有新任务加入则重新开启
    * */
    @Synchronized
    private fun finishTask() {
        isRunning = false
        if (taskQueue.isNotEmpty() && topScope?.isActive == true) startTask()
    }

    /*
    * 添加异步任务--Async以懒加载形式包裹,需要手动执行
    * 1.用taskScope生成一个懒加载的Deferred<Unit>
    * 2.将taskType绑定在jobMap中
    * 3.添加到队列中并执行
    * */
    fun addAsyncTask(taskType: Int = AsyncQueue.TASK_TYPE_NORMAL, task: suspend () -> Unit) {
        // LAZY keeps the task from running until the consumer starts it; a null taskScope yields
        // null.
        val taskDeferred = taskScope?.async(start = CoroutineStart.LAZY) { task() }
        if (taskDeferred != null) {
            // Recorded before queuing, so isEmpty can classify the task as soon as it is visible.
            jobMap[taskDeferred] = taskType
            addTask(taskDeferred)
        }else{
            LogUtil.i(TAG,"deferred is null")
        }
    }

    /*
    * 初始化队列
    * 取消并清空taskQueue
    * 生成topScope和taskScope
    * */
    fun initQueue() {
        LogUtil.i(TAG, "init AsyncQueue")
        cancelAllTask()
        // Both scopes use Dispatchers.Main, so the consumer and every task run on the main thread.
        topScope = CoroutineScope(Dispatchers.Main)
        taskScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }

    /*
    * 判断队列是否为空
    * 传入excludeType时，忽略该类型的任务后判断队列是否为空
    * */
    fun isEmpty(excludeType: Int? = null): Boolean {
        // Example: queue holds a voice-inspire and a normal task, excludeType 1 gives false; with
        // only voice-inspire tasks it gives true; an empty queue gives true.
        excludeType?.let {
            return taskQueue.isNotEmpty().takeIf { it }?.let {
                taskQueue.all { jobMap[it] == excludeType }
            } ?: true
        }
        return taskQueue.isEmpty()
    }

    /*
    * 释放队列资源
    * */
    fun release() {
        LogUtil.i(TAG, "release AsyncQueue")
        cancelAllTask()
        jobMap.clear()
        taskScope?.cancel()
        topScope?.cancel()
    }

}
