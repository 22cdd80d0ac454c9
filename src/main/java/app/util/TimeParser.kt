/*
 * Turns a timestamp string into epoch milliseconds, falling back to the current time.
 */
package app.util

import java.text.SimpleDateFormat

object TimeParser {
    fun parseTimestamp(str: String): Long {
        return if (str.length < 20) System.currentTimeMillis()
        else try {
            // Only characters 0–9 and 11–18 are kept, so the separator at index 10 and any
            // trailing fraction or zone are dropped, and parsing uses the default time zone.
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("${str.slice(0 until 10)} ${str.slice(11 until 19)}")!!.time
        } catch (e: Exception) {
            System.currentTimeMillis()
        }
    }
}
