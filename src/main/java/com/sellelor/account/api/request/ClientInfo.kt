/*
 * Holds the application, client, device and OS identifiers that LoginRequest nests as client_info.
 */
package com.sellelor.account.api.request

data class ClientInfo(
    val application_id: String,
    val client_id: String,
    val client_version: String,
    val device_name: String,
    val os_version: String
)
