/*
 * Holds user, node and conference ids; each defaults to null, so any subset may be set.
 */
package com.sellelor.module.addressbook.core

data class GetNodeInfoReq(
        var user_id: Int? = null,
        var nodeId: Long? = null,
        var conferenceId: String? = null
)
