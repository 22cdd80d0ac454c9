/*
 * Maps a user id to the set of that user's stream ids. set ignores stream ids of 0 or below.
 * remove stores null once a user's set empties, so containsKey and containValue treat null and
 * empty sets as absent, while isEmpty checks only the raw keys.
 */
package com.cydelix.meeting.pool

/**
 * description: 数据流映射对象 UserId --> StreamId 列表
 */
class UserStreamMap {
    private val map = HashMap<Long, MutableSet<Long>?>()

    fun containsKey(userId: Long) = (map[userId] ?: emptySet()).isNotEmpty()

    operator fun get(userId: Long) = map[userId]

    fun isEmpty() = map.isEmpty()

    fun containValue(userId: Long, streamId: Long): Boolean {
        return (map[userId] ?: emptySet()).contains(streamId)
    }

    /**
     * description: set user-stream data
     */
    operator fun set(userId: Long, streamId: Long) {
        if (streamId <= 0) return
        val set = map[userId] ?: mutableSetOf()
        set.add(streamId)
        map[userId] = set
    }

    /**
     * description: remove by userId and streamId
     */
    fun remove(userId: Long, streamId: Long) {
        (map[userId] ?: mutableSetOf()).run {
            remove(streamId)
            if (isEmpty()) {
                // Removing from an unknown user also stores a null entry here, and isEmpty counts
                // that entry.
                map[userId] = null
            } else {
                map[userId] = this
            }
        }
    }

    /**
     * description: clear data
     */
    fun clear() {
        map.clear()
    }
}
