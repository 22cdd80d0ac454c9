/*
 * Both fields have defaults, so OrgListRequest() carries org_id 0 with filter true.
 */
package com.sellelor.contact.bean.request

data class OrgListRequest(val org_id: Long = 0, val filter: Boolean = true)
