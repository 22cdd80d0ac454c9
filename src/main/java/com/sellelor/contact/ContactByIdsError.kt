/*
 * Logs a failed contact-by-ids lookup, with the exception message, through ContactManager's
 * logger.
 */
package com.sellelor.contact

internal fun contactByIdsError(e: Exception) {
    ContactManager.logger.e("ContactManager", "getContactByIds error= ${e.message}")
}
