/*
 * Error handler for the organization query: logs the throwable's message and hides loading.
 */
package com.sellelor.contact.ui.viewmodel

import com.sellelor.contact.ContactManager

internal fun ContactViewModel.onQueryOrgError(throwable: Throwable) {
    ContactManager.logger.error(tag, "catch: ${throwable.message}")
    hideLoading()
}
