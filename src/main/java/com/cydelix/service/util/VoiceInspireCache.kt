/*
 * Keeps views keyed by user id in access order and, alongside them, a window of at most capacity
 * views to show as active speakers. Each put or get moves the entry to the end. put fills the
 * window until it is full, then swaps the new view into one slot and leaves the others in place.
 * Changes to the window set a flag that hasDataChange reports once.
 */
package com.cydelix.service.util

import com.cydelix.meeting.pool.ViewInstance

/**
 * VoiceInspireCache
 * 继承LinkedHashMap（按访问顺序排列），同时维护一个语音激活的视图列表。
 */
class VoiceInspireCache(capacity: Int): LinkedHashMap<Long, ViewInstance>(capacity, 0.75f, true) {
    var capacity = capacity
        private set
    private var dataChanged = false
    private val inspireList: MutableList<ViewInstance> = mutableListOf()

    private val isFull: Boolean
        get() = inspireList.size == capacity

    override fun get(key: Long): ViewInstance? {
        return super.get(key)
    }

    override fun getOrDefault(key: Long, defaultValue: ViewInstance): ViewInstance {
        return super.getOrDefault(key, defaultValue)
    }

    override fun put(key: Long, value: ViewInstance): ViewInstance? {
        val old = super.put(key, value)
        if (!isFull && !inspireList.contains(value)) {
            inspireList.add(value)
            dataChanged = true
        } else {
            // entry to be replaced in the inspire list
            val first = values.elementAt(0.coerceAtLeast(size - inspireList.size - 1))
            // last element in map
            val last = values.last()
            if (!inspireList.contains(last)) {
                val findIndex = inspireList.indexOfFirst { it.userId == first.userId }
                if (findIndex >= 0) {
                    val remove = inspireList.removeAt(findIndex)
                    inspireList.add(findIndex, value)
                    if (remove != value) {
                        dataChanged = true
                    }
                }
            }
        }

        return old
    }

    override fun remove(key: Long): ViewInstance? {
        val removed = super.remove(key)
        if (removed != null && inspireList.remove(removed)) {
            dataChanged = true
        }
        return removed
    }

    override fun remove(key: Long, value: ViewInstance): Boolean {
        return super.remove(key, value)
    }

    override fun containsKey(key: Long): Boolean {
        return super.containsKey(key)
    }

    override fun toString(): String {
        return super.toString() + ", " + inspireList
    }

    override fun containsValue(value: ViewInstance): Boolean {
        return super.containsValue(value)
    }

    override val entries: MutableSet<MutableMap.MutableEntry<Long, ViewInstance>>
        get() = super.entries

    override val keys: MutableSet<Long>
        get() = super.keys

    override val size: Int
        get() = super.size

    override val values: MutableCollection<ViewInstance>
        get() = super.values

    fun fixSize(capacity: Int) {
        inspireList.clear()
        // Rebuilds from the most recently accessed views; with 5 entries and capacity 3 it takes
        // the last three.
        if (size < capacity) {
            inspireList.addAll(this.values)
        } else {
            inspireList.addAll(
                this.values.toMutableList()
                    .subList(size - capacity, size)
            )
        }
        this.capacity = capacity
        this.dataChanged = true
    }

    fun hasDataChange(): Boolean {
        // Returns the flag and clears it in one step, so each change is reported to only one
        // caller.
        return dataChanged.also {
            dataChanged = false
        }
    }

    fun getInspireList(): MutableList<ViewInstance> {
        // Returns the live list rather than a copy; changes made through it alter the window
        // without setting the flag.
        return this.inspireList
    }
}
