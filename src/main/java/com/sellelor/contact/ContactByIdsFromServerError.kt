/*
 * Logs a failed server fetch of contacts by ids, with the exception message.
 */
package com.sellelor.contact

internal fun contactByIdsFromServerError(e: Exception) {
    ContactManager.logger.e("ContactManager", "getContactByIdsFromServer error= ${e.message}")
}
