/*
 * Carries one Long value, org_id, as an immutable request body.
 */
package com.sellelor.contact.bean.request

data class AllMemberRequest(val org_id: Long)
