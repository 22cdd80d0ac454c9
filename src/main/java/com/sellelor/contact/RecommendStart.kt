/*
 * Logs when collection of the recommendation flow begins.
 */
package com.sellelor.contact

internal fun logRecommendStart() {
    ContactManager.instance.logger.i("ContactManager", "getRecommendData: onStart")
}
