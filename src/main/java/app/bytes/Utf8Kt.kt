/*
 * Small UTF-8 and hex helpers. codePointCountOf, reached through utf8Size, decodes UTF-8 one code
 * point at a time and sums the UTF-16 chars needed by the first codePointCount code points. It
 * gives -1 if it meets malformed bytes or a control character other than \n and \r before reaching
 * that count. commonWrite copies a ByteString range into a buffer, and hexDigitValue maps one hex
 * character to its value.
 */
package app.bytes

import okio.Buffer as Buffer2
import okio.ByteString

/**
 * i is the number of code points to measure, not a start index; the scan always begins at byte 0.
 */
fun utf8Size(bs: ByteArray, i: Int): Int {
    return codePointCountOf(bs, i);
}

/**
 * Lowercase hex digits indexed by nibble value, 0 to 15.
 */
val hexChars: CharArray = charArrayOf(
    '0',
    '1',
    '2',
    '3',
    '4',
    '5',
    '6',
    '7',
    '8',
    '9',
    'a',
    'b',
    'c',
    'd',
    'e',
    'f'
)


/**
 * Each branch first returns the running total if c already equals codePointCount, so bytes after
 * the requested code points are never checked. For "a€" (61 E2 82 AC), a count of 1 returns 1 at
 * E2. A count larger than the number of code points present returns the full total.
 */
