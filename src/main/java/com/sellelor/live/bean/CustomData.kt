/*
 * Generic wrapper that pairs an integer type, defaulting to 1, with a required CustomModel
 * payload.
 */
package com.sellelor.live.bean

data class CustomData<T>(
    val type: Int = 1,
    val data: CustomModel<T>
)
