/*
 * Wraps a Laser payload with a type string, compared by value.
 */
package com.cydelix.comment.bean

data class LaserBean(
    val data: Laser,
    val type: String
)
