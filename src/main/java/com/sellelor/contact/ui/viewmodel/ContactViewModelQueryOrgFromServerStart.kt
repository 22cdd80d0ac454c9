/*
 * Logs the organization id when the organization query starts.
 */
package com.sellelor.contact.ui.viewmodel

import com.sellelor.contact.ContactManager

internal fun ContactViewModel.onQueryOrgStart(orgId: Long) {
    ContactManager.logger.error(tag, "onStart【queryOrgFromServer】: org_id=$orgId")
}
