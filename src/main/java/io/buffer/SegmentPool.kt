package io.buffer

import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.JvmStatic

/**
 * A thread-safe pool of unused segments, kept in per-thread buckets.
 */
internal object SegmentPool {
    /** The maximum number of bytes to pool in one bucket.  */
    private val MAX_SIZE = 64 * 1024

    /** Marks a bucket that is currently being taken from.  */
    private val EMPTY = Segment(ByteArray(0), 0, 0, false, false)

    /**
     * highestOneBit of (processors * 2 - 1) gives a power of two, so the mask in bucketForThread
     * is valid. With 4 processors, 7 becomes 4 buckets; with 1 processor, 1 bucket.
     */
    private val HASH_BUCKET_COUNT =
        Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1)
    private val hashBuckets = Array<AtomicReference<Segment?>>(HASH_BUCKET_COUNT) { AtomicReference() }

    private fun bucketForThread(): AtomicReference<Segment?> {
        // Pick a bucket from the low bits of this thread's id.
        val thread = Thread.currentThread()
        val hashBucket = thread.id.and((HASH_BUCKET_COUNT - 1L)).toInt()
        return hashBuckets[hashBucket]
    }

    @JvmStatic
    fun recycle(segment: Segment) {
        // Only unlinked segments may be pooled, because recycle overwrites next.
        require(segment.next == null && segment.prev == null)
        if (segment.shared) return  // This segment cannot be recycled.

        val bucket = bucketForThread()
        val next = bucket.get()
        when {
            next === EMPTY -> return  // Another thread is taking from this bucket.
            else -> {
                // The head's size holds the bucket's total pooled bytes.
                val byteCount: Int = next?.size ?: 0
                // This caps each bucket; once the head reports MAX_SIZE or more, extra segments
                // are dropped.
                if (byteCount >= MAX_SIZE) return

                segment.next = next
                segment.pos = 0
                // Each pooled segment adds 8192 to the running total. Two pooled segments give the
                // new head a size of 16384.
                segment.size = byteCount + 8192
                // The compareAndSet fails if another thread changed the head since the read; the
                // segment is then dropped.
                if (!bucket.compareAndSet(next, segment)) {
                    // Back out if there was a race.
                    segment.next = null
                }
            }

        }

    }

    /**
     * Removes a pooled segment to reuse, or creates a new one if the pool is empty.
     */
    @JvmStatic
    fun take(): Segment {
        val bucket = bucketForThread()
        // Swapping in EMPTY claims the bucket, so concurrent recycle and take calls back off until
        // it is restored.
        val first = bucket.getAndSet(EMPTY)
        return when {
            // Another thread is taking from this bucket; don't wait for it.
            first === EMPTY -> Segment()
            first == null -> {
                // The bucket was empty. Put back null and hand out a new segment.
                bucket.set(null)
                Segment()
            }

            else -> {
                // We pulled a pooled segment. Unlink it and take it.
                bucket.set(first.next)
                first.next = null
                // The size held the bucket's running total, so it is reset before reuse.
                first.size = 0
                first
            }
        }
    }
}
