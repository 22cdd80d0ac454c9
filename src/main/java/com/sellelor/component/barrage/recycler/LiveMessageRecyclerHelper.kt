/*
 * Keeps a RecyclerView message list in which new messages are batched: one arriving within
 * throttleIntervalMillis of the last merge waits in pendingMessages, and the batch is merged in a
 * single diff. addMessage runs on a main-dispatcher scope under a mutex and hands each message to
 * the callback on a background dispatcher. It then merges at once or schedules a delayed merge,
 * replacing any earlier one. Each merge trims the list to maxSize, dispatches the callback's diff
 * to the adapter, then scrolls to the end or shows emptyView when the user has scrolled away. bind
 * must come first, as every update reads the lateinit recyclerView.
 */
package com.sellelor.component.barrage.recycler

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.scroll.SpeedSmoothScroller

/**
 * 弹幕消息显示助手(RecyclerView)
 *
 */
open class LiveMessageRecyclerHelper<T>(private var mContext: Context) : CoroutineScope by CoroutineScope(Dispatchers.Main) {

    /**
     * When null, no message is dispatched and the adapter gets no diff, yet messages is still
     * replaced.
     */
    var messageCallback: MessageCallback<T>? = null

    private lateinit var recyclerView: RecyclerView
    private var emptyView: View? = null
    /**
     * True while a scroll started here is in flight; cleared on idle or drag, so a merge
     * mid-scroll keeps following the bottom.
     */
    private var smoothScrolling = false

    /**
     * Time of the last merge; starting at 0 makes the first message merge at once.
     */
    private var lastUpdateTime: Long = 0
    private var scrollJob: Job? = null

    /**
     * Mirrors the adapter's data and is replaced only after each diff is dispatched, so every diff
     * starts from what the adapter shows.
     */
    val messages: MutableList<T> = mutableListOf()
    // 延迟显示消息
    var throttleIntervalMillis = 600L
    // 消息最大显示条数
    private var maxSize = 300
    private val pendingMessages = mutableListOf<T>() // 在节流延迟内新增的消息
    private val orderLock = Mutex() // 按添加顺序处理消息

    interface MessageCallback<T> {
        /**
         * 消息分发
         */
        fun dispatchMessage(message: T)

        /**
         * 计算差异
         */
        fun calculateDiff(oldData: List<T>, newData: List<T>): DiffUtil.DiffResult
    }

    open fun addMessage(message: T) {
        // The lock is held across the background dispatch, so a later message cannot be queued
        // before an earlier one.
        launch { orderLock.withLock {
            withContext(Dispatchers.Default) {
                messageCallback?.dispatchMessage(message)
            }

            val currentTime = System.currentTimeMillis()
            val elapsedTime = currentTime - lastUpdateTime

            // Earlier messages stay pending, so the new job merges them too. With an interval of
            // 600, a last merge at 1000 and a message at 1200, the merge is set for 1600; a
            // message at 1400 reschedules it, still for 1600.
            scrollJob?.cancel() // 取消上一个任务
            pendingMessages.add(message) // 记录新消息

            if (elapsedTime >= throttleIntervalMillis) {
                // 如果已经超过节流间隔，立即更新数据
                mergePendingMessages()
            } else {
                // 如果未达到节流间隔，延迟到间隔末尾处理消息
                scrollJob = launch {
                    // If cancelled here, nothing merges and the batch waits in pendingMessages for
                    // the next call.
                    delay(throttleIntervalMillis - elapsedTime)
                    mergePendingMessages()
                }
            }
        } }
    }

