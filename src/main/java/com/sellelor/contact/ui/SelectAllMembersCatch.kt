/*
 * Logs the error message of a failed select-all-members flow under the model's tag, then hides
 * loading.
 */
package com.sellelor.contact.ui

import com.sellelor.contact.ContactManager

internal fun selectAllMembersCatch(model: ContactViewModel,
                          error: Throwable) = ContactManager.logger().run {
    e(ContactViewModel.tagOf(model), "catch: ${error.message}")
    model.hideLoading()

    return@run
}
