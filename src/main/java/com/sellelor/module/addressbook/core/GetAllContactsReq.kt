/*
 * Holds a user id, organization id and limit, each defaulting to null.
 */
package com.sellelor.module.addressbook.core

data class GetAllContactsReq(
    var userId: Int? = null,
    var orgId: Long? = null,
    var limitCount: Int? = null
)
