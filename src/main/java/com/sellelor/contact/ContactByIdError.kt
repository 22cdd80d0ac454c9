/*
 * Forwards the exception's message, under the ContactManager tag, to
 * ContactManager.instance.logger.
 */
package com.sellelor.contact

private suspend fun logContactByIdError(e: Exception) {
    ContactManager.instance.logger.e(
        "ContactManager", "getContactById error= ${e.message}")
}
