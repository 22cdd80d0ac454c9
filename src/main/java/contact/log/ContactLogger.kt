/*
 * Interface whose default methods log at four levels through LogUtil, add a "Contact-" prefix to
 * every tag and log a null message as an empty string.
 */
package contact.log

import com.sellelor.common.utils.LogUtil

interface ContactLogger {
    /**
     * For example, the tag "Sync" becomes "Contact-Sync".
     */
    fun buildTag(tag: String): String {
        return "Contact-$tag"
    }

    fun d(tag: String, message: String?) {
        LogUtil.d(buildTag(tag), message ?: "")
    }

    fun e(tag: String, message: String?) {
        LogUtil.e(buildTag(tag), message ?: "")
    }

    fun i(tag: String, message: String?) {
        LogUtil.i(buildTag(tag), message ?: "")
    }

    fun w(tag: String, message: String?) {
        LogUtil.w(buildTag(tag), message ?: "")
    }

    /**
     * The long names forward to the one-letter methods, so overriding d also changes debug.
     */
    fun debug(tag: String, message: String?) = d(tag, message)

    fun error(tag: String, message: String?) = e(tag, message)

    fun info(tag: String, message: String?) = i(tag, message)

    fun warn(tag: String, message: String?) = w(tag, message)
}
