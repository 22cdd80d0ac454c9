/*
 * Describes an attached file by URL, format and owner id; preview, size, title and user name are
 * nullable and default to empty or zero.
 */
package com.sellelor.confchat.api.bean

data class ExtraFile(
    val cloud_type: Long,
    val file_url: String,
    val format: String,
    val preview: String? = "",
    val size: Long? = 0,
    val title: String? = "",
    val user_id: Long,
    val user_name: String? = "",
)
