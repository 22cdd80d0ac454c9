/*
 * Groups nullable server URLs, customer code, IP, Service and integer site_id; any field may be
 * null.
 */
package com.sellelor.sdk.login.data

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
