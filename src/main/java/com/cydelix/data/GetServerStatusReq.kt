/*
 * Bundles pcode, a conference id and an integer cmsId.
 */
package com.cydelix.data

data class GetServerStatusReq(val pcode: String, val conferenceId: String, val cmsId: Int)
