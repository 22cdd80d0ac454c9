/*
 * Keeps up to ten integer settings indexed by id, with a bitmask recording which ids have been
 * assigned. Getters return the stored value only when that id's bit is set, and a fixed default
 * otherwise. merge copies only the other instance's set entries, overwriting this one's values for
 * those ids.
 */
package app.http2

/**
 * http2 settings
 */
internal class Settings2 {
    private var assignedFlags: Int = 0
    private val values = IntArray(10)

    fun get(id: Int): Int {
        // There is no range check or flag check here, so an id outside 0..9 throws and an unset id
        // reads 0.
        return values[id]
    }

    val headerTableSize: Int
        get() = if (assignedFlags and (1 shl 1) != 0) values[1] else -1

    val maxFrameSize: Int
        get() = if (assignedFlags and (1 shl 5) != 0) values[5] else 0x4000

    val maxConcurrentStreams: Int
        get() = if (assignedFlags and (1 shl 4) != 0) values[4] else Integer.MAX_VALUE

    fun getInitialWindowSize(defaultValue: Int): Int {
        return if (assignedFlags and (1 shl 7) != 0) values[7] else defaultValue
    }

    fun isSet(id: Int): Boolean {
        return assignedFlags and (1 shl id) != 0
    }

    fun merge(other: Settings2) {
        for (i in 0 until 10) {
            if (!other.isSet(i))
                continue
            set(i, other.get(i))
        }
    }

    operator fun set(id: Int, value: Int): Settings2 {
        if (id < 0 || id >= values.size) {
            return this // Discard unknown settings.
        }

        assignedFlags = assignedFlags or (1 shl id)
        values[id] = value
        return this
    }

    fun size(): Int {
        // Counts the set bits, so setting the same id twice still counts once.
        return Integer.bitCount(assignedFlags)
    }

    companion object
}
