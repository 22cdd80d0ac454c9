/*
 * Byte-level helpers over segmented buffers: comparing a byte range across segment boundaries,
 * reading a line up to a known newline index, and matching the buffer's leading bytes against an
 * Options trie. Each helper follows a segment's pos and limit and moves to next when that segment
 * is used up. selectPrefix also stops once the circular list wraps back to head.
 */
package app.bytes

import io.buffer.Buffer2
import io.buffer.ByteStrings
import io.buffer.Options
import io.buffer.Segment
import java.io.EOFException

val hexDigits: ByteArray = ByteStrings.toBytes("0123456789abcdef")

/**
 * Returns whether bytes[bytesOffset until bytesLimit] equal the data starting at segmentPos,
 * continuing into the following segments. An empty range gives true. The chain must hold enough
 * bytes, because next!! throws if it ends.
 */
fun segmentRangeEquals(segment: Segment, segmentPos: Int, bytes: ByteArray, bytesOffset: Int, bytesLimit: Int): Boolean {
    var segment = segment
    var segmentPos = segmentPos
    var segmentLimit = segment.limit
    var segmentData = segment.data

    var i = bytesOffset
    while (i < bytesLimit) {
        if (segmentPos == segmentLimit) {
            segment = segment.next!!
            segmentData = segment.data
            segmentPos = segment.pos
            segmentLimit = segment.limit
        }
        if (segmentData[segmentPos] != bytes[i]) return false
        segmentPos++
        i++
    }

    return true
}

@Throws(EOFException::class)
fun Buffer2.readUtf8Line(newline: Long): String {
    // newline is the index of the '\n'. For "ab\r\n" it is 3, so two bytes are read and CR LF is
    // skipped; "ab\n" gives 2, reads two bytes and skips one. At 0 the CR check is skipped and an
    // empty string is returned.
    return if (newline > 0 && getByte(newline - 1) == '\r'.code.toByte()) {
        val result = readUtf8(newline - 1)
        skip(2)
        result
    } else {
        val result = readUtf8(newline)
        skip(1)
        result
    }
}


fun Buffer2.selectPrefix(
    options: Options,
    selectTruncated: Boolean = false
): Int {
    // An empty buffer gives -2 when truncation is reported, else -1 for no match.
    val head = this.head ?: return if (selectTruncated) -2 else -1

    // Cursor over the buffer's circular list of segments; null once it wraps back to the head.
    var currentSegment: Segment? = head
    var currentSegmentBytes = head.data
    var currentSegmentPos = head.pos
    var currentSegmentLimit = head.limit

    val trie = options.trie
    var triePos = 0
    // Last option found to be a prefix of the bytes walked so far; it is returned when a later
    // byte mismatches, or -1 if there is none.
    var result = -1

    scan@ while (true) {
        // Each node starts with a scan-or-select count, then an option index (-1 for none) for an
        // option that ends at that node.
        val scanOrSelect = trie[triePos++]
        val possiblePrefixIndex = trie[triePos++]
        if (possiblePrefixIndex != -1) {
            result = possiblePrefixIndex
        }

        var nextStep: Int = -1

        if (currentSegment == null) {
            break@scan
        } else if (scanOrSelect < 0) {
            // Scan node: the next -scanOrSelect bytes must all match in order.
            val trieLimit = triePos + scanOrSelect * -1
            while (true) {
                val byte = currentSegmentBytes[currentSegmentPos++].toInt() and 0xff
                if (byte != trie[triePos++]) return result
                val scanComplete = triePos == trieLimit

                if (currentSegmentPos == currentSegmentLimit) {
                    currentSegment = currentSegment!!.next!!
                    currentSegmentPos = currentSegment.pos
                    currentSegmentBytes = currentSegment.data
                    currentSegmentLimit = currentSegment.limit
                    if (currentSegment === head) {
                        // Out of data in the middle of a scan.
                        if (!scanComplete) break@scan
                        // Data ended exactly at the end of a scan. The next node's prefix index is
                        // still recorded before the loop breaks.
                        currentSegment = null
                    }
                }

                if (scanComplete) {
                    nextStep = trie[triePos]
                    break
                }
            }
        } else {
            // Select node: the next byte must be one of scanOrSelect choices.
            val byte = currentSegmentBytes[currentSegmentPos++].toInt() and 0xff
            // Choice bytes sit from triePos up to selectLimit, and each one's next step lies
            // scanOrSelect entries further on. With two choices, a match on the second reads
            // trie[start + 1 + 2].
            val selectLimit = triePos + scanOrSelect
            while (true) {
                if (triePos == selectLimit) return result
                if (byte == trie[triePos]) {
                    nextStep = trie[triePos + scanOrSelect]
                    break
                }
                triePos++
            }

            if (currentSegmentPos == currentSegmentLimit) {
                currentSegment = currentSegment.next!!
                currentSegmentPos = currentSegment.pos
                currentSegmentBytes = currentSegment.data
                currentSegmentLimit = currentSegment.limit
                if (currentSegment === head) {
                    currentSegment = null
                }
            }
        }

        // A non-negative step is the matched option; a negative one points at the next node.
        if (nextStep >= 0) return nextStep
        triePos = -nextStep
    }

    // Ran out of data before the trie was exhausted.
    if (selectTruncated) return -2
    return result
}
