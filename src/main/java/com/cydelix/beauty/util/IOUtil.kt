package com.cydelix.beauty.util

import java.io.InputStream
import java.io.OutputStream

/**
 * Stream helpers.
 */
object IOUtil {

    /**
     * Copies all of input to output; returns the number of bytes copied. Closes neither stream.
     */
    @JvmStatic
    fun copy(input: InputStream, output: OutputStream): Long = input.copyTo(output)
}