    @JvmOverloads
    open fun bind(recyclerView: RecyclerView, emptyView: View? = null) {
        this.recyclerView = recyclerView
        this.emptyView = emptyView
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // 滚动停止
                        smoothScrolling = false
                        // Reaching the bottom hides the new-message hint.
                        if (isAtBottom()) {
                            emptyView?.visibility = View.GONE
                        }
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        // 用户手动拖动
                        smoothScrolling = false
                    }
                }
            }
        })
    }

    open fun release() {
        // Cancels the whole scope, including a scheduled merge; later addMessage and
        // setMessageList calls launch into a cancelled scope and do not run.
        cancel()
    }

    open fun isAtBottom(): Boolean {
        // The visible span reaches the end of the content; an empty list gives 0 >= 0, so true.
        return (
            recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
            ) >= recyclerView.computeVerticalScrollRange()
    }

    /**
     * Removes only the first equal element; dropping the pending copy keeps a scheduled merge from
     * re-adding it.
     */
    open fun removeMessage(message: T) {
        val newData = messages.toMutableList()
        newData.remove(message)

        pendingMessages.remove(message)

        val diffResult = messageCallback?.calculateDiff(messages, newData)
        diffResult?.dispatchUpdatesTo(recyclerView.adapter!!)

        messages.clear()
        messages.addAll(newData)
    }

    open fun scrollToLatest() {
        val itemCount = recyclerView.adapter!!.itemCount
        // Avoids a smooth scroll to position -1.
        if (itemCount == 0) return

        smoothScrolling = true
        recyclerView.smoothScrollToPosition(itemCount - 1)
    }

    fun setMaxSize(size: Int) {
        maxSize = size
    }

    open fun setMessageList(itemList: List<T>) {
        launch {
            withContext(Dispatchers.Default) {
                itemList.forEach { message ->
                    messageCallback?.dispatchMessage(message)
                }
            }
            scrollJob?.cancel() // 取消上一个任务
            // The whole list is replaced, so any unmerged batch is discarded.
            pendingMessages.clear()
            val diffResult = messageCallback?.calculateDiff(messages, itemList)
            diffResult?.dispatchUpdatesTo(recyclerView.adapter!!)

            messages.clear()
            messages.addAll(itemList)
            recyclerView.scrollToPosition(messages.size - 1)
        }
    }

    /**
     * 合并新旧数据
     */
    private fun mergePendingMessages() {
        var mergedData = messages.toMutableList()
        mergedData.addAll(pendingMessages)

        // Counted before the clear below; it picks the scroll speed.
        val newMessageCount = pendingMessages.size

        // 保证消息条数
        if (mergedData.size > maxSize) {
            // Keeps the newest: with maxSize 300, 298 shown plus 5 pending gives 303, so the 3
            // oldest are dropped.
            mergedData = mergedData.drop(mergedData.size - maxSize).toMutableList()
        }

        pendingMessages.clear()

        val diffResult = messageCallback?.calculateDiff(messages, mergedData)
        diffResult?.dispatchUpdatesTo(recyclerView.adapter!!)

        messages.clear()
        messages.addAll(mergedData)

        smoothScrollToBottom(newMessageCount)
    }

    /**
     * 更新消息后平滑滚动到底部
     */
    private fun smoothScrollToBottom(newMessageCount: Int) {
        // The hint shows only if the user is away from the bottom and no scroll started here is
        // running.
        if (!isAtBottom() && !smoothScrolling) {
            emptyView?.visibility = View.VISIBLE
        } else {
            val smoothScroller = SpeedSmoothScroller(mContext)
            // Fewer milliseconds per inch scroll faster: 300 for one new message, 25 for six or
            // more.
            when (newMessageCount) {
                1 -> smoothScroller.setMillisecondsPerInch(300f)
                2 -> smoothScroller.setMillisecondsPerInch(250f)
                3 -> smoothScroller.setMillisecondsPerInch(200f)
                4 -> smoothScroller.setMillisecondsPerInch(100f)
                5 -> smoothScroller.setMillisecondsPerInch(50f)
                else ->
                    smoothScroller.setMillisecondsPerInch(25f)
            }
            smoothScroller.targetPosition = recyclerView.adapter!!.itemCount - 1
            recyclerView.layoutManager!!.startSmoothScroll(smoothScroller)

            smoothScrolling = true
        }

        // Set in both branches, so the next throttle window counts from this merge.
        lastUpdateTime = System.currentTimeMillis()
    }
}
