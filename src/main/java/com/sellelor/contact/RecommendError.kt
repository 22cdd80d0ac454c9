/*
 * Logs a fetch failure caught by the flow, without rethrowing it.
 */
package com.sellelor.contact

internal fun logRecommendError(error: Throwable) {
    ContactManager.instance.logger.e("ContactManager", "getRecommendData: catch: $error")
}
