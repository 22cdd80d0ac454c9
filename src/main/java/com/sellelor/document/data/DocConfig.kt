/*
 * Groups a user id, three server strings and two integer settings.
 */
package com.sellelor.document.data

data class DocConfig(
    val userId: Long,
    val cloudSharingHealthcare: Int,
    val urlServer: String,
    val meetingServer: String,
    val uniformServer: String,
    val deployment: Int
)
