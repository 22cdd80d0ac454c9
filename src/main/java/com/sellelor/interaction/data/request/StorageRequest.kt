package com.sellelor.interaction.data.request

import java.io.Serializable

/**
 * Desc: js sdk storage
 */
data class StorageRequest(
    var userId: Int? = -1,
    var key: String,
    var value: String? = null,
    var default: String? = ""
) : Serializable
