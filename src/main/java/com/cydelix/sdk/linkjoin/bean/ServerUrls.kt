/*
 * Holds server and site addresses; every field is nullable, so callers must handle any value being
 * absent.
 */
package com.cydelix.sdk.linkjoin.bean

data class ServerUrls(
    val cluster_internal_url: String?,
    val customer_code: String?,
    val ip: String?,
    val meeting_manager_url: String?,
    val service: Service?,
    val site_id: Int?,
    val site_url: String?,
    val uc_cluster_url: String?
)