private fun codePointCountOf(bytes: ByteArray, codePointCount: Int): Int {
    val size = bytes.size
    var i = 0

    // UTF-16 chars counted so far, and code points seen so far.
    var utf8ByteCount = 0
    var c = 0
    while (i < size) {
        val b0 = bytes[i].toInt()
        // Bytes are signed, so a non-negative value is a single-byte code point 0..0x7f. Lead and
        // continuation bytes are negative.
        if (b0 >= 0) {
            // 0xxxxxxx
            if (c == codePointCount) {
                return utf8ByteCount
            }
            c++
            val isText =
                when (b0) {
                    '\n'.code, '\r'.code ->
                        true

                    in 0x00..0x1f, in 0x7f..0x9f ->
                        false

                    else ->
                        b0 != 0xfffd
                }
            // Control bytes 0x00..0x1f other than \n and \r, and 0x7f, end the count with -1.
            if (!isText) {
                return -1
            }
            // A single byte is always below 0x10000, so this adds one.
            utf8ByteCount += if (b0 < 0x10000) 1 else 2
            i++
        } else if (b0 shr 5 == -2) {
            // 110xxxxx 10xxxxxx
            if (size <= i + 1) {
                // A truncated sequence is accepted only when no more code points were wanted.
                if (c == codePointCount) {
                    return utf8ByteCount
                } else {
                    return -1
                }
            }
            val b1 = bytes[i + 1].toInt()
            if (b1 and 0xc0 != 0x80) {
                if (c == codePointCount) {
                    return utf8ByteCount
                } else {
                    return -1
                }
            }

            // Merges the payload bits: the constant cancels the 110 and 10 marker bits and the
            // sign extension of both bytes. For é (C3 A9), b0 = -61 and b1 = -87 give 0xE9.
            val codePoint = b1 xor 0xf80 xor (b0 shl 6)

            when {
                codePoint < 0x80 -> {
                    // Reject overlong first byte.
                    if (c == codePointCount) {
                        return utf8ByteCount
                    } else {
                        return -1
                    }
                }

                else -> {
                    if (c == codePointCount) {
                        return utf8ByteCount
                    }
                    c++
                    val isText =
                        when (codePoint) {
                            '\n'.code, '\r'.code ->
                                true

                            in 0x00..0x1f, in 0x7f..0x9f ->
                                false

                            else ->
                                codePoint != 0xfffd
                        }
                    // In this branch the C1 range 0x80..0x9f also yields -1.
                    if (!isText) {
                        return -1
                    } else {
                        utf8ByteCount += if (codePoint < 0x10000) 1 else 2
                        i += 2
                    }
                }
            }
        } else if (b0 shr 4 == -2) {
            // 1110xxxx 10xxxxxx 10xxxxxx
            if (size <= i + 2) {
                if (c == codePointCount) {
                    return utf8ByteCount
                } else {
                    return -1
                }

            }
            val b1 = bytes[i + 1].toInt()
            if (b1 and 0xc0 != 0x80) {
                if (c == codePointCount) {
                    return utf8ByteCount
                } else {
                    return -1
                }
            }
            val b2: Int = bytes[i + 2].toInt()
            if (b2 and 0xc0 != 0x80) {
                if (c == codePointCount) {
                    return utf8ByteCount
                } else {
                    return -1
                }
            }

            // Same merge for three bytes: the constant clears the marker and sign bits, so E2 82
            // AC yields 0x20AC.
            val codePoint = b0 shl 12 xor
                    (b1 shl 6) xor
                    (b2 xor 0xfffe1f80.toInt())

            when {

                codePoint < 0x800 -> {
                    // Reject overlong first byte.
                    if (c == codePointCount) {
                        return utf8ByteCount
                    } else {
                        return -1
                    }
                }

                codePoint in 0xd800..0xdfff -> {
                    // Reject partial surrogates.
                    if (c == codePointCount) {
                        return utf8ByteCount
                    } else {
                        return -1
                    }
                }

                else -> {
                    if (c == codePointCount) {
                        return utf8ByteCount
                    }
                    c++
                    val isText =
                        when (codePoint) {
                            '\n'.code, '\r'.code ->
                                true

                            in 0x00..0x1f, in 0x7f..0x9f ->
                                false

                            else ->
                                codePoint != 0xfffd
                        }
                    if (!isText) {
                        return -1
                    } else {
                        // After the checks above, every three-byte code point is below 0x10000, so
                        // this adds one.
                        utf8ByteCount += if (codePoint < 0x10000) 1 else 2
                        i += 3
                    }
                }
            }
        } else if (b0 shr 3 == -2) {
            // 11110xxx 10xxxxxx 10xxxxxx 10xxxxxx

            if (size <= i + 3) {
                if (c == codePointCount) {
                    return utf8ByteCount
                } else {
                    return -1
                }
            }

            val b1 = bytes[i + 1].toInt()
            if (b1 and 0xc0 != 0x80) {
                if (c == codePointCount) {
                    return utf8ByteCount
                } else {
                    return -1
                }
            }
            val b2 = bytes[i + 2].toInt()
            if (b2 and 0xc0 != 0x80) {
                if (c == codePointCount) {
                    return utf8ByteCount
                } else {
                    return -1
                }
            }
            val b3: Int = bytes[i + 3].toInt()
            if (b3 and 0xc0 != 0x80) {
                if (c == codePointCount) {
                    return utf8ByteCount
                } else {
                    return -1
                }
            }
            // The four-byte merge works the same way; F0 9F 98 80 yields 0x1F600.
            val codePoint = b0 shl 18 xor
                    (b1 shl 12) xor
                    (b2 shl 6) xor
                    (b3 xor 0x381f80)
            when {
                codePoint > 0x10ffff -> {
                    // Reject code points larger than the Unicode maximum.
                    if (c == codePointCount) {
                        return utf8ByteCount
                    } else {
                        return -1
                    }
                }

                codePoint in 0xd800..0xdfff -> {
                    // Reject partial surrogates.
                    if (c == codePointCount) {
                        return utf8ByteCount
                    } else {
                        return -1
                    }
                }

                codePoint < 0x10000 -> {
                    // Reject overlong first byte.
                    if (c == codePointCount) {
                        return utf8ByteCount
                    } else {
                        return -1
                    }
                }

                else -> {
                    if (c == codePointCount) {
                        return utf8ByteCount
                    }
                    c++

                    val isText =
                        when (codePoint) {
                            '\n'.code, '\r'.code ->
                                true

                            in 0x00..0x1f, in 0x7f..0x9f ->
                                false

                            else ->
                                codePoint != 0xfffd
                        }
                    if (!isText) {
                        return -1

                    } else {
                        // Code points from 0x10000 up, which this branch always has at this point,
                        // count as two UTF-16 chars, a surrogate pair.
                        utf8ByteCount += if (codePoint < 0x10000) 1 else 2
                        i += 4
                    }

                }
            }
        } else {
            // A lead byte of the form 10xxxxxx or 11111xxx ends the count here.
            if (c == codePointCount) {
                return utf8ByteCount
            } else {
                return -1
            }
        }
    }

    // All bytes were decoded before codePointCount was reached, so this is the total for the whole
    // array; an empty array gives 0.
    return utf8ByteCount
}


/**
 * Writes bytes offset until offset + byteCount of this string into buffer.
 */
fun ByteString.commonWrite(
    buffer: Buffer2,

    offset: Int,
    byteCount: Int
) {
    buffer.write(toByteArray(), offset, byteCount)
}

fun hexDigitValue(c: Char): Int {
    return parseHexDigit(c)
}


private fun parseHexDigit(c: Char): Int {
    // '0'..'9' give 0..9 and either case of a..f gives 10..15, so 'C' yields 12. Any other char
    // throws IllegalArgumentException.
    return when (c) {
        in '0'..'9' ->
            c - '0'
        in 'a'..'f' ->
            c - 'a' + 10
        in 'A'..'F' ->
            c - 'A' + 10
        else ->
            throw IllegalArgumentException("Unexpected hex digit: $c")
    }
}
