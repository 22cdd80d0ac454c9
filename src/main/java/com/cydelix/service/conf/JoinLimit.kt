/*
 * Immutable value holder wrapping one nullable integer, nonwhite_joinconf_type, compared by value.
 */
package com.cydelix.service.conf

data class JoinLimit (
    val nonwhite_joinconf_type: Int?,
)
