package com.sellelor.common.mvvm.http.intercept

import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Signing helpers of the request interceptors.
 */
object URLUtil {
    /** Lower-case hex MD5 of the UTF-8 bytes. */
    fun generateMD5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

    /** The request time as yyyyMMddHHmmss. */
    fun getUrlCurrentTime(timeMillis: Long): String =
        SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(Date(timeMillis))
}
