/*
 * Gives contact-module logging a default Android Log implementation, so implementers need override
 * nothing. Each level method prefixes the tag through convert and logs a null message as an empty
 * string. For example, convert("HTTP") yields "Contact-HTTP".
 */
package com.sellelor.contact.logger

import android.util.Log

interface CTLogger {

    companion object {
        const val TAG_PREFIX = "Contact"
    }

    fun convert(tag: String): String {
        return "${TAG_PREFIX}-$tag"
    }

    fun d(tag: String, message: String? = "") {
        Log.d(convert(tag), message ?: "")
    }

    fun e(tag: String, message: String? = "") {
        Log.e(convert(tag), message ?: "")
    }

    fun i(tag: String, message: String? = "") {
        Log.i(convert(tag), message ?: "")
    }

    fun w(tag: String, message: String? = "") {
        Log.w(convert(tag), message ?: "")
    }
}
