/*
 * Wraps one nullable uuid string as a single-field parameter object.
 */
package com.cydelix.interact.third.data

data class UuidParam(
    val uuid: String?
)
