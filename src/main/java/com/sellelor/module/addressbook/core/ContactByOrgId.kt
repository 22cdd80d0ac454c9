/*
 * The result of the organization contacts call; the contacts list itself may be null.
 */
package com.sellelor.module.addressbook.core

data class ContactByOrgId (
    var contacts: List<ContactData>?
)
