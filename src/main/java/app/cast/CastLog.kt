/*
 * Logging helpers that prefix tags with "Cast_" and log a null message as an empty string.
 */
package app.cast

import com.sellelor.common.utils.LogUtil

internal fun logError(tag: String, msg: String?) {
    LogUtil.e("Cast_$tag", msg ?: "")
}

internal fun logDebug(tag: String, msg: String?) {
    LogUtil.d("Cast_$tag", msg ?: "")
}
