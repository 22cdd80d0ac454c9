/*
 * Finds which segment of a segmented byte string holds a given byte offset.
 */
package app.bytes

import okio.SegmentedByteString

fun IntArray.binarySearch(value: Int, fromIndex: Int, toIndex: Int): Int {
    var low = fromIndex
    var high = toIndex - 1

    while (low <= high) {
        val mid = (low + high).ushr(1)
        val midVal = this[mid]

        when (if (midVal < value) -1 else if (midVal > value) 1 else 0) {
            -1 -> low = mid + 1
            1 -> high = mid - 1
            else -> return mid
        }
    }

    return -low - 1
}

/** Returns the index of the segment that contains the byte at `pos`.  */
fun SegmentedByteString.segment(pos: Int): Int {
    // directory holds cumulative segment ends. For sizes 3 and 5 ([3, 8]), pos 2 finds 3 at index
    // 0, while pos 3 misses with -2, which inverts to 1.
    var i = directory.binarySearch(pos + 1, 0, segments.size)
    return if (i < 0) i.inv() else i
}
