/*
 * Immutable holder of five non-null client and device identity strings.
 */
package com.sellelor.sdk.login.data

data class ClientInfo(
    val application_id: String,
    val client_id: String,
    val client_version: String,
    val device_name: String,
    val os_version: String
)
