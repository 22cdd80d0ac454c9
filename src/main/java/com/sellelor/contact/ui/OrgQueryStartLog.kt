/*
 * Logs the requested org id at error level, under the view model's tag, when a query starts.
 */
package com.sellelor.contact.ui

import com.sellelor.contact.ContactManager

internal fun ContactViewModel.orgQueryStartLog(viewModel: ContactViewModel, orgId: Long) {
    val tag = tagOf(viewModel)
    ContactManager.manager.logger()
        .e(tag, "onStart【queryOrgFromServer】: org_id=$orgId")
}
