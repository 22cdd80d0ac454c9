/*
 * Holds a mutable display name paired with an integer avatar value.
 */
package com.sellelor.module.addressbook.adapter.bean

data class OrgType (
        var name: String,
        var avatar: Int
)
