/*
 * Carries a sync message: a fixed type and uid, with replaceable main and normal lists of
 * MediaList. Nested MediaType holds the codes that MediaModel's type checks compare against, and
 * the companion holds free, speech and sync mode values.
 */
package com.cydelix.meeting.pool.control

data class SyncModel(val type: Int = -1,
                     val uid: Long = 0,
                     var main: MutableList<MediaList>?,
                     var normal: MutableList<MediaList>?) {
    object MediaType {
        const val NONE = 0
        const val VIDEO = 1
        const val DESKTOP = 2
        const val DOC = 3
        const val WHITEBOARD = 4
    }

    override fun toString(): String {
        return "SyncModel{" +
                "type=" + type +
                ", uid=" + uid +
                ", main=" + main +
                ", normal=" + normal +
                '}'
    }

    companion object {
        const val MODE_FREE = 0
        const val MODE_SPEECH = 1
        const val MODE_SYNC = 2
    }
}
